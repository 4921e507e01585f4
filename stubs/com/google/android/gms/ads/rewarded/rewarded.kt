// Stand-in for Google Mobile Ads' rewarded API (com.google.android.gms.ads.rewarded), which no
// registry here serves. A load never delivers an ad: the callback gets a no-fill failure.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.reportNoFill

interface RewardItem {
    fun getAmount(): Int
    fun getType(): String
}

abstract class RewardedAd {
    abstract fun getAdUnitId(): String
    abstract fun getFullScreenContentCallback(): FullScreenContentCallback?
    abstract fun setFullScreenContentCallback(callback: FullScreenContentCallback?)
    abstract fun show(activity: Activity, listener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            reportNoFill(adUnitId, loadCallback)
        }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()
