/*
 * Defines a zero flags constant; loading this class constructs two internal FIDO objects and keeps
 * neither.
 */
package app.auth;

import com.google.android.gms.internal.fido.zzaa;
import com.google.android.gms.internal.fido.zzab;

public abstract class FidoSupport {
    public static final int DEFAULT_FLAGS = 0;

    static {
        new zzab();
        new zzaa();
    }
}
