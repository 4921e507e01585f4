// Stand-in for Google Mobile Ads (com.google.android.gms.ads, play-services-ads), which no registry
// here serves. Only the members the app calls. No ad is ever served: every load reports a failure.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** The SDK entry point: initialization completes at once, with no mediation adapters. */
object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        val status = object : InitializationStatus {
            override val adapterStatusMap: Map<String, AdapterStatus> = emptyMap()
        }
        Handler(Looper.getMainLooper()).post { listener.onInitializationComplete(status) }
    }
}

/** An ad request: carries nothing here, since no ad server is asked. */
open class AdRequest protected constructor(@Suppress("UNUSED_PARAMETER") builder: Builder) {
    open class Builder {
        fun build(): AdRequest = AdRequest(this)
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString(): String = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

abstract class FullScreenContentCallback {
    open fun onAdClicked() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdImpression() {}
    open fun onAdShowedFullScreenContent() {}
}

abstract class AdLoadCallback<AdT> {
    open fun onAdLoaded(ad: AdT) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}

/** Reports on the main thread that no ad could be loaded for the unit: this stand-in serves none. */
internal fun <AdT> reportNoFill(adUnitId: String, callback: AdLoadCallback<AdT>) {
    val error = LoadAdError(ERROR_CODE_NO_FILL, "No ad for $adUnitId: ads are not served in this build", "com.google.android.gms.ads")
    Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(error) }
}

const val ERROR_CODE_NO_FILL = 3
