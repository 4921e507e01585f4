/*
 * Records study progress in two places: the DataStore preferences reached through
 * UserPreferencesRepository's context, and the daily XP Room table. Each method first reads the
 * current values with first() on their flows, then writes. It returns Success(Unit) only after
 * every write finishes, and any exception from a read, cast or write propagates to the caller.
 */
package app.progress

import androidx.datastore.preferences.core.edit
import app.journey.mapper.PreferenceFlowMapper
import app.result.Success
import app.state.IntPreferenceWriter
import app.state.StringPreferenceWriter
import app.state.UserPreferencesRepository
import app.state.dataStore
import com.ixsanor.journey.data.room.dao.DailyXPDao
import com.ixsanor.journey.data.room.dao.LessonProgressDao
import com.ixsanor.journey.data.room.dao.QuizAttemptDao
import com.ixsanor.journey.data.room.dao.ReviewItemDao
import com.ixsanor.journey.data.room.entities.DailyXPEntity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.first

class StudyProgressRepository(
    private val database: UserPreferencesRepository,
    private val dailyXpDao: DailyXPDao,
    private val lessonProgressDao: LessonProgressDao,
    private val reviewItemDao: ReviewItemDao,
    private val quizAttemptDao: QuizAttemptDao
) : ProgressRepository {

    override suspend fun updatePreference(value: String): Success<Unit> {
        // Uses the same string writer variant as the last-active-date write in updateStreak.
        database.context.dataStore.edit(StringPreferenceWriter(value, null, 1))
        return Success(Unit)
    }

    // ── Streak ─────────────────────────────────────────────────────

    override suspend fun updateStreak(): Success<Unit> {
        // Dates are ISO yyyy-MM-dd strings and are compared as plain strings.
        val today = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
        // Mapper variant 9 yields the last active date stored in the preferences
        val lastDate = PreferenceFlowMapper(database.context.dataStore.data, 9).first()
        val currentStreak = database.streakFlow().first()
        // The first settings value is hard-cast to Int, so a value of any other type throws
        // ClassCastException.
        val longestStreak = database.observeSettings().first() as Int

        // A second call on the same day writes nothing, so the streak advances at most once per
        // day.
        if (lastDate == today) return Success(Unit)

        val yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE)
        // Example: if the last date is yesterday and the streak is 4, the new streak is 5. An
        // older or absent last date resets it to 1.
        val newStreak = when (lastDate) {
            yesterday -> currentStreak + 1
            else -> 1
        }

        // Writer variants: 0 = current streak, 1 = longest streak; the string writer stores the last active date
        database.context.dataStore.edit(IntPreferenceWriter(newStreak, null, 0))
        database.context.dataStore.edit(StringPreferenceWriter(today, null, 1))
        // The longest streak only ever rises. Each edit is a separate transaction.
        if (newStreak > longestStreak) {
            database.context.dataStore.edit(IntPreferenceWriter(newStreak, null, 1))
        }
        return Success(Unit)
    }

    // ── XP ─────────────────────────────────────────────────────────

    override suspend fun addDailyXp(xp: Int): Success<Unit> {
        val currentXp = database.totalXpFlow().first()
        // Writer variant 2 stores the total XP
        database.context.dataStore.edit(IntPreferenceWriter(currentXp + xp, null, 2))

        val today = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
        // If today already has a row, copy keeps its other fields and adds xp to xpEarned (for
        // example 20 + 10 gives 30). Otherwise a new row starts at xp.
        val existing = dailyXpDao.getByDate(today).first()
        if (existing != null) {
            dailyXpDao.insertOrUpdate(
                existing.copy(
                    xpEarned = existing.xpEarned + xp
                )
            )
        } else {
            dailyXpDao.insertOrUpdate(
                DailyXPEntity(today, xp, 1)
            )
        }
        return Success(Unit)
    }
}
