package vector;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

/**
 * Bridge: androidx.compose.ui.graphics.vector.ImageVector.Builder under the recovered name
 * vector.IconVectorBuilder, handing on to o1.e_2 (the builder over packed values and the default
 * mask): addPath adds a filled path, build builds the icon.
 */
public final class IconVectorBuilder {
    private final o1.e_2 builder;

    public IconVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        this.builder = new o1.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    public static void addPath(IconVectorBuilder builder, List<?> nodes, Object fill) {
        o1.e_2.a(builder.builder, nodes, fill);
    }

    public ImageVector build() {
        return builder.b();
    }
}
