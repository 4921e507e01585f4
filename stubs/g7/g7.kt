// Bridge: obfuscated name for Google Mobile Ads' InterstitialAd (the stand-in).
package g7

typealias a_2 = com.google.android.gms.ads.interstitial.InterstitialAd
