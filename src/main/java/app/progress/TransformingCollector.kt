/*
 * Adapts a flow value by value: each value is cast to the type its mode expects, transformed and
 * passed downstream. Modes 0 to 3 turn XP and saved-item rows into totals, lists and a weekly
 * summary. Modes 4 and 5 turn Compose sizes and constraints into Coil sizes, mode 6 trims review
 * rows, and any other mode unwraps a DataStore State. Modes 4 and 5 may forward nothing. The
 * file-level suppression lets the code reference the DataStore State types outside their normal
 * visibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.progress

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import app.profile.Note
import app.profile.WeekData
import coil.size.Dimension
import com.ixsanor.journey.data.room.entities.DailyXPEntity
import com.ixsanor.journey.data.room.entities.ReviewItemEntity
import com.ixsanor.journey.data.room.entities.SavedItemEntity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import coil.size.Size as CoilSize

/**
 * Maps each upstream value according to [mode] and passes the result to [downstream].
 */
class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {

    /**
     * List casts are unchecked for element type, so a list holding the wrong rows fails only when
     * an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val entries = value as List<DailyXPEntity>
                // A tenth of the earned XP plus the tracked minutes, summed over all days
                downstream.emit(entries.sumOf { it.xpEarned / 10 + it.timeSpentMinutes })
            }
            1 -> {
                val items = value as List<SavedItemEntity>
                // Every row except those whose itemType is "note" passes through, in order.
                downstream.emit(items.filter { it.itemType != "note" })
            }
            2 -> {
                val items = value as List<SavedItemEntity>
                downstream.emit(items.map { Note(it.itemId, it.title, it.englishText, it.savedAt) })
            }
            3 -> {
                val entries = value as List<DailyXPEntity>
                val formatter = DateTimeFormatter.ISO_LOCAL_DATE
                val today = LocalDate.now()
                // Days since Monday of the current week
                val dayIndex = today.dayOfWeek.value - 1
                // Example: on a Wednesday, dayOfWeek.value is 3, so dayIndex is 2 and weekStart is
                // the Monday two days back.
                val weekStart = today.minusDays(dayIndex.toLong())
                // Rows are matched by their date string in ISO yyyy-MM-dd form; if two rows share
                // a date, the last one wins.
                val byDate = entries.associateBy { it.date }
                // Index 0 is Monday and 6 is Sunday; a day with no row counts as 0.
                val dailyXp = (0..6).map { offset ->
                    byDate[weekStart.plusDays(offset.toLong()).format(formatter)]?.xpEarned ?: 0
                }
                val activeDays = dailyXp.map { it > 0 }
                // Unlike dailyXp, this total spans every row passed in, not only this week's.
                val total = entries.sumOf { it.xpEarned / 10 + it.timeSpentMinutes }
                downstream.emit(WeekData(dayIndex, total, ArrayList(activeDays), ArrayList(dailyXp)))
            }
            4 -> {
                val size = value as Size
                val coilSize = if (size == Size.Unspecified) {
                    CoilSize.ORIGINAL
                } else if (size.width >= 0.5 && size.height >= 0.5) {
                    val width: Dimension = if (size.width.isFinite()) {
                        Dimension.Pixels(size.width.roundToInt())
                    } else {
                        Dimension.Undefined
                    }
                    val height: Dimension = if (size.height.isFinite()) {
                        Dimension.Pixels(size.height.roundToInt())
                    } else {
                        Dimension.Undefined
                    }
                    CoilSize(width, height)
                } else {
                    null
                }
                if (coilSize != null) {
                    downstream.emit(coilSize)
                }
            }
            5 -> {
                val constraints = value as Constraints
                // Zero constraints emit nothing; otherwise a bounded axis uses its max and an
                // unbounded one is Undefined.
                val coilSize = if (constraints.isZero) {
                    null
                } else {
                    val width: Dimension = if (constraints.hasBoundedWidth) {
                        Dimension.Pixels(constraints.maxWidth)
                    } else {
                        Dimension.Undefined
                    }
                    val height: Dimension = if (constraints.hasBoundedHeight) {
                        Dimension.Pixels(constraints.maxHeight)
                    } else {
                        Dimension.Undefined
                    }
                    CoilSize(width, height)
                }
                if (coilSize != null) {
                    downstream.emit(coilSize)
                }
            }
            6 -> {
                val items = value as List<ReviewItemEntity>
                // sortedBy is stable, so rows with equal nextReviewDate keep the DAO's order
                // before the cut at 50.
                downstream.emit(items.sortedBy { it.nextReviewDate }.take(50))
            }
            else -> {
                // Final rethrows its stored exception into the collector, Data forwards its value,
                // and the other two states end the flow with IllegalStateException.
                when (val state = value as androidx.datastore.core.State<*>) {
                    is Final<*> -> throw state.finalException
                    is Data<*> -> downstream.emit(state.value)
                    is ReadException<*>, is UnInitialized -> error(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }
        }
    }
}
