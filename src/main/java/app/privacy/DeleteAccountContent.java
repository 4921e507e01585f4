/*
 * Renders the delete-account parts of the privacy screen as composable content lambdas. Variant 0
 * draws a danger-coloured delete row whose subtitle depends on whether the current state is a
 * guest. Variant 1 passes a remembered action and the palette's accent and onAccent colours to
 * c1_2.a. Both variants build their click action as a ResetFlagsAction over the same two states,
 * differing only in its number argument. Each keeps that action in the composer so that
 * recomposition passes the same object again.
 */
package app.privacy;

import app.practice.ResetFlagsAction;
import app.quiz.QuizComponents;
import app.schema.SchemaUtils;
import app.theme.BrandPalette;

import kotlin.Unit;

import m0.c1_2;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import p0.l_2;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountContent implements Function2 {
    public final int variant;
    public final BrandPalette $ui;
    public final MutableState $deleteState;
    public final MutableState $signInState;

    /**
     * Argument order picks the variant: this constructor sets 1, and the one taking the state
     * first sets 0.
     */
    public DeleteAccountContent(BrandPalette brandPalette, MutableState composeState, MutableState composeState2) {
        this.variant = 1;
        this.$ui = brandPalette;
        this.$deleteState = composeState;
        this.$signInState = composeState2;
    }

    @Override // sc.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = l_2.a;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Runs the body unless the low two bits of the change flags equal 2 and the
                // composer allows skipping; in that case skipToGroupEnd keeps the previous output.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ImageVector icon = SchemaUtils.deleteAccountIcon();
                    final MutableState composeState = this.$deleteState;
                    boolean z = ((PrivacyUiState) composeState.getValue()).isGuest;
                    // For example, isGuest true gives the sign-in subtitle and false gives the
                    // permanent-deletion one.
                    String subtitle = z ? "Sign in to manage account deletion" : "Permanently delete your account and data";
                    boolean zChanged = composer.changed(composeState);
                    Object objRememberedValue3 = composer.rememberedValue();
                    // The action is rebuilt when composer.changed reports that deleteState differs
                    // from the last composition, or when the slot still holds the l_2.a marker.
                    // Otherwise the stored action is passed again.
                    if (zChanged || objRememberedValue3 == obj3) {
                        objRememberedValue3 = new ResetFlagsAction(composeState, this.$signInState, 1);
                        composer.updateRememberedValue(objRememberedValue3);
                    }
                    QuizComponents.StatRow(icon, "Delete Account", subtitle, (Function0) objRememberedValue3, app.theme.PaletteNames.getDanger(this.$ui), composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    Object objRememberedValue4 = composer2.rememberedValue();
                    // With no key check, the action is built once for this slot and reused on
                    // every later composition.
                    if (objRememberedValue4 == obj3) {
                        objRememberedValue4 = new ResetFlagsAction(this.$deleteState, this.$signInState, 2);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 action0 = (Function0) objRememberedValue4;
                    BrandPalette brandPalette = this.$ui;
                    c1_2.a(action0, null, null, brandPalette.accent, brandPalette.onAccent, null, composer2, 12582918);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public DeleteAccountContent(MutableState composeState, BrandPalette brandPalette, MutableState composeState2) {
        this.variant = 0;
        this.$deleteState = composeState;
        this.$ui = brandPalette;
        this.$signInState = composeState2;
    }
}
