package schema;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge: R8's merged holder of icon caches under the recovered name schema.SchemaUtils; newReleasesIcon is the backing field of Icons.Filled.NewReleases, which its caller builds once and keeps here. */
public final class SchemaUtils {
    private SchemaUtils() {}

    public static ImageVector newReleasesIcon;
}
