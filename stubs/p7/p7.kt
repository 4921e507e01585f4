// Bridge: obfuscated name for Google Mobile Ads' RewardedAd (the stand-in).
package p7

typealias c_2 = com.google.android.gms.ads.rewarded.RewardedAd
