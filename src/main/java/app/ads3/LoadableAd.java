/*
 * Starts loading an ad for an ad unit id and reports the outcome to a LoadableAdCallback. It also
 * declares the response-info and show methods that each loaded ad subclass must supply. Both load
 * overloads run the same steps in the same order: the i0 argument and thread calls, then
 * zzbix.zza(context), then a choice between handing the work to the f7.b_2.b executor and loading
 * directly through zzcdj. The overloads differ only in the request type, whose field a is
 * forwarded, and in the integer tag passed to c_2.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;

import b7.s_2;

import com.google.android.gms.common.internal.i0;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbkv;
import com.google.android.gms.internal.ads.zzcdj;

import g7.c_2;

import t6.h_2;
import t6.u_2;

public abstract class LoadableAd {
    public static void load(Context context, String adUnitId, h_2 adRequest, LoadableAdCallback adLoadCallback) {
        i0.i(context, "Context cannot be null.");
        i0.i(adUnitId, "AdUnitId cannot be null.");
        i0.i(adRequest, "AdRequest cannot be null.");
        i0.i(adLoadCallback, "LoadCallback cannot be null.");
        i0.d("#008 Must be called on the main UI thread.");
        zzbix.zza(context);
        // The executor path is taken only when both flags read true; if either is false, control
        // falls through to the direct zzcdj load below.
        if (((Boolean) zzbkv.zzk.zze()).booleanValue()) {
            if (((Boolean) s_2.e.c.zzd(zzbix.zzmO)).booleanValue()) {
                f7.b_2.b.execute(new c_2(context, adUnitId, adRequest, adLoadCallback, 5));
                // Returning here keeps the direct load below from also running, which would start
                // a second load for the same request.
                return;
            }
        }
        new zzcdj(context, adUnitId).zza(adRequest.a, adLoadCallback);
    }

    public abstract u_2 getResponseInfo();

    public abstract void show(Activity activity, t6.s_2 listener);

    public static void load(Context context, String adUnitId, u6.b_2 adManagerAdRequest, LoadableAdCallback adLoadCallback) {
        i0.i(context, "Context cannot be null.");
        i0.i(adUnitId, "AdUnitId cannot be null.");
        i0.i(adManagerAdRequest, "AdManagerAdRequest cannot be null.");
        i0.i(adLoadCallback, "LoadCallback cannot be null.");
        i0.d("#008 Must be called on the main UI thread.");
        zzbix.zza(context);
        if (((Boolean) zzbkv.zzk.zze()).booleanValue()) {
            if (((Boolean) s_2.e.c.zzd(zzbix.zzmO)).booleanValue()) {
                // This overload passes tag 4 to c_2, where the other passes 5; everything else
                // matches.
                f7.b_2.b.execute(new c_2(context, adUnitId, adManagerAdRequest, adLoadCallback, 4));
                return;
            }
        }
        new zzcdj(context, adUnitId).zza(adManagerAdRequest.a, adLoadCallback);
    }
}
