package d;

import ec.z_2;

public final class i_2 extends f.c_2 {
    public final a_2 a;

    public i_2(a_2 holder) {
        a = holder;
    }

    /**
     * Forwards input to the launcher once it is set.
     */
    @Override
    public final void a(Object input) {
        f.h_2 launcher = a.a;
        z_2 result;
        if (launcher != null) {
            launcher.a(input);
            result = z_2.a;
        } else {
            result = null;
        }
        if (result != null) {
            return;
        }
        // Reached only when the launcher is still null.
        okhttp3.a_2.B("Launcher has not been initialized");
    }
}
