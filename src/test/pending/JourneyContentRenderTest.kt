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
        rule.onNodeWithText("Master the consonants & vowels").assertExists()
        rule.onNodeWithText("Build essential vocabulary").assertDoesNotExist()

        rule.onNodeWithText("Beginner (TOPIK I)").performClick()
        rule.onNodeWithText("Build essential vocabulary").assertExists()

        rule.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, backs)
    }
}
