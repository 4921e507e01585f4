/*
 * Passes input to the launcher stored in field a of the a_2 holder. If that field is still null,
 * okhttp3.a_2.B is called with a message that the launcher is not initialized.
 */
package d;

import kotlin.Unit;

public final class i_2 extends f.c_2 {
    public final a_2 a;

    public i_2(a_2 holder) {
        a = holder;
    }

    @Override
    public final void a(Object input) {
        f.h_2 launcher = a.a;
        Unit result;
        if (launcher != null) {
            launcher.a(input);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // A non-null result means the launcher ran, so the error path is skipped.
        if (result != null) {
            return;
        }
        okhttp3.a_2.B("Launcher has not been initialized");
    }
}
