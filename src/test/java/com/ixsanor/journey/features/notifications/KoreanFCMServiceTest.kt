/*
 * Runs the push messaging service as Robolectric creates it, with the real application's
 * dependency graph, and checks both of its entry points. A data message must post a notification
 * and store a matching row in the notification history. A token refresh must be written to the
 * signed-in user's Firestore document.
 */
package com.ixsanor.journey.features.notifications

import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import app.di.components.SingletonComponentImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.ixsanor.journey.HangulPathApplication
import com.ixsanor.journey.features.notifications.service.KoreanFCMService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The push service as Android starts it: Hilt's base injects its DAO from the application's graph. */
@RunWith(RobolectricTestRunner::class)
class KoreanFCMServiceTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()
    /**
     * Building with create() runs onCreate, so the service is injected before either test calls
     * into it.
     */
    private val service = Robolectric.buildService(KoreanFCMService::class.java).create().get()

    @Test
    fun pushIsShownAndKeptInTheNotificationHistory() {
        val dao = (app.generatedComponent() as SingletonComponentImpl).notificationDaoProvider.get()
        // The service must hold the very DAO instance the singleton component provides.
        assertSame(dao, service.notificationDao)
        // The message carries only data fields and no notification payload; the title checked
        // below comes from the service, not from the message.
        service.onMessageReceived(RemoteMessage(mapOf("body" to "New lesson unlocked", "type" to "promo", "deep_link" to "journey://lessons"), null))

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2001)
        assertEquals("Korean Journey", shadowOf(shown).contentTitle)
        assertEquals("New lesson unlocked", shadowOf(shown).contentText)
        val stored = runBlocking {
            // The history row is written asynchronously, so the DAO is polled every 20 ms for up
            // to 30 s.
            withTimeout(30_000) { var rows = service.notificationDao.getAll().first(); while (rows.isEmpty()) { delay(20); rows = service.notificationDao.getAll().first() }; rows }
        }.single()
        // The row keeps the shown title and body plus the message's type and deep_link values.
        assertEquals(listOf("Korean Journey", "New lesson unlocked", "promo", "journey://lessons"), listOf(stored.title, stored.body, stored.type, stored.deepLink))
    }

    @Test
    fun refreshedTokenIsSavedOnTheSignedInUser() {
        // Creating the user also signs it in, so onNewToken has a uid to write under.
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("fcm-test@example.com", "secret1").result.user!!.uid
        service.onNewToken("token-123")
        val doc = FirebaseFirestore.getInstance().collection("users").document(uid).get().result
        assertEquals("token-123", doc.getString("fcmToken"))
        // Signing out keeps this user from leaking into later tests.
        FirebaseAuth.getInstance().signOut()
    }
}
