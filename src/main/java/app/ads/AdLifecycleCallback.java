/*
 * Reacts to full-screen interstitial events in one of two modes picked by variant. In mode 0 it
 * serves the app's own interstitial. On a failure or a dismissal it clears
 * AdManager.interstitialAd, starts a fresh load, and then runs the caller's continuation.
 * InterstitialLoadCallback later stores the result of that load back into the same slot. The other
 * mode passes open and close events of a mediated interstitial on to its listener.
 */
package app.ads;

import admob.AdRequestHolder;
import admob.AdRequestParams;
import admob.FullScreenContentCallback;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class AdLifecycleCallback extends FullScreenContentCallback {
    public final Object callback;
    public final Object context;
    /**
     * Decides how context and callback are cast. For 0 they must be an Activity and a Function0,
     * and for 1 an AbstractAdViewAdapter and a MediationInterstitialListener. A mismatch throws
     * ClassCastException at the first event that uses them.
     */
    public final int variant;

    public AdLifecycleCallback(int i, Object obj, Object obj2) {
        this.variant = i;
        this.context = obj;
        this.callback = obj2;
    }

    @Override
    public void onAdOpened() {
        switch (this.variant) {
            case 1:
                MediationInterstitialListener listener = (MediationInterstitialListener) this.callback;
                listener.onAdOpened((AbstractAdViewAdapter) this.context);
                break;
        }
    }

    @Override
    public void onAdLoadFailed(AdError adError) {
        switch (this.variant) {
            case 0:
                AdManager.interstitialAd = null;
                Activity activity = (Activity) this.context;
                AdRequestParams params = new AdRequestParams(2);
                // The load runs asynchronously, so the continuation below runs without waiting for
                // a new ad.
                InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequestHolder(params), new InterstitialLoadCallback());
                ((Function0) this.callback).invoke();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.variant) {
            case 0:
                AdManager.interstitialAd = null;
                AdManager.interstitialLoadTime = System.currentTimeMillis();
                Activity context = (Activity) this.context;
                if (AdManager.interstitialAd == null) {
                    AdRequestParams params = new AdRequestParams(2);
                    InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequestHolder(params), new InterstitialLoadCallback());
                }
                ((Function0) this.callback).invoke();
                return;
            default:
                MediationInterstitialListener listener = (MediationInterstitialListener) this.callback;
                listener.onAdClosed((AbstractAdViewAdapter) this.context);
                return;
        }
    }
}
