package app.error;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * New: opens the user's mail app on a message to the support address, written from its callers
 * (app.quiz.SupportIntentAction). defaults is the compiled default mask of the recovered calls:
 * bit 4 set means no body was given; the recipient is always the support address.
 */
public final class EmailComposer {
    /** The address the About screen shows next to "Developer Contact". */
    public static final String SUPPORT_EMAIL = "contact@lingotrail.example";

    private EmailComposer() {}

    public static void open(Context context, String subject, String body, int defaults) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, new String[]{SUPPORT_EMAIL})
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if ((defaults & 4) == 0 && body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No mail app: the tap does nothing.
        }
    }
}
