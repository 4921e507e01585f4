/*
 * Shares one Material 3 Shapes instance whose extra-small to extra-large slots get
 * RoundedCornerShape sizes 4, 8, 16, 24 and 32.
 */
package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;

public abstract class CornerShapes {
   public static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape(4), RoundedCornerShapeKt.RoundedCornerShape(8), RoundedCornerShapeKt.RoundedCornerShape(16), RoundedCornerShapeKt.RoundedCornerShape(24), RoundedCornerShapeKt.RoundedCornerShape(32));
}
