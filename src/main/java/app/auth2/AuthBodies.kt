package app.auth2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.quiz.GoogleSignInButton
import app.ui.lambdas.ResultCallbackLambda
import kotlinx.coroutines.CoroutineScope

// New: the scaffold bodies of ComposeScreens' sign-in, sign-up and e-mail verification screens and
// the verification screen's first-send effect, written from ComposeScreens' calls; they lay out
// the recovered labels, icons and buttons (authScreenContent*, authFormContent*,
// SubmitButtonContent, SubmitAction, GoogleSignInButton).

/** Shows a compiled composable lambda (composer, changed); a ComposableLambda is called as one, since a cast to a function type fails its arity check. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun Any.show() {
    if (this is ComposableLambda) invoke(currentComposer, 0) else (this as Function2<Composer, Int, Any?>)(currentComposer, 0)
}

/** Shows a compiled button-content lambda (RowScope, composer, changed). */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun Any.show(scope: RowScope) {
    if (this is ComposableLambda) invoke(scope, currentComposer, 0) else (this as Function3<RowScope, Composer, Int, Any?>)(scope, currentComposer, 0)
}

/** An outlined text field over a remembered text state, with a recovered label and leading icon. */
@Composable
internal fun AuthField(state: MutableState<Any?>, label: Any, icon: Any, password: Boolean = false, error: String? = null) {
    OutlinedTextField(
        value = state.value as String,
        onValueChange = { state.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { label.show() },
        leadingIcon = { icon.show() },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
        singleLine = true,
    )
}

/** The "Continue with Google" button (GoogleSignInButton). */
@Composable
internal fun GoogleButton(onClick: () -> Any?) {
    GoogleSignInButton.ContinueWithGoogleButton(0, Modifier, "Continue with Google", currentComposer, { onClick() }, true)
}

@Composable
private fun AuthColumn(brush: Brush, padding: PaddingValues, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxSize().background(brush).padding(padding).verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) { content() }
}

@Composable
private fun ErrorLine(message: String?) {
    if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
}

/**
 * Runs a scaffold body (padding, composer, changed); a ComposableLambda is called as one. The body
 * lambda belongs to one instance, whose captured values are the screen's arguments, so it runs
 * forced (bit 0 of changed): skipping on an unchanged padding would keep the last instance's values.
 */
@Suppress("UNCHECKED_CAST")
internal fun Any.asScaffoldBody(padding: PaddingValues, composer: Composer, changed: Int) {
    if (this is ComposableLambda) invoke(padding, composer, changed or 1)
    else (this as Function3<PaddingValues, Composer, Int, Unit>).invoke(padding, composer, changed or 1)
}

/** The log-in form: e-mail and password, forgot password, log in, and Google. */
class SignInBody(
    private val brush: Brush, private val errorMessage: String?, private val canSubmit: Boolean,
    private val onLogin: (Any?, Any?) -> Any?, private val onSignInWithGoogle: () -> Any?,
    private val emailState: MutableState<Any?>, private val passwordState: MutableState<Any?>,
    private val onForgotPassword: () -> Any?, private val isLoading: Boolean,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        AuthColumn(brush, padding) {
            screenComposables24.show()
            screenComposables25.show()
            ErrorLine(errorMessage)
            AuthField(emailState, authFormContent3, authFormContent4)
            AuthField(passwordState, authFormContent5, authFormContent6, password = true)
            TextButton(onClick = { onForgotPassword() }, Modifier.align(Alignment.End)) { authScreenContent7.show(this) }
            Button(
                onClick = ResultCallbackLambda(canSubmit, onLogin, emailState, passwordState) as () -> Unit,
                Modifier.fillMaxWidth().height(56.dp),
                enabled = canSubmit,
            ) { SubmitButtonContent(isLoading, 0).show(this) }
            GoogleButton(onSignInWithGoogle)
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = content.asScaffoldBody(padding, composer, changed)
}

/** The sign-up form: display name, e-mail, password and its confirmation, then sign up. */
class SignUpBody(
    private val brush: Brush, private val showVerifyMismatch: Boolean, private val errorMessage: String?,
    private val isFormValid: Boolean, private val onSubmit: (Any?, Any?, Any?) -> Any?,
    private val emailState: MutableState<Any?>, private val usernameState: MutableState<Any?>,
    private val passwordState: MutableState<Any?>, private val passwordError: String?,
    private val verifyPasswordState: MutableState<Any?>, private val isLoading: Boolean,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        AuthColumn(brush, padding) {
            screenComposables26.show()
            screenComposables27.show()
            ErrorLine(errorMessage)
            AuthField(usernameState, authFormContent1, authFormContent2)
            AuthField(emailState, authFormContent3, authFormContent4)
            AuthField(passwordState, authFormContent5, authFormContent6, password = true, error = passwordError)
            AuthField(verifyPasswordState, authFormContent7, authFormContent8, password = true,
                error = if (showVerifyMismatch) "Passwords do not match" else null)
            // AuthViewModel.signUp takes the display name, the e-mail and the password, in that order.
            Button(
                onClick = { SubmitAction(isFormValid, onSubmit, usernameState, emailState, passwordState).invoke() },
                Modifier.fillMaxWidth().height(56.dp),
                enabled = isFormValid,
            ) { SubmitButtonContent(isLoading, 1).show(this) }
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = content.asScaffoldBody(padding, composer, changed)
}

/**
 * The e-mail verification screen: where the link went, "I've verified", resend, and back to log
 * in. Each poll tick (VerifyEmailContent's clock) checks the verification again.
 */
class VerifyEmailBody(
    private val brush: Brush, private val email: String, private val onResend: () -> Any?,
    private val onCheckVerified: () -> Any?, private val onClose: () -> Any?,
    private val pendingInitialCheck: MutableState<Any?>, private val pollTicks: MutableIntState,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private val content: @Composable (PaddingValues) -> Unit = { padding ->
        val tick = pollTicks.intValue
        LaunchedEffect(tick) { if (tick > 0) onCheckVerified() }
        AuthColumn(brush, padding) {
            screenComposables28.show()
            Text("We sent a verification link to ${email.ifBlank { "your email" }}. Open it, then come back here.",
                color = MaterialTheme.colorScheme.onBackground)
            Button(onClick = { onCheckVerified() }, Modifier.fillMaxWidth().height(56.dp)) { authScreenContent3.show(this) }
            TextButton(onClick = { onResend() }) { Text("Resend email") }
            TextButton(onClick = { onClose() }) { authScreenContent4.show(this) }
        }
    }

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = content.asScaffoldBody(padding, composer, changed)
}

/**
 * The verification screen's first check (LaunchedEffect on entering): while it is pending the
 * verification is checked once through onCheckVerified, and the flag is cleared (sign-up has
 * already sent the mail).
 */
@Suppress("UNCHECKED_CAST")
class VerifyEmailEffect(private val onCheckVerified: () -> Any?, private val pendingInitialCheck: MutableState<Any?>, private val unused: Any?) :
    Function2<Any?, Any?, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        if (pendingInitialCheck.value == true) {
            pendingInitialCheck.value = false
            onCheckVerified()
        }
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
