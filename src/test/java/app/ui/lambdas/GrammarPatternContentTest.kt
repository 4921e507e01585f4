/*
 * Calls GrammarPatternContent directly; it returns a function, which each test applies to empty
 * PaddingValues. One overload takes a page index, a page count, a palette, a scroll state,
 * callbacks, a flag, a title and a GrammarPattern. The other takes a Hangul character and a label.
 * The pattern tests check the one-based header, that optional sections appear only when they have
 * content, and the navigation callbacks. The character test checks that the sample sentence's
 * ending changes when the shown character changes.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.theme.LocalBrandPalette
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.features.lessons.ui.GrammarContentViewModel
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import grammar.GrammarState
import hangul.HangulData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.hosted

/** GrammarPatternContent: a grammar pattern's page and a Hangul character's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrammarPatternContentTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * Loads lesson "g2" through a real view model, waits up to five seconds, and returns its first
     * pattern.
     */
    private fun loadedPattern(): GrammarPattern {
        val vm = GrammarContentViewModel(GrammarRepository(FirebaseFirestore.getInstance()))
        vm.load("g2")
        rule.waitUntil(5_000) { vm.state.value is GrammarState.Loaded }
        return (vm.state.value as GrammarState.Loaded).patterns.first()
    }

    @Test
    fun patternPageShowsThePatternItsSectionsAndMovesOn() {
        val pattern = loadedPattern()
        var next = 0
        var back = 0
        rule.setContent {
            // Index 0 with a count of 2 renders as "Pattern 1 of 2". The second lambda counts Next
            // taps and the last lambda counts Back taps.
            GrammarPatternContent(0, 2, LocalBrandPalette.current, rememberScrollState(), {}, { next++ }, false, { back++ },
                "Particles and To Be", pattern)(PaddingValues())
        }
        rule.onNodeWithText("Pattern 1 of 2").assertExists()
        rule.onNodeWithText(pattern.pattern).assertExists()
        rule.onNodeWithText("Meaning & Purpose").assertExists()
        // Each performScrollTo both scrolls the long page and fails if the node is missing, so it
        // also works as an existence check.
        rule.onNodeWithText(pattern.formation).performScrollTo()
        rule.onNodeWithText(pattern.formationExample).assertExists()
        rule.onNodeWithText("When to Use").performScrollTo()
        rule.onNodeWithText(pattern.mistakes.single()).performScrollTo()
        rule.onNodeWithText(pattern.tip).performScrollTo()
        // The first page can't go back; Next hands on to the caller.
        rule.onNodeWithContentDescription("Previous").assertIsNotEnabled()
        rule.onNodeWithText("Next").performClick()
        rule.onNodeWithContentDescription("Back").performClick()
        rule.runOnIdle { assertEquals(1, next); assertEquals(1, back) }
    }

    @Test
    fun blankOptionalSectionsAreLeftOutAndTheLastPageFinishes() {
        // Only the required fields and one example are given, so every optional section is left at
        // its default.
        val bare = GrammarPattern("N이에요", "To be", "it is N", "noun + 이에요", examples = listOf("학생이에요. — I am a student."))
        rule.setContent {
            // Index 1 of 2 with the flag set to true is the last page, which shows a finish button
            // instead of Next.
            GrammarPatternContent(1, 2, LocalBrandPalette.current, rememberScrollState(), {}, {}, true, {}, "Lesson", bare)(PaddingValues())
        }
        rule.onNodeWithText("Example Sentences").assertExists()
        for (absent in listOf("When to Use", "Rule", "Common Mistakes", "Quick Notes")) rule.onNodeWithText(absent).assertDoesNotExist()
        rule.onNodeWithText("Finish \ud83c\udf38").assertExists()
    }

    @Test
    fun characterPageEndsItsSentenceByTheFirstWordsFinalConsonant() {
        // Takes the first two basic consonants in HangulData order.
        val (giyeok, nieun) = HangulData.basicConsonants.take(2)
        // Holding the character in state lets the same page recompose with the next character
        // instead of being set up again.
        val shown = mutableStateOf(giyeok)
        rule.setContent {
            // The character overload receives 14 as its count and the label "Consonant".
            GrammarPatternContent(0, 14, LocalBrandPalette.current, rememberScrollState(), {}, {}, false, {}, shown.value, "Consonant")(PaddingValues())
        }
        rule.onNodeWithText("[g/k]").assertExists()
        // 가방 ends in a final consonant and takes 이에요; 나라 ends in a vowel and takes 예요.
        rule.onNodeWithText("가방이에요.").assertExists()
        // Swapping the character recomposes the page with the other sample word.
        shown.value = nieun
        rule.onNodeWithText("나라예요.").assertExists()
    }
}
