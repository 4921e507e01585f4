package app.module;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;

/**
 * Bridge: R8's merged holder of icon getters and caches under the recovered name
 * app.module.ClipShapeHelper: emailIcon is Icons.Filled.Email, infoIcon Icons.Filled.Info, and
 * cloudDownload the backing field of Icons.Filled.CloudDownload, which its caller builds once; toMap is
 * kotlin.collections.toMap over a sequence of pairs.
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

    /** kotlin.collections.toMap over a sequence of pairs. */
    public static <K, V> Map<K, V> toMap(Sequence<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
