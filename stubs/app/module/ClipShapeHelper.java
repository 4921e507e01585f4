package app.module;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Map;

import kotlin.collections.Grouping;
import kotlin.collections.GroupingKt;

/**
 * Bridge: R8's merged holder of icon getters and caches under the recovered name
 * app.module.ClipShapeHelper: emailIcon is Icons.Filled.Email, infoIcon Icons.Filled.Info, and
 * cloudDownload the backing field of Icons.Filled.CloudDownload, which its caller builds once; toMap is
 * kotlin.collections' eachCount over a grouping (the count of elements per key).
 */
public final class ClipShapeHelper {
    private ClipShapeHelper() {}

    public static ImageVector cloudDownload;

    public static ImageVector emailIcon() {
        return EmailKt.getEmail(Icons.Filled.INSTANCE);
    }

    public static ImageVector infoIcon() {
        return InfoKt.getInfo(Icons.Filled.INSTANCE);
    }

    /** grouping.eachCount(): how many elements fall under each key. */
    public static <T, K> Map<K, Integer> toMap(Grouping<T, ? extends K> grouping) {
        return GroupingKt.eachCount(grouping);
    }
}
