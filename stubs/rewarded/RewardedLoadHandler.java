package rewarded;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Bridge: the recovered code's name for Google Mobile Ads' RewardedAdLoadCallback (stand-in). */
public abstract class RewardedLoadHandler extends RewardedAdLoadCallback {
}
