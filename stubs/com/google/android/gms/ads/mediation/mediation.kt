// Stand-in for Google Mobile Ads' mediation interfaces (com.google.android.gms.ads.mediation), which
// no registry here serves. Only the members the app calls.
package com.google.android.gms.ads.mediation

interface MediationInterstitialAdapter

interface MediationInterstitialListener {
    fun onAdOpened(adapter: MediationInterstitialAdapter)
    fun onAdClosed(adapter: MediationInterstitialAdapter)
}
