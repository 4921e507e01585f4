package app.mail;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Bridge: R8's merged holder of icon getters under the recovered name app.mail.MailIcons; getEmail is Icons.Filled.Email. */
public final class MailIcons {
    private MailIcons() {}

    public static ImageVector getEmail() {
        return EmailKt.getEmail(Icons.Filled.INSTANCE);
    }
}
