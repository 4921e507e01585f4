/*
 * Draws a sign-in button as a restartable composable. It starts a restart group, folds whether
 * onClick changed into the caller's flags, and skips its body when the masked flags allow it and
 * the composer is skipping. Otherwise it builds the button with fixed colours, shape and content.
 * Finally, it registers a SignInButtonLambda so the runtime can re-run the call with stored
 * arguments.
 */
package app.quiz;

import i1.l0_2;

import m0.i2_2;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.PaddingValues;

public abstract class GoogleSignInButton {
    /**
     * Both colours are shared by every button this class draws.
     */
    public static final long borderColor = l0_2.d(4285822837L);
    public static final long buttonTextColor = l0_2.d(4280229663L);

    public static final void ContinueWithGoogleButton(int changedFlags, androidx.compose.ui.Modifier modifier, String text, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        androidx.compose.runtime.Composer composer2 = composer;
        composer2.startRestartGroup(-1785546368);
        // onClick adds 4 to the low bits when the composer reports it as changed and 2 when it
        // does not; 3504 is then ORed in together with the caller's flags.
        int changed = (composer2.changedInstance(onClick) ? 4 : 2) | changedFlags | 3504;
        androidx.compose.ui.Modifier restartModifier;
        String restartText;

        int maskedChanged = changed & 1171;
        // The body is skipped only when the masked bits equal 1170 exactly and the composer allows
        // skipping; the incoming modifier and text are then kept for the replay.
        if (maskedChanged == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
            restartModifier = modifier;
            restartText = text;
        } else {
            androidx.compose.ui.Modifier companion = b1.l_2.a;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.b_2.b(companion, 1.0f);
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.b_2.c(fillWidth, 56);
            androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(28);
            androidx.compose.foundation.BorderStroke border = j0.b_2.a(borderColor, 1);
            PaddingValues paddingValues = m0.p_2.a;
            // The same transparent colour is given for both the first and third colour slots,
            // leaving buttonTextColor as the only visible colour besides the border.
            long transparent = i1.u_2.e;
            // (changed & 14) forwards only the low bits that describe onClick, combined with fixed
            // bits for the remaining arguments.
            i2_2.g(onClick, fillMaxWidth, true, shape, m0.p_2.e(transparent, buttonTextColor, transparent, composer2, 8), border, null,
                x0.f_2.c(-1926059442, new app.ui.lambdas.ScreenContent(12), composer),
                composer2, (changed & 14) | 0x30180180, 416);
            // The restarted group is rebuilt with the defaults used here
            restartText = "Continue with Google";
            enabled = true;
            // The modifier kept for replay is the base b1.l_2.a, not the chain built above.
            restartModifier = companion;
        }
        // The replay lambda is attached only when endRestartGroup() returns non-null. It carries the caller's
        // original changedFlags, not the widened value.
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SignInButtonLambda(onClick, restartModifier, restartText, enabled, changedFlags));
        }
    }
}
