/*
 * Builds five authentication screens as composable functions that all follow one pattern. Each
 * opens a restart group and folds every argument's change state into a dirty mask. It skips when
 * nothing changed; otherwise it remembers its own field state, derives flags from it, and hands a
 * gradient background plus that state to a scaffold body. The screens share no state: each keeps
 * its own remembered slots, read in a fixed order on every pass. On exit each registers a restart
 * lambda so the runtime can recompose that screen alone with the same arguments.
 */
@file:JvmName("ComposeScreens")

package app.auth2

import androidx.datastore.preferences.protobuf.OffsetPacking
import androidx.room.ViewModelCoroutine
import authparts.ScaffoldBody
import authparts.SignUpRestart
import authstate.AuthError
import authstate.AuthLoading
import authstate.AuthState
import collections.Lists
import effects.EffectKey
import functions.KAction0 as Action0
import functions.KAction1 as Action1
import functions.KFunction2 as Function2
import functions.KFunction3 as Function3
import graphics.ColorValue
import graphics.LinearGradientBrush
import lambdas.ComposableLambdaImpl
import lambdas.ComposableLambdas
import material.ColorScheme
import material.ReviewColorsKey
import material.ScaffoldContainer
import restarts.ScreenRestart
import restarts.SignInRestart
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.structuralEqualityPolicy
import app.premium.ScreenComposables
import app.theme.BrandPalette
import theme.localBrandPalette
import topbars.TopBarLambda

@JvmField
val authScreenContent0 = ComposableLambdaImpl(1032690021, AuthScreenContent(0), false)

@JvmField
val authScreenContent1 = ComposableLambdaImpl(1480869524, AuthScreenContent(1), false)

@JvmField
val authScreenContent2 = ComposableLambdaImpl(-1344357904, AuthScreenContent(2), false)

@JvmField
val authScreenContent3 = ComposableLambdaImpl(853126498, AuthScreenContent(3), false)

@JvmField
val authScreenContent4 = ComposableLambdaImpl(1893853086, AuthScreenContent(4), false)

@JvmField
val screenComposables22 = ComposableLambdaImpl(-1120598802, ScreenComposables(22), false)

@JvmField
val screenComposables23 = ComposableLambdaImpl(-1499347992, ScreenComposables(23), false)

@JvmField
val screenComposables24 = ComposableLambdaImpl(20920486, ScreenComposables(24), false)

@JvmField
val authScreenContent5 = ComposableLambdaImpl(-562240450, AuthScreenContent(5), false)

@JvmField
val authScreenContent6 = ComposableLambdaImpl(1705708807, AuthScreenContent(6), false)

@JvmField
val screenComposables25 = ComposableLambdaImpl(-1763941926, ScreenComposables(25), false)

@JvmField
val screenComposables26 = ComposableLambdaImpl(-201179006, ScreenComposables(26), false)

@JvmField
val screenComposables27 = ComposableLambdaImpl(1319089472, ScreenComposables(27), false)

@JvmField
val screenComposables28 = ComposableLambdaImpl(2035243257, ScreenComposables(28), false)

@JvmField
val screenComposables29 = ComposableLambdaImpl(-1570597321, ScreenComposables(29), false)

@JvmField
val authScreenContent7 = ComposableLambdaImpl(-899565269, AuthScreenContent(7), false)

@JvmField
val authFormContent0 = ComposableLambdaImpl(-960792275, AuthFormContent(0), false)

@JvmField
val authFormContent1 = ComposableLambdaImpl(1687106005, AuthFormContent(1), false)

@JvmField
val authFormContent2 = ComposableLambdaImpl(743111187, AuthFormContent(2), false)

@JvmField
val authFormContent3 = ComposableLambdaImpl(1394035212, AuthFormContent(3), false)

@JvmField
val authFormContent4 = ComposableLambdaImpl(453114570, AuthFormContent(4), false)

@JvmField
val authFormContent5 = ComposableLambdaImpl(883023053, AuthFormContent(5), false)

@JvmField
val authFormContent6 = ComposableLambdaImpl(-57897589, AuthFormContent(6), false)

@JvmField
val authFormContent7 = ComposableLambdaImpl(372010894, AuthFormContent(7), false)

@JvmField
val authFormContent8 = ComposableLambdaImpl(-568909748, AuthFormContent(8), false)

/**
 * Takes four callbacks and keeps no remembered state; all four go straight into ScaffoldBody, so
 * this function only decides whether to recompose and builds the background brush.
 */
@JvmName("ActionBar")
fun AuthLandingScreen(
    onPrimaryAction: Action0,
    onSecondaryAction: Action0,
    onTertiaryAction: Action0,
    onDismiss: Action0,
    composer: Composer,
    changed: Int
) {
    // The group key must stay fixed across passes, since it ties this call to the slots it wrote
    // on the previous composition.
    composer.startRestartGroup(-644255706)
    // Each callback gets its own 3-bit slot: 4, 32, 256 or 2048 when the instance differs from the
    // last pass, otherwise 2, 16, 128 or 1024. With no change, dirty is 2|16|128|1024 = 1170. If
    // only onSecondaryAction changed, it holds 32 instead of 16, the mask 0x493 gives 1154, and
    // the skip is refused. Bit 0 from changed is also inside the mask, so a caller that sets it
    // forces recomposition.
    val dirty = changed or
        (if (composer.changedInstance(onPrimaryAction)) 4 else 2) or
        (if (composer.changedInstance(onSecondaryAction)) 32 else 16) or
        (if (composer.changedInstance(onTertiaryAction)) 256 else 128) or
        (if (composer.changedInstance(onDismiss)) 2048 else 1024)
    // Nothing changed and the composer may skip: reuse the previous output.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The brand color at 20% alpha comes first and the theme background second; both are read
        // through composer.consume, so they follow the current composition locals.
        val colors = arrayOfNulls<ColorValue>(2)
        val palette = composer.consume(localBrandPalette) as BrandPalette
        val faded = ColorValue.withAlpha(palette.brandColor, 0.2f)
        colors[0] = ColorValue(faded)
        val background = (composer.consume(ReviewColorsKey.local) as ColorScheme).background
        colors[1] = ColorValue(background)
        val colorList = Lists.listOf(colors)
        val start = OffsetPacking.pack(0.0f, 0.0f)
        // Both offsets have x = 0 and the end has y at positive infinity, so the gradient runs
        // straight down from the origin.
        val end = OffsetPacking.pack(0.0f, Float.POSITIVE_INFINITY)
        val backgroundBrush = LinearGradientBrush(colorList, start, end)
        // Only the content lambda is supplied; every other scaffold slot gets null or zero.
        ScaffoldContainer.scaffold(
            null, null, null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.rememberLambda(
                1284157047,
                ScaffoldBody(backgroundBrush, onDismiss, onSecondaryAction, onTertiaryAction, onPrimaryAction),
                composer
            ),
            composer, 805306368, 511
        )
    }
    // endRestartGroup returns null when no restart is needed; otherwise the registered lambda
    // reruns this screen with the same callbacks and the caller's original changed bits.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestart(onPrimaryAction, onSecondaryAction, onTertiaryAction, onDismiss, changed, 8))
    }
}

/**
 * Remembers a tick counter starting at 0 and a pending-check flag starting true, drives two
 * effects from them, and hands both states to VerifyEmailBody.
 */
@JvmName("LabeledField")
fun VerifyEmailContent(
    email: String,
    onCheckVerified: Action0,
    onResend: Action0,
    onClose: Action0,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-2053593153)
    // email is compared by equality and the three callbacks by instance; the slot values match the
    // four-callback screen, so the same 0x493 / 1170 test applies.
    val dirty = changed or
        (if (composer.changed(email)) 4 else 2) or
        (if (composer.changedInstance(onCheckVerified)) 32 else 16) or
        (if (composer.changedInstance(onResend)) 256 else 128) or
        (if (composer.changedInstance(onClose)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Slots are read in a fixed order each pass: tick, pending flag, check effect, tick
        // effect. Inserting or dropping a read would shift every later slot. Composer.Empty marks
        // the first pass, when each value is created and stored.
        var tickValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (tickValue === empty) {
            tickValue = mutableIntStateOf(0)
            composer.updateRememberedValue(tickValue)
        }
        val pollTicks = tickValue as MutableIntState
        var pendingValue = composer.rememberedValue()
        if (pendingValue === empty) {
            pendingValue = mutableStateOf(true, structuralEqualityPolicy<Any?>())
            composer.updateRememberedValue(pendingValue)
        }
        // The flag uses structural equality, so writing true over true counts as no change.
        val pendingInitialCheck = pendingValue as MutableState<Any?>
        // The effect is recreated when the check callback changed.
        val checkChanged = (dirty and 0x70) == 32
        var checkEffect = composer.rememberedValue()
        // Slot 0x70 equals 32 only for a new onCheckVerified instance. The first pass also builds the
        // effect, because the slot still holds EMPTY.
        if (checkChanged || checkEffect === empty) {
            // The effect captures onCheckVerified and the pending flag, so rebuilding it is the
            // only way a new callback reaches the effect body.
            checkEffect = VerifyEmailEffect(onCheckVerified, pendingInitialCheck, null)
            composer.updateRememberedValue(checkEffect)
        }
        // Keyed by the constant EffectKey, so this launch does not depend on the tick.
        ComposeRuntime.launchedEffect(EffectKey, composer, checkEffect as Function2)
        val tick = pollTicks.value
        var tickEffect = composer.rememberedValue()
        // This effect is built once and never replaced, unlike checkEffect. Its restarts come only
        // from the tick key below.
        if (tickEffect === empty) {
            // The effect receives the tick state object, not the current number.
            tickEffect = ViewModelCoroutine(pollTicks, null, 22)
            composer.updateRememberedValue(tickEffect)
        }
        // The tick is read into a local first, so the key is this pass's value; a different count
        // on a later pass gives a different key.
        ComposeRuntime.launchedEffect(tick, composer, tickEffect as Function2)
        val colors = arrayOfNulls<ColorValue>(2)
        val palette = composer.consume(localBrandPalette) as BrandPalette
        val faded = ColorValue.withAlpha(palette.brandColor, 0.2f)
        colors[0] = ColorValue(faded)
        val background = (composer.consume(ReviewColorsKey.local) as ColorScheme).background
        colors[1] = ColorValue(background)
        val colorList = Lists.listOf(colors)
        val start = OffsetPacking.pack(0.0f, 0.0f)
        val end = OffsetPacking.pack(0.0f, Float.POSITIVE_INFINITY)
        val backgroundBrush = LinearGradientBrush(colorList, start, end)
        ScaffoldContainer.scaffold(
            null, null, null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.rememberLambda(
                -146146098,
                VerifyEmailBody(backgroundBrush, email, onResend, onCheckVerified, onClose, pendingInitialCheck, pollTicks),
                composer
            ),
            composer, 805306368, 511
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenRestart(email, onCheckVerified, onResend, onClose, changed, 9))
    }
}

/**
 * Unlike the other screens, changed and composer come first. Remembers an email text starting
 * empty and a sent flag starting false, passes both with the callbacks to ScaffoldBody, and also
 * supplies a top bar built from onBack.
 */
@JvmName("StatusPanel")
fun ResetPasswordScreen(changed: Int, composer: Composer, onBack: Action0, onSendResetEmail: Action1) {
    // One policy is shared by both states: writing a value equal to the current one does not count
    // as a change.
    val policy = structuralEqualityPolicy<Any?>()
    composer.startRestartGroup(105397039)
    // Only two slots exist: onSendResetEmail in 4/2 and onBack in 32/16, so the test below uses
    // mask 0x13 and 18 = 2|16. For example, a new onBack sets 32 instead of 16, the masked value
    // drops to 2, and recomposition runs.
    val dirty = (if (composer.changedInstance(onSendResetEmail)) 4 else 2) or
        changed or
        (if (composer.changedInstance(onBack)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        var emailValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (emailValue === empty) {
            emailValue = mutableStateOf("", policy)
            composer.updateRememberedValue(emailValue)
        }
        val emailState = emailValue as MutableState<Any?>
        var sentValue = composer.rememberedValue()
        if (sentValue === empty) {
            sentValue = mutableStateOf(false, policy)
            composer.updateRememberedValue(sentValue)
        }
        val sentState = sentValue as MutableState<Any?>
        val colors = arrayOfNulls<ColorValue>(2)
        val palette = composer.consume(localBrandPalette) as BrandPalette
        val faded = ColorValue.withAlpha(palette.brandColor, 0.2f)
        colors[0] = ColorValue(faded)
        val background = (composer.consume(ReviewColorsKey.local) as ColorScheme).background
        colors[1] = ColorValue(background)
        val colorList = Lists.listOf(colors)
        val start = OffsetPacking.pack(0.0f, 0.0f)
        val end = OffsetPacking.pack(0.0f, Float.POSITIVE_INFINITY)
        val backgroundBrush = LinearGradientBrush(colorList, start, end)
        ScaffoldContainer.scaffold(
            null,
            ComposableLambdas.rememberLambda(-1379714837, TopBarLambda(5, onBack), composer),
            null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.rememberLambda(
                -1292915968,
                ScaffoldBody(backgroundBrush, onSendResetEmail, onBack, sentState, emailState, 3),
                composer
            ),
            composer, 805306416, 509
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ResetPasswordRestart(onSendResetEmail, onBack, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Remembers email and password text, both starting empty, and derives isLoading, errorMessage and
 * canSubmit for the body from state and those texts.
 */
@JvmName("FormField")
fun SignInScreen(
    state: AuthState,
    onLogin: Function2,
    onForgotPassword: Action0,
    onSignInWithGoogle: Action0,
    onBack: Action0,
    composer: Composer,
    changed: Int
) {
    val policy = structuralEqualityPolicy<Any?>()
    composer.startRestartGroup(236142235)
    // Five slots here, ending with onBack at 16384/8192; the all-unchanged value is
    // 2|16|128|1024|8192 = 9362, tested under mask 0x2493.
    val dirty = changed or
        (if (composer.changed(state)) 4 else 2) or
        (if (composer.changedInstance(onLogin)) 32 else 16) or
        (if (composer.changedInstance(onForgotPassword)) 256 else 128) or
        (if (composer.changedInstance(onSignInWithGoogle)) 2048 else 1024) or
        (if (composer.changedInstance(onBack)) 16384 else 8192)
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        var emailValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (emailValue === empty) {
            emailValue = mutableStateOf("", policy)
            composer.updateRememberedValue(emailValue)
        }
        val emailState = emailValue as MutableState<Any?>
        var passwordValue = composer.rememberedValue()
        if (passwordValue === empty) {
            passwordValue = mutableStateOf("", policy)
            composer.updateRememberedValue(passwordValue)
        }
        val passwordState = passwordValue as MutableState<Any?>
        // Only AuthLoading counts as loading and only AuthError can supply a message; any other
        // state leaves errorMessage null.
        val isLoading = state is AuthLoading
        val error = if (state is AuthError) state else null
        val errorMessage = error?.message
        // Submitting needs both fields non-blank and no request loading.
        // For example, a filled email with an empty password gives false.
        val canSubmit = !(emailState.value as String).isBlank() &&
            !(passwordState.value as String).isBlank() && !isLoading
        val colors = arrayOfNulls<ColorValue>(2)
        val palette = composer.consume(localBrandPalette) as BrandPalette
        val faded = ColorValue.withAlpha(palette.brandColor, 0.2f)
        colors[0] = ColorValue(faded)
        val background = (composer.consume(ReviewColorsKey.local) as ColorScheme).background
        colors[1] = ColorValue(background)
        val colorList = Lists.listOf(colors)
        val start = OffsetPacking.pack(0.0f, 0.0f)
        val end = OffsetPacking.pack(0.0f, Float.POSITIVE_INFINITY)
        val backgroundBrush = LinearGradientBrush(colorList, start, end)
        // Both text values are read during composition, so this function recomposes whenever
        // either changes, which keeps canSubmit current; the body gets the mutable states as well
        // as the derived flags.
        ScaffoldContainer.scaffold(
            null,
            ComposableLambdas.rememberLambda(-197950889, TopBarLambda(6, onBack), composer),
            null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.rememberLambda(
                -2130412308,
                SignInBody(
                    backgroundBrush, errorMessage, canSubmit, onLogin, onSignInWithGoogle,
                    emailState, passwordState, onForgotPassword, isLoading
                ),
                composer
            ),
            composer, 805306416, 509
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SignInRestart(state, onLogin, onForgotPassword, onSignInWithGoogle, onBack, changed))
    }
}

/**
 * Builds a form from four text states that start empty. It derives a live password error, a
 * mismatch flag and an overall validity flag, and passes all of them with the states to
 * SignUpBody. Three slots, so the skip test is 2|16|128 = 146 under mask 0x93.
 */
fun PasswordField(state: AuthState, onSubmit: Function3, onBack: Action0, composer: Composer, changed: Int) {
    val policy = structuralEqualityPolicy<Any?>()
    composer.startRestartGroup(-754928594)
    val dirty = changed or
        (if (composer.changed(state)) 4 else 2) or
        (if (composer.changedInstance(onSubmit)) 32 else 16) or
        (if (composer.changedInstance(onBack)) 256 else 128)
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        var emailValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (emailValue === empty) {
            emailValue = mutableStateOf("", policy)
            composer.updateRememberedValue(emailValue)
        }
        val emailState = emailValue as MutableState<Any?>
        var usernameValue = composer.rememberedValue()
        if (usernameValue === empty) {
            usernameValue = mutableStateOf("", policy)
            composer.updateRememberedValue(usernameValue)
        }
        val usernameState = usernameValue as MutableState<Any?>
        var passwordValue = composer.rememberedValue()
        if (passwordValue === empty) {
            passwordValue = mutableStateOf("", policy)
            composer.updateRememberedValue(passwordValue)
        }
        val passwordState = passwordValue as MutableState<Any?>
        var verifyValue = composer.rememberedValue()
        if (verifyValue === empty) {
            verifyValue = mutableStateOf("", policy)
            composer.updateRememberedValue(verifyValue)
        }
        val verifyPasswordState = verifyValue as MutableState<Any?>
        val isLoading = state is AuthLoading
        val error = if (state is AuthError) state else null
        val errorMessage = error?.message
        // An empty password shows no error yet.
        val passwordError: String?
        if ((passwordState.value as String).length > 0) {
            val password = passwordState.value as String
            passwordError = if (password.length < 8) {
                "Password must be at least 8 characters"
            } else if (!password.any { it.isLetter() }) {
                "Password must include at least one letter"
            } else if (!password.any { it.isDigit() }) {
                "Password must include at least one number"
            } else {
                null
            }
        } else {
            passwordError = null
        }
        // A mismatch shows only once the verify field has text; an empty verify field never shows
        // it, even against a filled password.
        val showVerifyMismatch = (verifyPasswordState.value as String).length > 0 &&
            (passwordState.value as String) != (verifyPasswordState.value as String)
        val isFormValid: Boolean
        // Validity repeats the same three rules but without the empty-password exemption, so an
        // empty password fails on length here. Example: email "e", username "u", password and
        // verify both "abcd1234", not loading gives true; verify "abcd1235" instead gives false.
        if (!(emailState.value as String).isBlank() && !(usernameState.value as String).isBlank()) {
            val password = passwordState.value as String
            val validation: String? = if (password.length < 8) {
                "Password must be at least 8 characters"
            } else if (!password.any { it.isLetter() }) {
                "Password must include at least one letter"
            } else if (!password.any { it.isDigit() }) {
                "Password must include at least one number"
            } else {
                null
            }
            isFormValid = validation == null &&
                (passwordState.value as String) == (verifyPasswordState.value as String) && !isLoading
        } else {
            isFormValid = false
        }
        val colors = arrayOfNulls<ColorValue>(2)
        val palette = composer.consume(localBrandPalette) as BrandPalette
        val faded = ColorValue.withAlpha(palette.brandColor, 0.2f)
        colors[0] = ColorValue(faded)
        val background = (composer.consume(ReviewColorsKey.local) as ColorScheme).background
        colors[1] = ColorValue(background)
        val colorList = Lists.listOf(colors)
        val start = OffsetPacking.pack(0.0f, 0.0f)
        val end = OffsetPacking.pack(0.0f, Float.POSITIVE_INFINITY)
        val backgroundBrush = LinearGradientBrush(colorList, start, end)
        ScaffoldContainer.scaffold(
            null,
            ComposableLambdas.rememberLambda(2064363242, TopBarLambda(7, onBack), composer),
            null, null, null, 0, 0L, 0L, null,
            ComposableLambdas.rememberLambda(
                -1364683585,
                SignUpBody(
                    backgroundBrush, showVerifyMismatch, errorMessage, isFormValid, onSubmit,
                    emailState, usernameState, passwordState, passwordError, verifyPasswordState, isLoading
                ),
                composer
            ),
            composer, 805306416, 509
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart reruns the form with the caller's changed bits; the typed texts survive
        // because they live in remembered slots, not in arguments.
        scope.updateScope(SignUpRestart(changed, 18, state, onSubmit, onBack))
    }
}
