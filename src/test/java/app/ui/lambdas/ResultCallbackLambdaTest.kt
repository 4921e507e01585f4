/*
 * Renders SignInScreen in the Idle state with a submit callback that records each email and
 * password pair it receives. The test types values padded with spaces into both fields, taps Log
 * In, and checks the pair that reaches the callback. The email must arrive trimmed and the
 * password exactly as typed, spaces included.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.auth2.SignInScreen
import authstate.AuthState
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The log-in button's tap, which the sign-in form hands to the recovered ResultCallbackLambda (kind 3). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultCallbackLambdaTest {
    private val rule = createComposeRule()
    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * Requiring both the label text and a set-text action matches only the editable field, not
     * other nodes that carry the same words; scrolling first reaches fields below the visible
     * area.
     */
    private fun type(label: String, text: String) =
        rule.onNode(hasText(label) and hasSetTextAction()).performScrollTo().performTextInput(text)

    @Test
    fun logInSubmitsTheTrimmedEmailAndThePasswordAsTyped() {
        val submitted = mutableListOf<Pair<Any?, Any?>>()
        rule.setContent {
            // The second argument is the submit callback; the other callbacks do nothing, and the
            // composer and a zero changed-flags value are passed in by hand.
            SignInScreen(AuthState.Idle, { email, password -> submitted += email to password }, {}, {}, {}, currentComposer, 0)
        }
        type("Email", "  mina@example.com ")
        type("Password", " hangul123 ")
        rule.onNodeWithText("Log In").performScrollTo().performClick()
        // A single entry means one tap submits exactly once.
        assertEquals(listOf("mina@example.com" to " hangul123 "), submitted)
    }
}
