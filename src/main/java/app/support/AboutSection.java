/*
 * Builds the About screen. showAbout reads the Android Context from the composition and wraps the
 * body in a TopBar titled "About". It passes topBarAction to the bar and legalAction to a variant
 * 0 SupportScreenContent, which draws the cards.
 */
package app.support;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.onboarding.AboutSectionRecomposer;
import app.quiz.QuizComponents;

import composable.ComposableLambdaFactory;

import java.util.List;

import kotlin.jvm.functions.Function0;

import lists.ListsKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class AboutSection {
    public static final List aboutHighlights;

    static {
        aboutHighlights = ListsKt.listOf(new String[]{"Brand-new Help & Support center with FAQs.", "Full Legal & Compliance section.", "Privacy & Account controls, including account deletion."});
    }

    public static final void showAbout(final Function0 topBarAction, final Function0 legalAction, final Composer composer, final int changed) {
        // getClass() dereferences each callback, so a null argument throws NullPointerException
        // before any group is opened.
        topBarAction.getClass();
        legalAction.getClass();
        composer.startRestartGroup(-1135216067);
        // Each callback contributes two bits: 4 or 2 for topBarAction and 32 or 16 for
        // legalAction, depending on whether the composer saw it change.
        final int dirty = (composer.changed(topBarAction) ? 4 : 2) | changed | (composer.changed(legalAction) ? 32 : 16);
        // Example: both callbacks unchanged and changed 0 gives dirty 0x12, so the body is skipped
        // while the composer is skipping. A new topBarAction gives 0x14, which masks to 0x10, so
        // the body redraws.
        if ((dirty & 0x13) != 0x12 || !composer.getSkipping()) {
            final Context context = (Context)composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            QuizComponents.TopBar("About", "Everything about Lingo Trail. \ud83c\udf38", topBarAction, null, ComposableLambdaFactory.composableLambda(-70564813, new SupportScreenContent(context, legalAction, 0), composer), composer, (dirty << 6 & 0x380) | 0x6036, 8);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope gets an AboutSectionRecomposer built from the same callbacks and
            // the caller's original flags.
            endRestartGroup.updateScope(new AboutSectionRecomposer(topBarAction, legalAction, changed, 2));
        }
    }
}
