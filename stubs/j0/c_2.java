package j0;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmojiEventsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge: an R8-merged holder of outlined helpers; C is the trophy icon of the accuracy stat and the badge, Icons.Filled.EmojiEvents. */
public final class c_2 {
    private c_2() {}

    public static ImageVector C() {
        return EmojiEventsKt.getEmojiEvents(Icons.Filled.INSTANCE);
    }

    /** A screen header (title, subtitle, emoji) as app.quiz's ScreenHeader draws it. */
    public static void i(String title, String subtitle, String emoji, androidx.compose.runtime.Composer composer, int changed) {
        app.quiz.LessonScreenPartsKt.ScreenHeader(title, subtitle, emoji, composer, 0, 0);
    }
}
