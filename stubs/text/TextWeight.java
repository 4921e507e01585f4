package text;

import androidx.compose.ui.text.font.FontWeight;

/** Bridge: FontWeight.Companion's weights under the recovered name text.TextWeight. */
public final class TextWeight {
    private TextWeight() {}

    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();

    // The same weights under the names ScreenLambda reads.
    public static final FontWeight BOLD = FontWeight.Companion.getBold();
    public static final FontWeight MEDIUM = medium;
    public static final FontWeight SEMI_BOLD = semiBold;
}
