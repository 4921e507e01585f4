// Stand-in for Google Mobile Ads' mediation adapter base (com.google.ads.mediation), which no
// registry here serves. Nothing here loads ads.
package com.google.ads.mediation

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter

abstract class AbstractAdViewAdapter : MediationInterstitialAdapter
