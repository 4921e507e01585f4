/*
 * Renders the home screen over a HomeViewModel built by hand from an in-memory Room database and
 * the DataStore-backed preferences repository. Each test first clears the preferences and seeds
 * what it needs within a 30-second timeout. It then sets the content with callbacks that record or
 * count what reaches them, and waits on the semantics tree for text before scrolling the list and
 * clicking. The compose rule is installed through hosted(...).
 */
package app.home.ui

import testing.hosted
import android.app.Application
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.lesson.LessonContentRepository
import app.progress.LessonProgressRepositoryImpl
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import app.theme.ThemeRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entities.DailyXPEntity
import com.ixsanor.journey.features.home.viewmodel.HomeViewModel
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home screen (job: home shows the user's state): name, lesson to continue, today's XP against the goal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenRenderTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A fresh in-memory database for each test instance. Main-thread queries are allowed because
     * the DAO is called directly from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The preferences live on the application context rather than in this test's database, so each
     * test begins with clearAll().
     */
    private val prefs = UserPreferencesRepository(context)

    @After fun close() = db.close()

    /**
     * Polls for up to 30 seconds until any node contains the text, since the view model fills the
     * screen from its flows after the first frame.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(30_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun homeShowsTheUsersNameLessonToContinueAndDailyXp() {
        runBlocking {
            withTimeout(30_000) {
                prefs.clearAll()
                prefs.dataStore.edit {
                    it[UserPreferenceKeys.userDisplayName] = "Mina"
                    it[UserPreferenceKeys.dailyGoalXp] = 30
                }
                // Records a lesson to resume, with a route, id, category and title; the Continue
                // click later reports the route and id back.
                prefs.recordResume("lesson", "v1", "vocabulary", "Greetings")
                // Today's XP row is keyed by the ISO date string, so 25 against a goal of 30
                // should read "25 / 30 XP".
                db.dailyXPDao().insertOrUpdate(DailyXPEntity(LocalDate.now().toString(), xpEarned = 25))
            }
        }
        val vm = HomeViewModel(
            prefs,
            LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())),
            ThemeRepository(prefs.dataStore),
            db.dailyXPDao(),
        )
        val continued = mutableListOf<String>()
        var paywall = 0
        // The callbacks are positional: the first records the route and lesson id, the fifth
        // counts paywall opens, and the rest do nothing here.
        rule.setContent { homeScreen({ route, lessonId, _ -> continued += "$route $lessonId" }, {}, {}, {}, { paywall++ }, vm) }
        waitForText("Mina")
        waitForText("Greetings")
        // Items below the first screen must be scrolled into composition before they can be found
        // or clicked.
        val list = rule.onNode(hasScrollAction())
        list.performScrollToNode(hasText("Continue"))
        rule.onNodeWithText("Continue").performClick()
        list.performScrollToNode(hasText("25 / 30 XP"))
        rule.onNodeWithText("25 / 30 XP").assertExists()
        list.performScrollToNode(hasText("Explore Premium"))
        rule.onNodeWithText("Explore Premium").performClick()
        rule.runOnIdle {
            // Checked once idle, so the click handlers have already run.
            assertEquals(listOf("lesson v1"), continued)
            assertEquals(1, paywall)
        }
    }

    @Test
    fun userGuideCalloutShowsUntilTheGuideIsOpened() {
        // With preferences cleared, the guide has not been seen, so the callout is shown.
        runBlocking { withTimeout(30_000) { prefs.clearAll() } }
        val vm = HomeViewModel(
            prefs,
            LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())),
            ThemeRepository(prefs.dataStore),
            db.dailyXPDao(),
        )
        var guides = 0
        // The fourth callback is the one the User Guide click reaches, and it is counted to prove
        // a single call.
        rule.setContent { homeScreen({ _, _, _ -> }, {}, {}, { guides++ }, {}, vm) }
        waitForText("START HERE")
        val list = rule.onNode(hasScrollAction())
        list.performScrollToNode(hasText("New here? Tap to learn how to start", substring = true))
        rule.onNodeWithText("User Guide").performClick()
        // Opening the guide marks it seen, so the card drops the callout for the plain line.
        waitForText("How to use the app")
        rule.onNodeWithText("START HERE").assertDoesNotExist()
        rule.runOnIdle { assertEquals(1, guides) }
    }
}
