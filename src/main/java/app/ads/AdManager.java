/*
 * Holds the process-wide ad state as static fields and starts the mobile ads SDK. initialize runs
 * SDK setup at most once, then requests an interstitial and a rewarded ad for whichever slot is
 * empty. The load callbacks fill those slots later, and AdLifecycleCallback empties the
 * interstitial slot when an ad fails or is dismissed.
 */
package app.ads;

import admob.AdRequestHolder;
import admob.AdRequestParams;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import android.app.Activity;

import core.ResultKt2;

import kotlin.Result.Failure;
import kotlin.Unit;

public final class AdManager {
    public static volatile boolean adsEnabled;
    public static boolean mobileAdsInitialized;
    public static int retryCount;
    public static boolean initializing;
    public static InterstitialAd interstitialAd;
    public static RewardedAd rewardedAd;
    /**
     * Wall-clock millis stamped in AdLifecycleCallback each time an interstitial is dismissed.
     */
    public static long interstitialLoadTime;

    /** Initializes the ads SDK once and preloads the interstitial and rewarded ads if missing. */
    public static void initialize(Activity mainActivity) {
        Object result;
        try {
            if (!mobileAdsInitialized) {
                // The flag is set before the SDK call, so a call that throws is not repeated on
                // the next initialize.
                mobileAdsInitialized = true;
                MobileAds.initialize(mainActivity, new AdsInitListener());
            }
            if (interstitialAd == null) {
                AdRequestParams interstitialParams = new AdRequestParams(2);
                InterstitialAd.load(mainActivity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequestHolder(interstitialParams), new InterstitialLoadCallback());
            }
            if (rewardedAd == null) {
                String rewardedId = "YOUR_REWARDED_AD_UNIT_ID";
                AdRequestParams params = new AdRequestParams(2);
                RewardedLoadCallback callback = new RewardedLoadCallback();
                RewardedAd.load(mainActivity, rewardedId, new AdRequestHolder(params), callback);
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any throwable is caught and only logged as a warning below, so a caller never sees
            // an exception from here.
            result = new Failure(th);
        }
        Throwable error = ResultKt2.exceptionOrNull(result);
        if (error != null) {
            Log.w("AdManager", "ads SDK init/preload failed", error);
        }
    }
}
