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
}
