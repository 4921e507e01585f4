package restarts

import androidx.compose.runtime.Composer
import app.auth2.AuthLandingScreen
import app.auth2.SignInScreen
import app.auth2.VerifyEmailContent
import authstate.AuthState

/**
 * New: the restart lambdas of ComposeScreens' screens, which each screen stores in its restart
 * scope: they compose the screen again with its arguments and the caller's changed value. Kind 8
 * is the landing screen (AuthLandingScreen), kind 9 the e-mail verification screen.
 */
@Suppress("UNCHECKED_CAST")
class ScreenRestart(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val changed: Int, private val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = p0.d_2.V(changed or 1)
        when (kind) {
            8 -> AuthLandingScreen(first as () -> Any?, second as () -> Any?, third as () -> Any?, fourth as () -> Any?, composer, flags)
            else -> VerifyEmailContent(first as String, second as () -> Any?, third as () -> Any?, fourth as () -> Any?, composer, flags)
        }
    }
}

/** New: SignInScreen's restart lambda (see ScreenRestart). */
class SignInRestart(
    private val state: AuthState, private val onLogin: (Any?, Any?) -> Any?, private val onForgotPassword: () -> Any?,
    private val onSignInWithGoogle: () -> Any?, private val onBack: () -> Any?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        SignInScreen(state, onLogin, onForgotPassword, onSignInWithGoogle, onBack, composer, p0.d_2.V(changed or 1))
}
