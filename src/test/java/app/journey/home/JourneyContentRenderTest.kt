/*
 * Renders JourneyContent on its own and walks its lazy list. The first stage's detail line is
 * present without a tap, and a later stage's detail appears only after its header is clicked. The
 * Back button reaches the onBack callback exactly once, checked by counting calls.
 */
package app.journey.home

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The guided learning path (job 15): the first stage starts open, others open on tap, Back leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JourneyContentRenderTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun firstStageIsOpenAndAnotherOpensOnTap() {
        var backs = 0
        rule.setContent { JourneyContent(onBack = { backs++ }) }
        rule.onNodeWithText("Korean Journey Guide").assertExists()
        // The stages sit below the header and the daily routine, in the lazy list.
        val list = rule.onNode(hasScrollToNodeAction())
        list.performScrollToNode(hasText("Master the consonants & vowels"))
        rule.onNodeWithText("Master the consonants & vowels").assertExists()
        // Scrolling to a closed stage's header must not bring its detail into the tree.
        list.performScrollToNode(hasText("Beginner (TOPIK I)", substring = true))
        rule.onNodeWithText("Build essential vocabulary").assertDoesNotExist()

        rule.onNodeWithText("Beginner (TOPIK I)", substring = true).performClick()
        // After the click, the detail is composed but may sit below the viewport, so the list
        // scrolls to it before the check.
        list.performScrollToNode(hasText("Build essential vocabulary"))
        rule.onNodeWithText("Build essential vocabulary").assertExists()

        // Back lives in the header at index 0, which may have left composition while the list was
        // scrolled down.
        list.performScrollToIndex(0)
        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, backs)
    }
}
