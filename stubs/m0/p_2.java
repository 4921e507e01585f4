package m0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** Bridge: androidx.compose.material3.ButtonDefaults under the recovered name m0.p_2: a is ContentPadding, e outlinedButtonColors. */
public final class p_2 {
    private p_2() {}

    public static final PaddingValues a = ButtonDefaults.INSTANCE.getContentPadding();

    /** outlinedButtonColors(containerColor, contentColor, disabledContainerColor) as R8 shrank it; the mask marks the defaults. */
    public static ButtonColors e(long containerColor, long contentColor, long disabledContainerColor, Composer composer, int mask) {
        return MaterialBridge.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, 0L, composer, mask);
    }
}
