package app.ads;

import admob.LoadFailure;

import android.util.Log;

import com.google.android.gms.internal.ads.zzbss;

import interstitial.Interstitial;
import interstitial.InterstitialLoadHandler;

public final class InterstitialLoadCallback extends InterstitialLoadHandler {

    @Override
    public final void onAdLoaded(Object obj) {
        Interstitial ad = (Interstitial) obj;
        // Fills the slot that AdManager.initialize checks before loading another interstitial.
        AdManager.interstitialAd = (zzbss) ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure loadAdError) {
        Log.w("AdManager", "interstitial load failed: " + loadAdError.message);
        // Clearing the slot makes the next AdManager.initialize request a fresh interstitial.
        AdManager.interstitialAd = null;
    }
}
