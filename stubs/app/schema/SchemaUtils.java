package app.schema;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteForeverKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge: R8's merged holder of icon getters under the recovered name app.schema.SchemaUtils; deleteAccountIcon is Icons.Filled.DeleteForever. */
public final class SchemaUtils {
    private SchemaUtils() {}

    public static ImageVector deleteAccountIcon() {
        return DeleteForeverKt.getDeleteForever(Icons.Filled.INSTANCE);
    }
}
