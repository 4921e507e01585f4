package authparts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.auth2.AuthField
import app.auth2.GoogleButton
import app.auth2.PasswordField
import app.auth2.authFormContent3
import app.auth2.authFormContent4
import app.auth2.authScreenContent0
import app.auth2.authScreenContent1
import app.auth2.authScreenContent2
import app.auth2.authScreenContent5
import app.auth2.authScreenContent6
import app.auth2.screenComposables22
import app.auth2.screenComposables23
import app.auth2.screenComposables29
import app.auth2.asScaffoldBody
import app.auth2.show
import authstate.AuthState

/**
 * New: the scaffold body of two auth screens, written from ComposeScreens' calls. The five-argument
 * form is the landing screen: sign up with e-mail, log in, continue as a guest or with Google. The
 * six-argument form (kind 3) is the password reset: the e-mail field and the send button, then,
 * once sent, the note and the way back to log in.
 */
@Suppress("UNCHECKED_CAST")
class ScaffoldBody private constructor(
    private val brush: Brush,
    private val onGoogle: (() -> Any?)?,
    private val onSignUp: (() -> Any?)?,
    private val onGuest: (() -> Any?)?,
    private val onLogin: (() -> Any?)?,
    private val onSendResetEmail: ((Any?) -> Any?)?,
    private val onBack: (() -> Any?)?,
    private val sentState: MutableState<Any?>?,
    private val emailState: MutableState<Any?>?,
) : Function3<PaddingValues, Composer, Int, Unit> {
    constructor(brush: Brush, onGoogle: () -> Any?, onSignUp: () -> Any?, onGuest: () -> Any?, onLogin: () -> Any?) :
        this(brush, onGoogle, onSignUp, onGuest, onLogin, null, null, null, null)

    constructor(brush: Brush, onSendResetEmail: (Any?) -> Any?, onBack: () -> Any?, sentState: MutableState<Any?>, emailState: MutableState<Any?>, kind: Int) :
        this(brush, null, null, null, null, onSendResetEmail, onBack, sentState, emailState)

    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            Modifier.fillMaxSize().background(brush).padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (onSendResetEmail == null) landing() else reset()
        }
    }

    @Composable
    private fun landing() {
        Spacer(Modifier.height(48.dp))
        screenComposables22.show()
        screenComposables23.show()
        Spacer(Modifier.height(32.dp))
        Button(onClick = { onSignUp!!() }, Modifier.fillMaxWidth().height(56.dp)) { authScreenContent0.show(this) }
        OutlinedButton(onClick = { onLogin!!() }, Modifier.fillMaxWidth().height(56.dp)) { authScreenContent1.show(this) }
        GoogleButton(onGoogle!!)
        TextButton(onClick = { onGuest!!() }) { authScreenContent2.show(this) }
    }

    @Composable
    private fun reset() {
        val email = emailState!!
        val sent = sentState!!
        screenComposables29.show()
        if (sent.value != true) {
            Text("Enter your account's email and we'll send you a link to reset your password.", color = MaterialTheme.colorScheme.onSurfaceVariant)
            AuthField(email, authFormContent3, authFormContent4)
            Button(
                onClick = {
                    onSendResetEmail!!((email.value as String).trim())
                    sent.value = true
                },
                Modifier.fillMaxWidth().height(56.dp),
                enabled = (email.value as String).isNotBlank(),
            ) { authScreenContent5.show(this) }
        } else {
            Text("If an account exists for ${(email.value as String).trim()}, a reset link is on its way. Check your inbox.", color = MaterialTheme.colorScheme.onBackground)
            Button(onClick = { onBack!!() }, Modifier.fillMaxWidth().height(56.dp)) { authScreenContent6.show(this) }
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = content.asScaffoldBody(padding, composer, changed)
}

/** New: PasswordField's (the sign-up screen's) restart lambda: it composes the screen again with its arguments. */
@Suppress("UNCHECKED_CAST")
class SignUpRestart(
    private val changed: Int, private val kind: Int, private val state: AuthState,
    private val onSubmit: (Any?, Any?, Any?) -> Any?, private val onBack: () -> Any?,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) = PasswordField(state, onSubmit, onBack, composer, p0.d_2.V(changed or 1))
}
