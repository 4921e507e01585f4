package w;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Bridge: RowScopeInstance.weight(Modifier, 1f, fill = true) as R8 outlined it under the recovered name w.d1_2. */
public final class d1_2 {
    private d1_2() {}

    public static Modifier a() {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
    }
}
