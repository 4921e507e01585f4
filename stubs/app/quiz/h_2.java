package app.quiz;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Bridge: h_2 is R8's name for the shared screen pieces of app.quiz.QuizComponents, as the legal
 * screens call them: u the titled screen (TopBar), v the titled card (ContentCard), t a row (StatRow),
 * q the divider (Separator, whose composer and flags come in the other order) and s the foot note.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class h_2 {
    private h_2() {}

    /** TopBar(title, subtitle, onBack, progress, content) */
    public static void u(String title, String subtitle, Function0 onBack, String progress, Function2 content, Composer composer, int changed, int defaults) {
        QuizComponents.TopBar(title, subtitle, onBack, progress, content, composer, changed, defaults);
    }

    /** ContentCard(title, icon, content) */
    public static void v(String title, ImageVector icon, Function2 content, Composer composer, int changed) {
        QuizComponents.ContentCard(title, icon, content, composer, changed);
    }

    /** StatRow(icon, title, subtitle, onClick, tint) */
    public static void t(ImageVector icon, String title, String subtitle, Function0 onClick, long tint, Composer composer, int changed, int defaults) {
        QuizComponents.StatRow(icon, title, subtitle, onClick, tint, composer, changed, defaults);
    }

    /** Separator() */
    public static void q(int changed, Composer composer) {
        QuizComponents.Separator(composer, changed);
    }

    /** FooterNote(text) */
    public static void s(String text, Composer composer, int changed) {
        QuizComponents.FooterNote(text, composer, changed);
    }
}
