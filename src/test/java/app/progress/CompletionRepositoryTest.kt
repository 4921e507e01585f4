/*
 * Exercises CompletionRepository, which turns quiz attempts and lesson completions into XP, streak
 * days, stored progress and, for a signed-in user, Firestore records. It is built on real
 * collaborators: the preferences store, a Room database, the study and lesson progress
 * repositories, and the Firebase auth and Firestore instances. Tests run signed out unless they
 * create a user. close signs out, clears preferences and closes the database afterwards. The
 * checks follow the repository's results into preferences, daily-XP rows, lesson progress rows and
 * user documents.
 */
package app.progress

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.error.Result
import app.lesson.LessonContentRepository
import app.state.IntPreferenceWriter
import app.state.StringPreferenceWriter
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import app.state.dataStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.domain.models.Lesson
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompletionRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The database is file-backed under this name rather than in memory, and it is closed after
     * each test.
     */
    private val db = Room.databaseBuilder(context, HangulPathDatabase::class.java, "korean_journey_db").build()
    private val prefs = UserPreferencesRepository(context)
    private val firestore = FirebaseFirestore.getInstance()
    private val repo = CompletionRepository(
        FirebaseAuth.getInstance(), firestore, prefs,
        StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao()),
        LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(firestore)),
        db.quizAttemptDao(),
    )

    // A lesson from the bundled catalogue, as the app loads it.
    private val lesson = Json { ignoreUnknownKeys = true }.decodeFromString(
        ListSerializer(Lesson.serializer()),
        javaClass.getResourceAsStream("/lessons_bundle.json")!!.bufferedReader().readText(),
    ).first()

    /**
     * Every test starts signed out, so only the test that creates a user runs with a session.
     */
    @Before
    fun signedOut() = FirebaseAuth.getInstance().signOut()

    @After
    fun close() = runBlocking {
        FirebaseAuth.getInstance().signOut()
        prefs.clearAll()
        db.close()
    }

    @Test
    fun repeatedQuizAttemptsEarnDiminishingXp() = runBlocking {
        // Three attempts at the same type and lesson with 10 points each yield 10, 5 and 2; the
        // third is 10 x 0.25 = 2.5, truncated to 2.
        assertEquals(listOf(10, 5, 2), List(3) { repo.recordQuizAttempt("vocab", 10, "l1") })
        assertEquals(1, repo.recordQuizAttempt("vocab", 3, "l1")) // 3 x 0.25 truncates to 0; never below 1
        // A different lesson id starts again at the full 10, so repeats are counted per lesson.
        assertEquals(10, repo.recordQuizAttempt("vocab", 10, "l2"))
    }

    @Test
    fun completingALessonStoresXpStreakAndProgress() = runBlocking {
        // The lesson is completed with 20 quiz XP plus its category and title, which become the
        // resume target checked below.
        val result = repo.updateLessonProgress(lesson.id, 20, isDone = true, categoryId = lesson.categoryId, title = lesson.title)
        // First day of a streak: a 10 % bonus on the 20 quiz XP.
        assertEquals(Result.Success(CompletionResult(22, 1, false)), result)
        // The bonus-inclusive 22 lands in both the running total and today's daily-XP row.
        assertEquals(22, prefs.totalXpFlow().first())
        assertEquals(22, db.dailyXPDao().getTodayXP(LocalDate.now().toString()).first())
        val progress = db.lessonProgressDao().getById(lesson.id).first()!!
        assertTrue(progress.isCompleted)
        val stored = context.dataStore.data.first()
        // The resume keys take the lesson's id, category and title, and the last active date
        // becomes today's ISO date.
        assertEquals(listOf(lesson.id, lesson.categoryId, lesson.title, LocalDate.now().toString()), listOf(
            stored[UserPreferenceKeys.resumeLessonId], stored[UserPreferenceKeys.resumeCategoryId],
            stored[UserPreferenceKeys.resumeLabel], stored[UserPreferenceKeys.lastActiveDate]))
    }

    @Test
    fun streakContinuesFromYesterdayOnly() = runBlocking {
        val today = LocalDate.now()
        // Seeds yesterday's date and the value 6 through the preference writers before the streak
        // is computed.
        context.dataStore.edit(StringPreferenceWriter(today.minusDays(1).toString(), null, 1))
        context.dataStore.edit(IntPreferenceWriter(6, null, 0))
        // Continuing from yesterday gives 6 + 1 = 7; the repeated call on the same day stays at 7
        // rather than counting today twice.
        assertEquals(7, repo.computeStreakDays(today.toString()))
        assertEquals(7, repo.computeStreakDays(today.toString()))
        // The settings flow's first value must also read 7 after the update.
        assertEquals(7, prefs.observeSettings().first())
    }

    @Test
    fun aSignedInRepeatThatIsNotDoneEarnsNothing() = runBlocking {
        // A fresh address on each run keeps account creation from failing on an existing user.
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("completion${System.nanoTime()}@example.com", "secret1").await().user!!.uid
        context.dataStore.edit { it[UserPreferenceKeys.dailyGoalXp] = 50 }
        repo.updateLessonProgress(lesson.id, 20, isDone = true, categoryId = null, title = null)
        val user = firestore.collection("users").document(uid)
        assertTrue(user.collection("completedLessons").document(lesson.id).get().await().exists())
        // A signed-in completion is mirrored to Firestore: a completedLessons document for the
        // lesson and a Long totalXP of 22 under stats/main.
        assertEquals(22L, user.collection("stats").document("main").get().await().getLong("totalXP"))

        val repeat = repo.updateLessonProgress(lesson.id, 20, isDone = false, categoryId = null, title = null)
        // A repeat that is not done earns 0 XP, so the total stays at 22.
        assertEquals(Result.Success(CompletionResult(0, 1, true)), repeat)
        assertEquals(22, prefs.totalXpFlow().first())
        // Only one quiz attempt row exists after both calls.
        assertEquals(1, db.quizAttemptDao().getTotalAttempts().first())
    }
}
