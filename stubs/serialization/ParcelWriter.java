package serialization;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContactMailKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge: R8's merged holder of icon getters under the recovered name serialization.ParcelWriter; contactIcon is the developer contact row's icon, Icons.Filled.ContactMail. */
public final class ParcelWriter {
    private ParcelWriter() {}

    public static ImageVector contactIcon() {
        return ContactMailKt.getContactMail(Icons.Filled.INSTANCE);
    }
}
