/*
 * Checks that ConnectivityViewModel.isOnline follows the default network as ConnectivityMonitor
 * sees it. Robolectric's shadow ConnectivityManager sets the active network's capabilities and
 * hands back the registered callback, so the test can fire onLost and onAvailable itself. Main is
 * swapped for an unconfined test dispatcher around each test, so work started on Main runs at
 * once. The first test also checks that the callback is removed after the last collector is
 * cancelled.
 */
package com.ixsanor.journey.core.connectivity

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import connectivity.ConnectivityMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val cm = app.getSystemService(ConnectivityManager::class.java)!!

    /**
     * Main must be replaced before any view model is built; otherwise its Main work has no
     * dispatcher to run on in a JVM test.
     */
    @Before fun setUp() { Dispatchers.setMain(UnconfinedTestDispatcher()) }
    @After fun tearDown() { Dispatchers.resetMain() }

    /**
     * An empty capability set stands for a network without internet; the set is attached to
     * whichever network the shadow reports as active.
     */
    private fun setInternet(on: Boolean) {
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun isOnlineFollowsTheDefaultNetworkCallbacks() = runTest {
        setInternet(true)
        val vm = ConnectivityViewModel(ConnectivityMonitor(app))
        // The first value comes from the capabilities present at construction, before any callback
        // fires.
        assertTrue(vm.isOnline.value)

        val seen = mutableListOf<Boolean>()
        // An unconfined collector on the test scheduler records every value as it is emitted,
        // starting with the current true.
        val job = launch(UnconfinedTestDispatcher(testScheduler)) { vm.isOnline.collect { seen += it } }
        // single() requires exactly one registered callback while someone collects.
        val callback = shadowOf(cm).networkCallbacks.single()
        callback.onLost(cm.activeNetwork!!)
        assertFalse(vm.isOnline.value)
        callback.onAvailable(cm.activeNetwork!!)
        assertTrue(vm.isOnline.value)
        // Initial true, then false after onLost, then true after onAvailable.
        assertEquals(listOf(true, false, true), seen)

        job.cancel()
        // Six seconds of virtual time are allowed for the unregistration after cancel, so any
        // delay shorter than that still passes.
        testScheduler.advanceTimeBy(6_000)
        assertTrue("the callback is unregistered once no one watches", shadowOf(cm).networkCallbacks.isEmpty())
    }

    @Test
    fun startsOfflineWithoutAnInternetCapability() {
        setInternet(false)
        assertFalse(ConnectivityViewModel(ConnectivityMonitor(app)).isOnline.value)
    }
}
