package testing

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput

/** Signs Mina up with [email] from the ways in ("Sign up with Email"), up to the verification screen. */
fun ComposeTestRule.signUp(email: String) {
    // Matches by substring and fails after 10 s.
    fun await(text: String) = waitUntil(10_000) { onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    await("Sign up with Email")
    onNodeWithText("Sign up with Email").performClick()
    await("Confirm Password")
    for ((label, text) in listOf("Display Name" to "Mina", "Email" to email, "Password" to "hangul123", "Confirm Password" to "hangul123")) {
        // hasText matches the whole label here, so "Password" does not also match "Confirm
        // Password". hasSetTextAction limits the match to editable fields.
        onNode(hasText(label) and hasSetTextAction()).performScrollTo().performTextInput(text)
    }
    onNodeWithText("Sign Up").performScrollTo().performClick()
    await("I've verified")
}
