package auth

import app.auth2.authFormContent3
import app.auth2.authFormContent4
import app.auth2.authScreenContent0
import app.auth2.authScreenContent1
import app.auth2.authScreenContent2
import app.auth2.authScreenContent5
import app.auth2.authScreenContent6

/**
 * The auth screens' compiled labels and icons (ComposeScreens' authScreenContent* and
 * authFormContent*) under the names the welcome and reset screens (app.ui.lambdas.ScreenLambda)
 * read them by.
 */
object AuthContent {
    /** "Sign up with Email" */
    @JvmField val outlinedButtonContent = authScreenContent0
    /** "Log In" */
    @JvmField val signInLinkContent = authScreenContent1
    /** "Continue as Guest" */
    @JvmField val secondaryLinkContent = authScreenContent2
    /** "Send Reset Link" */
    @JvmField val sendLinkContent = authScreenContent5
    /** "Back to Login" */
    @JvmField val backButtonContent = authScreenContent6
    /** "Email" */
    @JvmField val emailLabel = authFormContent3
    /** the e-mail field's icon */
    @JvmField val emailIcon = authFormContent4
}
