package app.progress

import androidx.datastore.preferences.core.edit
import app.error.Result
import app.state.JourneyPreferences
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.dao.QuizAttemptDao
import com.ixsanor.journey.data.room.entities.QuizAttemptEntity
import java.time.format.DateTimeFormatter
import kotlin.math.roundToInt
import app.journey.mapper.avatarId
import app.journey.mapper.currentStreak
import app.journey.mapper.displayName
import app.journey.mapper.lessonsCompleted
import app.journey.mapper.totalXp
import app.journey.mapper.wordsLearned
import com.ixsanor.journey.domain.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.tasks.await

class CompletionRepository(
    private val auth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val dispatchers: UserPreferencesRepository,
    private val goalStore: ProgressRepository,
    private val streakStore: LessonRepository,
    private val quizAttempts: QuizAttemptDao,
) : ProgressRepository by goalStore {

    /** The stored user (null while no uid is stored), with the XP and streak kept in the preferences. */
    val userFlow: Flow<User?>
        get() = dispatchers.dataStore.data.let { prefs ->
            combineTransform(
                prefs.map { it[UserPreferenceKeys.userUid] }, prefs.displayName, prefs.map { it[UserPreferenceKeys.userEmail] },
                prefs.avatarId, prefs.totalXp, prefs.currentStreak,
                transform = HomeDataFlowLambda(0),
            ).map { it as User? }
        }

    /** The profile's stats map: streak, xp, lessons, words and the average quiz accuracy (0 to 100). */
    @Suppress("UNCHECKED_CAST")
    val statsFlow: Flow<Map<String, Any?>>
        get() = dispatchers.dataStore.data.let { prefs ->
            combine(
                prefs.currentStreak, prefs.totalXp, prefs.lessonsCompleted, prefs.wordsLearned, quizAttempts.getAverageScore(),
                StatsSummaryFunction(1, null) as suspend (Int, Int, Int, Int, Float?) -> Map<String, Any?>,
            )
        }

    /** Saves [name] as the signed-in user's display name in their user document; nothing when signed out. */
    suspend fun updateName(name: String) {
        val uid = auth.currentUser?.uid ?: return
        firestore.collection("users").document(uid).set(mapOf("displayName" to name), com.google.firebase.firestore.SetOptions.merge()).await()
    }

    suspend fun recordQuizAttempt(category: String, xp: Int, lessonId: String): Int {
        val key = "$category@$lessonId"
        val prior = quizAttempts.getAll().first().count { it.categoryId == key }
        // Repeated attempts under the same key earn less XP
        val penalty = if (prior <= 0) 1.0f else if (prior == 1) 0.5f else 0.25f
        // The attempt is stored after counting, so it only affects later attempts.
        quizAttempts.insert(
            QuizAttemptEntity(0L, "lesson_quiz", key, "", 100f, 0, 0, 0),
        )
        // Never below 1, even when xp is 0 or the penalty truncates to 0.
        return (xp * penalty).toInt().coerceAtLeast(1)
    }

    suspend fun updateLessonProgress(
        lessonId: String,
        position: Int,
        isDone: Boolean,
        categoryId: String?,
        title: String?,
    ): Result<CompletionResult> = try {
        val today = java.time.LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
        // Returns true when no user is signed in, so signed-out completions always count as
        // first-time.
        val firstTime = markLessonCompleted(lessonId)
        // A repeat that is not done earns no XP and leaves the streak unchanged.
        if (!firstTime && !isDone) {
            val prevStreak = dispatchers.observeProfile().first() as Int
            Result.Success(CompletionResult(0, prevStreak, true))
        } else {
            val updatedStreak = computeStreakDays(today)
            val filledCheckpoints = if (isDone) recordQuizAttempt(lessonId, position, today) else position
            // Streak bonus: 10% per streak day, capped at the base XP
            val streakBonus = if (updatedStreak <= 0) 0 else (filledCheckpoints * updatedStreak * 0.1f).roundToInt().coerceAtMost(filledCheckpoints)
            val bonusXp = streakBonus + filledCheckpoints
            goalStore.addDailyXp(bonusXp)

            if (firstTime) {
                streakStore.saveLessonProgress(lessonId, 1f, true, bonusXp)
            }

            if (categoryId != null) {
                val lessonTitle = title ?: "Continue learning"
                JourneyPreferences.dataStore(dispatchers.context).edit { prefs ->
                    prefs[LAST_CATEGORY_KEY] = categoryId
                    prefs[LAST_LESSON_KEY] = lessonId
                    prefs[LAST_LESSON_TITLE_KEY] = lessonTitle
                }
            }

            saveStreakStats(updatedStreak)
            Result.Success(CompletionResult(bonusXp, updatedStreak, false))
        }
    } catch (e: Exception) {
        Result.Error(e.localizedMessage, e)
    }

    /**
     * The signed-in user, signing in anonymously when nobody is, with the stored XP and streak and
     * the lessons recorded as completed for that user.
     */
    suspend fun getUserIdentityOrRegisterAnonymous(): UserIdentity {
        val uid = (auth.currentUser ?: auth.signInAnonymously().await().user!!).uid
        val completed = firestore.collection("users").document(uid).collection("completedLessons").get().await().documents.map { it.id }
        return UserIdentity(uid, dispatchers.observeProgress().first() as Int, dispatchers.observeStreak().first() as Int, completed.toSet())
    }

    /** Whether [lessonId] is recorded as completed for the user (signing in anonymously when nobody is). */
    suspend fun isLessonCompleted(lessonId: String): Boolean = lessonId in getUserIdentityOrRegisterAnonymous().completedLessons

    /**
     * Records a finished lesson quiz: the attempt, the lesson as completed (counted in the lessons
     * done the first time), the streak, and [xpReward] plus [reviewXp], then the signed-in user's stats documents; leveledUp tells whether that XP reached a new level (250 XP each).
     */
    suspend fun completeQuizAttempt(
        quizId: String,
        lessonId: String,
        sectionId: String,
        scorePercentage: Int,
        scoreRatio: Float,
        correctAnswers: Int,
        totalQuestions: Int,
        answers: List<String>,
        xpReward: Int,
        reviewXp: Int,
    ): QuizAttemptResult {
        quizAttempts.insert(QuizAttemptEntity(0L, quizId, lessonId, sectionId, scorePercentage.toFloat(), totalQuestions, correctAnswers, 0))
        // A lesson counts toward the profile's lessons done once, when it is first completed.
        if (markLessonCompleted(lessonId)) {
            dispatchers.dataStore.edit { it[UserPreferenceKeys.lessonsCompleted] = (it[UserPreferenceKeys.lessonsCompleted] ?: 0) + 1 }
        }
        streakStore.saveLessonProgress(lessonId, scoreRatio, true, scorePercentage)
        val streak = computeStreakDays(java.time.LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE))
        val before = dispatchers.observeProgress().first() as Int
        goalStore.addDailyXp(xpReward + reviewXp)
        saveStreakStats(streak)
        return QuizAttemptResult(xpReward + reviewXp, (before + xpReward + reviewXp) / 250 > before / 250)
    }

    suspend fun markLessonCompleted(lessonId: String): Boolean {
        val uid = auth.currentUser?.uid ?: return true
        val completedRef = firestore.collection("users").document(uid)
            .collection("completedLessons").document(lessonId)
        // The existence check and write share one transaction, so only one concurrent caller gets
        // true.
        return firestore.runTransaction { tx ->
            if (tx.get(completedRef).exists()) {
                false
            } else {
                tx.set(completedRef, mapOf("completedAt" to FieldValue.serverTimestamp(), "lessonId" to lessonId))
                true
            }
        }.await()
    }

    suspend fun computeStreakDays(today: String): Int {
        val last = JourneyPreferences.dataStore(dispatchers.context).data.map { prefs ->
            prefs[LAST_STREAK_KEY]
        }.first()
        // A second completion on the same day keeps the streak and writes nothing.
        if (last == today) return dispatchers.observeProfile().first() as Int

        val yesterday = java.time.LocalDate.now().minusDays(1).format(DateTimeFormatter.ISO_LOCAL_DATE)
        val current = dispatchers.observeProfile().first() as Int
        val longest = dispatchers.observeSettings().first() as Int
        // A missing date or a gap of more than one day restarts the streak at 1.
        val streak = if (last == yesterday) current + 1 else 1

        JourneyPreferences.dataStore(dispatchers.context).edit { prefs -> prefs[STREAK_INT_KEY] = streak }
        JourneyPreferences.dataStore(dispatchers.context).edit { prefs -> prefs[LAST_STREAK_KEY] = today }

        // The longest streak is only ever raised.
        if (streak > longest) {
            JourneyPreferences.dataStore(dispatchers.context).edit { prefs -> prefs[LONGEST_STREAK_KEY] = streak }
        }

        return streak
    }

    suspend fun saveStreakStats(currentStreak: Int) {
        val uid = auth.currentUser?.uid ?: return
        val userDoc = firestore.collection("users").document(uid)
        val progress = dispatchers.observeProgress().first()
        val longest = dispatchers.observeSettings().first()
        // A daily goal never stored counts as 50, as the app's other readers of the key take it.
        val dailyGoal = JourneyPreferences.dataStore(dispatchers.context).data.mapNotNull {
            it[StatsPrefsKeys.dailyGoalInt] ?: 50
        }.first()

        // Merge keeps the document's other fields.
        userDoc.collection("stats").document("main")
            .set(
                mapOf("totalXP" to progress, "dailyGoalXP" to dailyGoal, "lastXpUpdateDate" to java.time.LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)),
                com.google.firebase.firestore.SetOptions.merge(),
            )
            .await()

        userDoc.collection("stats").document("streak")
            .set(mapOf("currentStreak" to currentStreak, "longestStreak" to longest), com.google.firebase.firestore.SetOptions.merge())
            .await()
    }
}

// The preference keys this repository reads and writes: the streak and last active date, and the
// resume entry that the lesson completion updates.
private val LAST_STREAK_KEY = UserPreferenceKeys.lastActiveDate
private val STREAK_INT_KEY = UserPreferenceKeys.currentStreak
private val LONGEST_STREAK_KEY = UserPreferenceKeys.longestStreak
private val LAST_CATEGORY_KEY = UserPreferenceKeys.resumeCategoryId
private val LAST_LESSON_KEY = UserPreferenceKeys.resumeLessonId
private val LAST_LESSON_TITLE_KEY = UserPreferenceKeys.resumeLabel

private object StatsPrefsKeys {
    val dailyGoalInt = UserPreferenceKeys.dailyGoalXp
}

/** Who the user is, with the XP, streak and completed lesson ids read for them. */
data class UserIdentity(val id: String, val availableXp: Int, val streak: Int, val completedLessons: Set<String>)

/** What a recorded lesson quiz awarded. */
data class QuizAttemptResult(val xpAwarded: Int, val leveledUp: Boolean)
