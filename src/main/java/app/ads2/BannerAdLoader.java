/*
 * Starts a banner ad load for a context and request, with results going to the given listener.
 * When both checked flags are true, the load is handed to the shared task executor; otherwise it
 * starts at once on the calling thread.
 */
package app.ads2;

import android.content.Context;

import adclient.AdLoaderDelegate;
import adclient.AdsFlags;

import tasks.BannerRunnable;

import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbkv;
import com.google.android.gms.internal.ads.zzbzz;

import executors.TaskExecutors;

import ads.AdRequestHolder;
import ads.AdSize;

public final class BannerAdLoader {
    public final AdLoaderDelegate adLoader;

    public BannerAdLoader(AdLoaderDelegate adLoader) {
        this.adLoader = adLoader;
    }

    public static void loadBanner(Context context, AdRequestHolder adRequestHolder, AdLoadListener adLoadListener) {
        zzbix.zza(context);
        // Both flags on: hand the work to the background executor instead of running it here.
        if (((Boolean) zzbkv.zzj.zze()).booleanValue() && ((Boolean) AdsFlags.instance.flags.zzd(zzbix.zzmO)).booleanValue()) {
            TaskExecutors.executor.execute(new BannerRunnable(context, adRequestHolder, adLoadListener, 9));
        } else {
            // Inline path: builds a banner-sized loader from the holder's request, with null as
            // its fourth argument, and starts it with the listener.
            new zzbzz(context, AdSize.BANNER, adRequestHolder.request, null).zzb(adLoadListener);
        }
    }
}
