// Bridge: obfuscated names for Google Mobile Ads types (the stand-in in com.google.android.gms.ads).
package t6

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

typealias a_2 = AdError
typealias g_2 = admob.AdRequestParams
typealias h_2 = admob.AdRequestHolder

/** FullScreenContentCallback under its obfuscated member names: a = dismissed, b = failed to show. */
abstract class m_2 : FullScreenContentCallback() {
    open fun a() {}
    open fun b(adError: AdError) {}
    override fun onAdDismissedFullScreenContent() = a()
    override fun onAdFailedToShowFullScreenContent(adError: AdError) = b(adError)
}
