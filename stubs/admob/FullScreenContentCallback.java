package admob;

import com.google.android.gms.ads.AdError;

/** Bridge: the recovered code's names for Google Mobile Ads' FullScreenContentCallback (stand-in) events. */
public abstract class FullScreenContentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public void onAdOpened() {
    }

    /**
     * Reached here only through onAdFailedToShowFullScreenContent: a failure to show the ad.
     */
    public void onAdLoadFailed(AdError adError) {
    }

    public void onAdDismissed() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        onAdOpened();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdLoadFailed(adError);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }
}
