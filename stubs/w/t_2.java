package w;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Bridge: ColumnScopeInstance.weight(modifier, weight, fill = true) as R8 outlined it under the recovered name w.t_2. */
public final class t_2 {
    private t_2() {}

    public static Modifier a(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
