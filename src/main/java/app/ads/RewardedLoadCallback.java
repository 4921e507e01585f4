/*
 * Stores each loaded rewarded ad in AdManager.rewardedAd. On a failed load it logs the message and
 * clears that slot, which lets a later initialize call start a new request.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import android.util.Log;

import rewarded.RewardedLoadHandler;

public final class RewardedLoadCallback extends RewardedLoadHandler {

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        RewardedAd ad = (RewardedAd) obj;
        AdManager.rewardedAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.w("AdManager", "rewarded load failed: " + loadAdError.getMessage());
        AdManager.rewardedAd = null;
    }
}
