// AuthScreens.ComposeScreens is ScreenContentLambda4's name (kind 18) for the sign-up body built as
// app.auth2.PasswordField (same parameters: state, the three-field submit, back, composer, flags).
package app.auth3

import androidx.compose.runtime.Composer
import authstate.AuthState

object AuthScreens {
    fun ComposeScreens(state: AuthState, onSubmit: Function3<Any?, Any?, Any?, Unit>, onBack: () -> Unit, composer: Composer, changed: Int) =
        app.auth2.PasswordField(state, onSubmit, onBack, composer, changed)
}
