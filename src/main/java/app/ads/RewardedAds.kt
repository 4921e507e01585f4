package app.ads

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * The rewarded ad as the score boards offer it: the one [AdManager] preloads (its load callback
 * fills [AdManager.rewardedAd]), shown once from the screen's activity.
 */
object RewardedAds {
    /** Whether a rewarded ad is on screen now. */
    var isShowing = false

    val loadedAd: RewardedAd? get() = AdManager.rewardedAd

    /** Shows the loaded ad; [onReward] runs when the user earns the reward. Nothing happens without a loaded ad or an activity. */
    fun show(context: Context, onReward: () -> Unit) {
        val ad = loadedAd ?: return
        var ctx = context
        while (ctx !is Activity && ctx is ContextWrapper) ctx = ctx.baseContext
        val activity = ctx as? Activity ?: return
        // An ad shows once: the slot is emptied, so the next offer waits for a new load.
        AdManager.rewardedAd = null
        isShowing = true
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() { isShowing = false }
            override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) { isShowing = false }
        })
        ad.show(activity) { onReward() }
    }
}
