/*
 * Runs the two resume recorders inside a compose rule and reads back the step that
 * UserPreferencesRepository stored. LessonViewLogger runs as a LaunchedEffect block and
 * ResumeQuizRecorder as composable content. Both write through a ResumeViewModel on the real
 * preferences store, which is cleared before each test so a step from an earlier test cannot end a
 * wait. The stored helper connects the compose side and the DataStore side by pumping the
 * composition until the expected route shows up.
 */
package com.ixsanor.journey.core.navigation

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.state.ResumeState
import app.state.UserPreferencesRepository
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opening a lesson or its quiz stores it as the "continue learning" step (the route contents' resume effects). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResumeRecordersTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = UserPreferencesRepository(context)
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Before fun clearPrefs() {
        runBlocking { prefs.dataStore.edit { it.clear() } }
    }

    /** The stored resume step once it is [route] (the write runs on DataStore's own thread, the record on the main looper). */
    private fun stored(route: String): ResumeState {
        // Each poll first lets the composition go idle so the effect can run, then reads one
        // snapshot. The nullable cast lets an empty store read as no route, so the loop keeps
        // waiting. After 5 seconds waitUntil fails the test.
        rule.waitUntil(5_000) { rule.waitForIdle(); runBlocking { prefs.observeResume().first() as ResumeState? }?.route == route }
        // Read again once the route has matched, so a non-null cast is expected to hold here.
        return runBlocking { prefs.observeResume().first() as ResumeState }
    }

    @Test
    fun openingALessonRecordsItWithItsCategory() {
        val logger = LessonViewLogger(ResumeViewModel(prefs), Screen.LessonDetail("v3", "vocabulary"), null)
        // The lesson route content launches it as its LaunchedEffect.
        @Suppress("UNCHECKED_CAST")
        rule.setContent { LaunchedEffect("v3", block = logger as suspend CoroutineScope.() -> Unit) }
        assertEquals(ResumeState("lesson", "v3", "vocabulary", "Lesson"), stored("lesson"))
    }

    @Test
    fun openingAQuizRecordsTheQuizOfThatLesson() {
        val viewModel = ResumeViewModel(prefs)
        // The recorder is composed directly as content, and the test expects it to record as soon
        // as it is composed.
        rule.setContent { ResumeQuizRecorder(viewModel, Screen.LessonQuiz("h2")) }
        val resume = stored("quiz")
        assertEquals(ResumeState("quiz", "h2", null, "Quiz"), resume)
        // A quiz step keeps only the lesson id, with a null category, yet it maps back to the same
        // LessonQuiz screen, so recording and resuming round-trip without loss.
        assertEquals(Screen.LessonQuiz("h2"), Screen.fromResumeRoute(resume.route, resume.lessonId, resume.categoryId))
    }
}
