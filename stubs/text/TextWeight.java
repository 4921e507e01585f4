package text;

import androidx.compose.ui.text.font.FontWeight;

/** Bridge: FontWeight.Companion's weights under the recovered name text.TextWeight. */
public final class TextWeight {
    private TextWeight() {}

    public static final FontWeight medium = FontWeight.Companion.getMedium();
    public static final FontWeight semiBold = FontWeight.Companion.getSemiBold();
}
