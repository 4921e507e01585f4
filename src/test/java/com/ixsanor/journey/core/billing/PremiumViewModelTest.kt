/*
 * Builds PremiumViewModel from real repositories and checks what happens when the user tries to
 * restore a purchase and none is found. The repositories are an in-memory Room database, Firebase
 * Auth, Firestore and Functions clients, and BillingRepository. The test reads the view model's
 * plans, status and isPremium state flows. While waiting for status to leave Loading, it pumps
 * Robolectric's main looper.
 */
package com.ixsanor.journey.core.billing

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.billing.BillingRepository
import app.billing.BillingState
import app.billing.ErrorResult
import app.billing.SubscriptionStatusRepository
import app.lesson.LessonContentRepository
import app.progress.LessonProgressRepositoryImpl
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The paywall's view model with no store to reach: nothing can be bought or restored, premium stays locked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PremiumViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In-memory, so each test instance starts with an empty database; close releases it after the
     * test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HangulPathDatabase::class.java).build()
    private val billing = BillingRepository(context, FirebaseFunctions.getInstance("asia-south1"), FirebaseAuth.getInstance())
    private val vm = PremiumViewModel(
        SubscriptionStatusRepository(FirebaseAuth.getInstance(), FirebaseFirestore.getInstance()),
        billing,
        LessonProgressRepositoryImpl(db.lessonProgressDao(), LessonContentRepository(FirebaseFirestore.getInstance())),
    )

    @After
    fun close() = db.close()

    /**
     * Polls every 20 ms for up to 30 seconds, idling the main looper each round so posted work can
     * run. It returns whatever status holds at the deadline, so a timeout shows as the caller's
     * equality check failing with from still in place, not as an exception.
     */
    private fun awaitStatusAfter(from: BillingState): BillingState {
        val deadline = System.currentTimeMillis() + 30_000
        while (vm.status.value == from && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.status.value
    }

    @Test
    fun restoreFindsNothingAndPremiumStaysLocked() {
        // No plans are present before anything has been requested.
        assertEquals(emptyList<Any>(), vm.plans.value)
        vm.restore()
        // restore first sets Loading; the error that replaces it must match this exact message.
        assertEquals(ErrorResult("No active subscription found to restore."), awaitStatusAfter(BillingState.Loading))
        assertFalse(vm.isPremium.value)
        // clearStatus drops the error back to Idle.
        vm.clearStatus()
        assertEquals(BillingState.Idle, vm.status.value)
    }
}
