/*
 * Checks the interstitial gate against AdManager's process-wide fields. due() sets every field the
 * gate reads so that the cached ad can be shown. Each test then changes one condition and checks
 * three things: whether the ad shows, whether the continuation runs at once or only on dismissal,
 * and what is logged. The tests also show that, outside initialisation and with an activity, the
 * gate turns adsEnabled off whether or not it shows the ad.
 */
package androidx.room

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.ads.AdManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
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
import org.robolectric.annotation.Config
import testing.RecordedInterstitial

/** The interstitial gate (a_2 kind 5): when a cached ad is due, when the caller goes on at once, and who runs its continuation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InterstitialGateTest {
    /**
     * A set-up activity is needed to show on; the last test shows that an application context gets
     * nothing shown.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Counts runs of the continuation; each gate call passes one that adds 1.
     */
    private var continued = 0

    private val cached = RecordedInterstitial()

    @Before
    fun due() {
        AdManager.initializing = false
        AdManager.interstitialAd = cached
        AdManager.adsEnabled = true
        // With a retry count of 3 and a load time 180 000 ms ago, the ad is due; the second test
        // shows that 2, or 179 000 ms, is not.
        AdManager.retryCount = 3
        AdManager.interstitialLoadTime = System.currentTimeMillis() - 180_000L
        // Cleared under the list's own lock so each test sees only the events it caused.
        synchronized(Firebase.analytics.loggedEvents) { Firebase.analytics.loggedEvents.clear() }
    }

    private fun gate(context: android.content.Context = activity) = a_2(context, 5).invoke({ continued++ })

    @Test
    fun aDueAdIsShownAndTheCallerGoesOnWhenItCloses() {
        gate()
        assertSame(activity, cached.shownOn)
        assertEquals(0, continued)
        // Showing the ad turns adsEnabled off before the ad is closed.
        assertFalse(AdManager.adsEnabled)
        assertEquals("ad_shown", Firebase.analytics.loggedEvents.single().first)
        // Only dismissal runs the continuation, and it also empties the slot so a new ad can load.
        cached.callback!!.onAdDismissedFullScreenContent()
        assertEquals(1, continued)
        assertNull(AdManager.interstitialAd)
    }

    @Test
    fun anAdNotYetDueIsKeptAndTheCallerGoesOnAtOnce() {
        // Each lambda breaks one condition of due(); due() runs first so that only that one
        // condition differs from the ready case.
        for (notDue in listOf<() -> Unit>(
            { AdManager.retryCount = 2 },
            { AdManager.interstitialLoadTime = System.currentTimeMillis() - 179_000L },
            { AdManager.adsEnabled = false },
        )) {
            due()
            notDue()
            gate()
            assertNull(cached.shownOn)
            assertFalse(AdManager.adsEnabled)
            assertSame(cached, AdManager.interstitialAd)
        }
        // All three cases went on at once, so the count is 3 and nothing was logged.
        assertEquals(3, continued)
        assertTrue(Firebase.analytics.loggedEvents.isEmpty())
    }

    @Test
    fun whileAdsInitialiseOrWithNoActivityNothingIsShownOrCleared() {
        // While ads are initialising, the gate goes on without showing the ad or turning
        // adsEnabled off.
        AdManager.initializing = true
        gate()
        AdManager.initializing = false
        // An application context has no activity, so the gate again only runs the continuation.
        gate(ApplicationProvider.getApplicationContext())
        assertEquals(2, continued)
        assertNull(cached.shownOn)
        assertTrue(AdManager.adsEnabled)
    }
}
