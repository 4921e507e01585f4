// Stand-in for Google Mobile Ads' interstitial API (com.google.android.gms.ads.interstitial), which
// no registry here serves. A load never delivers an ad: the callback gets a no-fill failure.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.reportNoFill

abstract class InterstitialAd {
    abstract fun getAdUnitId(): String
    abstract fun getFullScreenContentCallback(): FullScreenContentCallback?
    abstract fun setFullScreenContentCallback(callback: FullScreenContentCallback?)
    abstract fun show(activity: Activity)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            reportNoFill(adUnitId, loadCallback)
        }
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
