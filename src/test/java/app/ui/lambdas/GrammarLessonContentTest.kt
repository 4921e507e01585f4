/*
 * Composes grammar lesson content by calling remembered composable lambdas directly on the current
 * composer. One test covers the LessonContent pattern list fed by a live GrammarContentViewModel.
 * The other covers GrammarContentLambda for the four sections of one pattern. The view model loads
 * lesson "g2" through GrammarRepository on the default FirebaseFirestore instance, and each test
 * waits until its state becomes GrammarState.Loaded. The callbacks are untyped function objects
 * that count their calls, so each test can tell which action a tap fired.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.ui.GrammarContentViewModel
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import grammar.GrammarState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.hosted

/**
 * A grammar lesson's content as the recovered lambdas compose it: the pattern list (LessonContent,
 * kind 1) over the patterns the real GrammarContentViewModel loads, and a pattern's sections
 * (GrammarContentLambda: formation, explanation, examples, common mistakes).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrammarLessonContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * The id "g2" matches the id passed to the view model's load, so the list shows the patterns
     * of this same lesson.
     */
    private val lesson = Lesson("g2", "Particles and To Be", "grammar", "beginner", 2, "")

    /**
     * Uses its own view model, loads "g2" and polls for up to five seconds before casting. It
     * returns the loaded patterns for tests that need data but not the view model.
     */
    private fun loaded(): List<GrammarPattern> {
        val vm = GrammarContentViewModel(GrammarRepository(FirebaseFirestore.getInstance()))
        vm.load("g2")
        rule.waitUntil(5_000) { vm.state.value is GrammarState.Loaded }
        return (vm.state.value as GrammarState.Loaded).patterns
    }

    @Test
    fun patternListFromTheViewModelOpensAPatternAndStartsTheQuiz() {
        val vm = GrammarContentViewModel(GrammarRepository(FirebaseFirestore.getInstance()))
        val selected = mutableListOf<Any?>()
        var quiz = 0
        var back = 0
        // The callbacks are written as objects with Any? parameters and returns, each returning
        // Unit explicitly, and they count their invocations.
        val onBack = object : () -> Any? { override fun invoke(): Any? { back++; return Unit } }
        val onSelect = object : (Any?) -> Any? { override fun invoke(index: Any?): Any? { selected += index; return Unit } }
        val onQuiz = object : () -> Any? { override fun invoke(): Any? { quiz++; return Unit } }
        rule.setContent {
            val state by vm.state.collectAsState()
            // Before loading finishes, the list gets an empty pattern list; collectAsState
            // recomposes it when the state turns to Loaded.
            val patterns = (state as? GrammarState.Loaded)?.patterns.orEmpty()
            // The lambda is remembered with key 1 and tracking on, then invoked with the current
            // composer and 0 as its changed flags.
            val list = rememberComposableLambda(1, true, LessonContent(lesson, patterns, 2, onBack, onSelect, onQuiz, 0, 1))
            list(currentComposer, 0)
        }
        // Loading starts after setContent, so the screen first composes with no patterns and then
        // recomposes with the loaded ones.
        vm.load("g2")
        rule.waitUntil(5_000) { vm.state.value is GrammarState.Loaded }
        rule.onNodeWithText("Lesson 2").assertExists()
        rule.onNodeWithText("Particles and To Be").assertExists()
        rule.onNodeWithText("Topic particle").assertExists()
        // Tapping the second pattern reports index 1, because indices are zero-based.
        rule.onNodeWithText("To be (polite)").performClick()
        rule.runOnIdle { assertEquals(listOf<Any?>(1), selected) }
        // performScrollTo brings the button into view before the click.
        rule.onNodeWithText("Start Quiz").performScrollTo().performClick()
        rule.runOnIdle { assertEquals(1, quiz) }
        // Neither tap may reach the back callback.
        assertEquals(0, back)
    }

    @Test
    fun patternSectionsShowFormationExplanationExamplesAndMistakes() {
        val pattern = loaded().first()
        // This state feeds only the Column's own text, so changing it recomposes the parent
        // without giving the sections new inputs.
        val tick = mutableIntStateOf(0)
        rule.setContent {
            Column {
                androidx.compose.material3.Text("tick ${tick.intValue}")
                // Each pass passes kind as both the remember key and the section selector, so the
                // four sections keep separate lambdas.
                for (kind in 0..3) {
                    val section = rememberComposableLambda(kind, true, GrammarContentLambda(pattern, kind))
                    section(currentComposer, 0)
                }
            }
        }
        rule.onNodeWithText(pattern.formation).assertExists()
        rule.onNodeWithText(pattern.whenToUse).assertExists()
        // Each example is split into its Korean sentence and its translation.
        rule.onNodeWithText("저는 학생이에요.").assertExists()
        rule.onNodeWithText("I am a student.").assertExists()
        // single() also asserts that the first pattern lists exactly one mistake.
        rule.onNodeWithText(pattern.mistakes.single()).assertExists()
        // Skipped: the sections keep their nodes when only the parent changes.
        tick.intValue = 1
        rule.onNodeWithText("tick 1").assertExists()
        rule.onNodeWithText("I am a student.").assertExists()
    }
}
