/*
 * Common base for the profile screen tests. It gives subclasses a hosted compose rule, an
 * in-memory database, the preferences repository, FirebaseAuth, Firestore, and a
 * CompletionRepository wired over these. Before each test it swaps the main dispatcher, signs out
 * and clears the preferences. After each test it clears the view model store, signs out, closes
 * the database and restores the dispatcher.
 */
package testing

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.lesson.LessonContentRepository
import app.progress.CompletionRepository
import app.progress.LessonProgressRepositoryImpl
import app.progress.StudyProgressRepository
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.RuleChain

/**
 * The profile screens' tests' common set-up: a hosted compose rule, an in-memory database, the
 * preferences and the user repository over them, signed out and cleared before each test.
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class ProfileScreenTest {
    protected val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    protected val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Queries and transactions run on the calling thread, so a write is visible as soon as its
     * call returns.
     */
    protected val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java)
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()
    protected val prefs = UserPreferencesRepository(context)
    protected val auth = FirebaseAuth.getInstance()
    protected val firestore = FirebaseFirestore.getInstance()
    /**
     * The repository's progress parts share the same database and preferences the tests read, so
     * what it records can be seen directly.
     */
    protected val users = CompletionRepository(
        auth, firestore, prefs,
        StudyProgressRepository(prefs, db.dailyXPDao(), db.lessonProgressDao(), db.reviewItemDao(), db.quizAttemptDao()),
        LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(firestore)),
        db.quizAttemptDao(),
    )

    /** Clearing the store ends the view models' collectors before the database closes. */
    protected val store = ViewModelStore()

    /**
     * Polls read every 20 ms for up to 30 s. Once check passes, read runs again and that newer
     * value is returned.
     */
    protected fun <T> await(read: () -> T, check: (T) -> Boolean): T = runBlocking {
        withTimeout(30_000) {
            while (!check(read())) delay(20)
            read()
        }
    }

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        auth.signOut()
        // Preferences are cleared before each test, so nothing stored by an earlier test carries
        // over.
        runBlocking { withTimeout(30_000) { prefs.clearAll() } }
    }

    @After fun tearDown() {
        // The store is cleared before the database closes.
        store.clear()
        auth.signOut()
        db.close()
        Dispatchers.resetMain()
    }
}
