package app.ads;

import admob.LoadFailure;

import android.util.Log;

import rewarded.InterstitialAdLoader;
import rewarded.RewardedLoadHandler;

public final class RewardedLoadCallback extends RewardedLoadHandler {

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAdLoader ad = (InterstitialAdLoader) obj;
        // A filled slot stops AdManager.initialize from loading again.
        AdManager.rewardedAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadFailure loadAdError) {
        Log.w("AdManager", "rewarded load failed: " + loadAdError.message);
        // Clearing the slot makes the next AdManager.initialize request a fresh rewarded ad.
        AdManager.rewardedAd = null;
    }
}
