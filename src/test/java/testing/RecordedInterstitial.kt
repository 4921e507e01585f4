package testing

import android.app.Activity
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/** An interstitial as AdManager caches one; it records where it is shown and keeps the callback the gate sets. */
class RecordedInterstitial : InterstitialAd() {
    var shownOn: Activity? = null
    var callback: FullScreenContentCallback? = null
    override fun getAdUnitId() = "recorded"
    override fun getFullScreenContentCallback() = callback
    override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
    override fun show(activity: Activity) { shownOn = activity }
}
