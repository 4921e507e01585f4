package app.quiz;

import i1.l0_2;

import m0.i2_2;

import p0.h1_2;

import w.w0_2;

/**
 * Holds the sign-in button composable and its border and text colours.
 */
public abstract class GoogleSignInButton {
    public static final long borderColor = l0_2.d(4285822837L);
    public static final long buttonTextColor = l0_2.d(4280229663L);

    public static final void ContinueWithGoogleButton(int changedFlags, b1.o_2 modifier, String text, p0.p_2 composer, sc.a_2 onClick, boolean enabled) {
        p0.p_2 composer2 = composer;
        composer2.R(-1785546368);
        int changed = (composer2.h(onClick) ? 4 : 2) | changedFlags | 3504;
        b1.o_2 restartModifier;
        String restartText;

        int maskedChanged = changed & 1171;
        // On this path nothing is emitted, and the caller's modifier and text are kept for the
        // replay lambda.
        if (maskedChanged == 1170 && composer2.x()) {
            composer2.K();
            restartModifier = modifier;
            restartText = text;
        } else {
            b1.l_2 companion = b1.l_2.a;
            b1.o_2 fillWidth = androidx.compose.foundation.layout.b_2.b(companion, 1.0f);
            b1.o_2 fillMaxWidth = androidx.compose.foundation.layout.b_2.c(fillWidth, 56);
            c0.d_2 shape = c0.e_2.b(28);
            r.m_2 border = j0.b_2.a(borderColor, 1);
            w0_2 paddingValues = m0.p_2.a;
            long transparent = i1.u_2.e;
            i2_2.g(onClick, fillMaxWidth, true, shape, m0.p_2.e(transparent, buttonTextColor, transparent, composer2, 8), border, null,
                x0.f_2.c(-1926059442, new app.ui.lambdas.ScreenContent(12), composer),
                composer2, (changed & 14) | 0x30180180, 416);
            // The restarted group is rebuilt with the defaults used here
            restartText = "Continue with Google";
            enabled = true;
            restartModifier = companion;
        }
        // The replay lambda is attached only when r() returns non-null. It carries the caller's
        // original changedFlags, not the widened value.
        h1_2 endRestartGroup = composer2.r();
        if (endRestartGroup != null) {
            endRestartGroup.d = new SignInButtonLambda(onClick, restartModifier, restartText, enabled, changedFlags);
        }
    }
}
