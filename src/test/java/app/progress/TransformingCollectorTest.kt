/*
 * Feeds values straight into TransformingCollector with a chosen mode and records what it passes
 * on to a downstream collector, one mode per test. Mode 2 turns saved items of type note into Note
 * values, and mode 1 drops those notes from the saved-items list. Mode 0 sums study minutes, mode
 * 3 builds the current week's activity, and mode 6 cuts the review queue to the soonest-due items.
 */
package app.progress

import app.profile.Note
import app.profile.WeekData
import com.ixsanor.journey.data.room.entities.DailyXPEntity
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import com.ixsanor.journey.data.room.entities.SavedItemEntity
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The flow mappings behind the profile's notes, weekly activity and the review queue. */
class TransformingCollectorTest {

    /**
     * Each emit here forwards one transformed value, which the tests read with single() or compare
     * as a one-element list.
     */
    private fun emitThrough(mode: Int, value: Any?): List<Any?> {
        val out = mutableListOf<Any?>()
        runBlocking { TransformingCollector(FlowCollector { out.add(it) }, mode).emit(value) }
        return out
    }

    /**
     * The title is derived from the id, and the english field is where a note's body comes from.
     */
    private fun saved(id: String, type: String, english: String, savedAt: Long) =
        SavedItemEntity(id, type, "title $id", "k", english, "cat", savedAt)

    @Test
    fun notesAreBuiltFromSavedItemsWithBodyAndTime() {
        val out = emitThrough(2, listOf(saved("n1", "note", "my note body", 1234L)))
        assertEquals(listOf(listOf(Note("n1", "title n1", "my note body", 1234L))), out)
    }

    @Test
    fun savedItemsListLeavesNotesOut() {
        val items = listOf(saved("a", "word", "x", 1L), saved("b", "note", "y", 2L))
        assertEquals(listOf("a"), (emitThrough(1, items).single() as List<*>).map { (it as SavedItemEntity).itemId })
    }

    @Test
    fun studyMinutesAreATenthOfXpPlusTrackedMinutes() {
        val days = listOf(DailyXPEntity("2024-01-01", xpEarned = 95, timeSpentMinutes = 3), DailyXPEntity("2024-01-02", xpEarned = 20))
        // Every ten XP count as one minute, rounded down, and tracked minutes are added: 95 / 10 =
        // 9, plus 3, plus 20 / 10 = 2, for 14 minutes in all.
        assertEquals(listOf(9 + 3 + 2), emitThrough(0, days))
    }

    @Test
    fun weekDataPlacesTodayXpAtTodaysIndex() {
        val today = LocalDate.now()
        val week = emitThrough(3, listOf(DailyXPEntity(today.toString(), xpEarned = 40, timeSpentMinutes = 5))).single() as WeekData
        // Monday is index 0 and Sunday index 6.
        val index = today.dayOfWeek.value - 1
        assertEquals(index, week.todayIndex)
        // 40 XP gives 4 minutes, plus the 5 tracked, for 9 in all.
        assertEquals(9, week.minutes)
        assertEquals(40, week.xp[index])
        assertEquals(listOf(true), week.activity.filterIndexed { i, _ -> i == index })
        // Only today's slot is active, since no other day has a row.
        assertEquals(1, week.activity.count { it == true })
    }

    @Test
    fun reviewQueueKeepsTheFiftySoonestDue() {
        // Item i1 is due at 60 and i60 at 1, so due order is the reverse of creation order.
        val items = (1..60).map { ReviewItemEntity("i$it", "word", "k", "e", categoryId = "c", nextReviewDate = (61 - it).toLong()) }
        val queue = emitThrough(6, items).single() as List<*>
        assertEquals(50, queue.size)
        assertEquals("i60", (queue.first() as ReviewItemEntity).itemId)
        // Sorted by due date, the first fifty run from i60 (due 1) to i11 (due 50); i1 to i10 are
        // left out.
        assertEquals("i11", (queue.last() as ReviewItemEntity).itemId)
    }
}
