package m0;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Bridge: androidx.compose.material3.TypographyKt (LocalTypography, internal to Kotlin callers) under the recovered name. */
public final class i4_2 {
    private i4_2() {}

    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
