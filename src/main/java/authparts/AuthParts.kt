package authparts

import androidx.compose.runtime.Composer
import app.auth2.PasswordField
import authstate.AuthState

/** The scaffold body of the welcome and reset screens (ComposeScreens): ScreenLambda kinds 2 and 3. */
typealias ScaffoldBody = app.ui.lambdas.ScreenLambda

/** New: PasswordField's (the sign-up screen's) restart lambda: it composes the screen again with its arguments. */
@Suppress("UNCHECKED_CAST")
class SignUpRestart(
    private val changed: Int, private val kind: Int, private val state: AuthState,
    private val onSubmit: (Any?, Any?, Any?) -> Any?, private val onBack: () -> Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = PasswordField(state, onSubmit, onBack, composer, p0.d_2.V(changed or 1))
}
