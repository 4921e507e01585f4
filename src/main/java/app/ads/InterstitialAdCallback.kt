package app.ads

import android.app.Activity
import app.ui.lambdas.ToggleStateLambda
import kotlin.jvm.internal.Ref

/**
 * Clears the cached ad and loads a new one once the current ad is dismissed or fails to show.
 */
class InterstitialAdCallback(
    val activity: Activity,
    val adConfig: Ref.BooleanRef,
    val onShown: () -> Any?,
    val onFinished: ToggleStateLambda
) : t6.m_2() {
    /**
     * cached interstitial is cleared and a replacement requested.
     */
    override fun a() {
        AdManager.interstitialAd = null
        AdManager.interstitialLoadTime = System.currentTimeMillis()

        if (AdManager.interstitialAd == null) {
            g7.a_2.load(activity, "ca-app-pub-0000000000000000/0000000000", t6.h_2(t6.g_2(2)), InterstitialLoadCallback())
        }

        // onShown fires only when the flag is set; onFinished runs in both cases.
        if (adConfig.element) onShown()
        onFinished()
    }

    /**
     * Reloads without updating interstitialLoadTime, and still calls onFinished so the caller is
     * released.
     */
    override fun b(adError: t6.a_2) {
        AdManager.interstitialAd = null
        g7.a_2.load(activity, "ca-app-pub-0000000000000000/0000000000", t6.h_2(t6.g_2(2)), InterstitialLoadCallback())
        onFinished()
    }
}
