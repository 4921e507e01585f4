package vector;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * Bridge: androidx.compose.ui.graphics.vector.PathBuilder under the recovered name
 * vector.IconPathBuilder: each member hands on to the real builder, and nodes is its node list.
 */
public final class IconPathBuilder {
    private final PathBuilder builder = new PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();

    /**
     * The int argument is ignored here; the wrapped androidx PathBuilder is built with no
     * arguments.
     */
    public IconPathBuilder(int unused) {}

    public IconPathBuilder moveTo(float x, float y) { builder.moveTo(x, y); return this; }
    public IconPathBuilder lineTo(float x, float y) { builder.lineTo(x, y); return this; }
    public IconPathBuilder lineToRelative(float dx, float dy) { builder.lineToRelative(dx, dy); return this; }
    public IconPathBuilder horizontalLineToRelative(float dx) { builder.horizontalLineToRelative(dx); return this; }
    public IconPathBuilder verticalLineToRelative(float dy) { builder.verticalLineToRelative(dy); return this; }
    public IconPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { builder.curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public IconPathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public IconPathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }
    public IconPathBuilder close() { builder.close(); return this; }
}
