package w;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Bridge: androidx.compose.foundation.layout.BoxKt (maybeCachedBoxMeasurePolicy, a the content-less Box(modifier)) under the recovered name. */
public final class m_2 {
    private m_2() {}

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
