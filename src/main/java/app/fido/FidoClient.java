/*
 * Builds the FIDO2 API handle once, in the static initializer, from a name, a zzo instance and a
 * new h_2 key. The client subclass forwards all five constructor arguments unchanged to l_2.
 */
package app.fido;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.internal.fido.zzo;

public final class FidoClient extends l_2 {
    public static final i_2 FIDO2_API;

    static {
        h_2 key = new h_2();
        FIDO2_API = new i_2("Fido.FIDO2_API", new zzo(), key);
    }

    public FidoClient(Context context, Activity activity, i_2 api, e_2 options, k_2 settings) {
        super(context, activity, api, options, settings);
    }
}
