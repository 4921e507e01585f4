/*
 * Writes the outcome of each interstitial load into AdManager. A loaded ad fills the shared slot,
 * and a failure logs its message and leaves the slot null so the next initialize requests again.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import interstitial.InterstitialLoadHandler;

public final class InterstitialLoadCallback extends InterstitialLoadHandler {

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        AdManager.interstitialAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.w("AdManager", "interstitial load failed: " + loadAdError.getMessage());
        AdManager.interstitialAd = null;
    }
}
