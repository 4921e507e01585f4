/*
 * Drives the study-progress repository over a named Room database and the real preferences store.
 * It checks that XP goes both to the running total and to today's daily row, and how the streak
 * moves depending on the stored last study date. After each test the preferences are cleared and
 * then the database is closed.
 */
package app.progress

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.state.IntPreferenceWriter
import app.state.StringPreferenceWriter
import app.state.UserPreferencesRepository
import app.state.dataStore
import com.ixsanor.journey.data.room.HangulPathDatabase
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyProgressRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.databaseBuilder(context, HangulPathDatabase::class.java, "korean_journey_db").build()
    private val prefs = UserPreferencesRepository(context)
    private val repo = StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao())

    @After
    fun close() = runBlocking {
        prefs.clearAll()
        db.close()
    }

    /**
     * ISO date string for the day the given number of days before today, the form used as the
     * daily row key and as the stored streak date.
     */
    private fun daysAgo(days: Long) = LocalDate.now().minusDays(days).toString()

    @Test
    fun xpIsAddedToTheTotalAndTodaysRow() = runBlocking {
        repo.addDailyXp(30)
        repo.addDailyXp(15)
        assertEquals(45, prefs.totalXpFlow().first())
        val today = db.dailyXPDao().getByDate(daysAgo(0)).first()!!
        // Two additions on one day give a single row with 30 + 15 = 45 XP and a lessonsCompleted
        // of one.
        assertEquals(45 to 1, today.xpEarned to today.lessonsCompleted)
    }

    @Test
    fun streakGrowsAfterYesterdayAndRestartsAfterAGap() = runBlocking {
        // Seeds the last study date as yesterday, then sets both the streak (writer mode 0) and
        // the value observeSettings reads (mode 1) to 4.
        context.dataStore.edit(StringPreferenceWriter(daysAgo(1), null, 1))
        context.dataStore.edit(IntPreferenceWriter(4, null, 0))
        context.dataStore.edit(IntPreferenceWriter(4, null, 1))
        repo.updateStreak()
        repo.updateStreak() // same day: unchanged
        // A study day after yesterday raises the streak to 5, and the other counter follows it to
        // 5; the second call on the same day changes neither.
        assertEquals(5 to 5, prefs.streakFlow().first() to prefs.observeSettings().first())

        context.dataStore.edit(StringPreferenceWriter(daysAgo(2), null, 1))
        repo.updateStreak()
        // After a two-day gap the streak restarts at 1, while the other counter keeps 5.
        assertEquals(1 to 5, prefs.streakFlow().first() to prefs.observeSettings().first())
    }
}
