package interstitial;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Bridge: the recovered code's name for Google Mobile Ads' InterstitialAdLoadCallback (stand-in). */
public abstract class InterstitialLoadHandler extends InterstitialAdLoadCallback {
}
