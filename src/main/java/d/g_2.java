/*
 * Holds one static x_2, built once at class load from b_2.c.
 */
package d;

import p0.x_2;

public abstract class g_2 {
    public static final x_2 a;

    static {
        b_2 defaultProvider = b_2.c;
        a = new x_2(defaultProvider);
    }
}
