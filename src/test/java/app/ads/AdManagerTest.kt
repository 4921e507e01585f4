/*
 * Drives AdManager's static state through three paths: the consent listener, initialize() and the
 * interstitial callback. Robolectric runs them, and its main looper is idled where posted work
 * matters. reset() clears the started flag, empties both ad slots and resets consent, because
 * these values outlive a single test. The tests show that consent must be updated before the SDK
 * starts, that an ad already in a slot is kept, and that closing or failing to show an ad both
 * empty the slot.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.ui.lambdas.ToggleStateLambda
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.jvm.internal.Ref

/** Consent decides whether the ads SDK starts; AdManager starts it once and preloads only empty slots. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {
    /**
     * The activity is used only as a context for consent and initialisation, so it is built
     * without setup().
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val consent: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    /**
     * Stands in the interstitial slot with a fixed unit id; it stores no callback and shows
     * nothing, so a test can fill the slot with no network.
     */
    private class CachedInterstitial : InterstitialAd() {
        override fun getAdUnitId() = "cached"
        override fun getFullScreenContentCallback(): FullScreenContentCallback? = null
        override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {}
        override fun show(activity: Activity) {}
    }

    @Before
    fun reset() {
        AdManager.mobileAdsInitialized = false
        AdManager.interstitialAd = null
        AdManager.rewardedAd = null
        // Resetting consent stops an update from an earlier test from letting ad requests through
        // here.
        consent.reset()
    }

    @Test
    fun adsStartOnlyOnceConsentAllowsRequests() {
        // A form error before any consent update leaves the SDK unstarted.
        ConsentFormListener(consent, activity).handleConsentResult(FormError(1, "form failed"))
        assertFalse(AdManager.mobileAdsInitialized)

        // The consent update uses default parameters and no-op callbacks; after it, a null form
        // error is expected to start the SDK.
        consent.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {}, {})
        ConsentFormListener(consent, activity).handleConsentResult(null)
        assertTrue(AdManager.mobileAdsInitialized)
    }

    @Test
    fun aCachedInterstitialIsKeptAndNoRewardedAdIsServed() {
        val cached = CachedInterstitial()
        AdManager.interstitialAd = cached
        AdManager.initialize(activity)
        // initialize() may post work to the main looper; idling runs that work before the slots
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The slot was already filled, so preloading leaves the same object in it.
        assertSame(cached, AdManager.interstitialAd)
        assertNull(AdManager.rewardedAd)
    }

    @Test
    fun anInterstitialThatClosesOrFailsToShowLeavesItsSlotForANewLoadAndTheCallerGoesOn() {
        val finished = mutableStateOf(false)
        // The assertions below show that each run of ToggleStateLambda flips finished: true after
        // the first close and false after the second.
        val callback = InterstitialAdCallback(activity, Ref.BooleanRef(), {}, ToggleStateLambda(1, finished))
        AdManager.interstitialAd = CachedInterstitial()
        callback.onAdDismissedFullScreenContent()
        // Dismissal empties the slot and runs the continuation once.
        assertNull(AdManager.interstitialAd)
        assertEquals(true, finished.value)

        AdManager.interstitialAd = CachedInterstitial()
        // Failing to show also empties the slot and runs the continuation, which flips finished
        // back to false.
        callback.onAdFailedToShowFullScreenContent(AdError(0, "failed to show", "test"))
        assertNull(AdManager.interstitialAd)
        assertEquals(false, finished.value)
    }
}
