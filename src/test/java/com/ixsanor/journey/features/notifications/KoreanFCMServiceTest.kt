package com.ixsanor.journey.features.notifications

import android.app.Application
import android.app.NotificationManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.RemoteMessage
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.features.notifications.service.KoreanFCMService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoreanFCMServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()
    private val service = Robolectric.buildService(KoreanFCMService::class.java).create().get().also { it.notificationDao = db.notificationDao() }

    @After fun tearDown() = db.close()

    @Test
    fun pushIsShownAndKeptInTheNotificationHistory() {
        service.onMessageReceived(RemoteMessage(mapOf("body" to "New lesson unlocked", "type" to "promo", "deep_link" to "journey://lessons"), null))

        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2001)
        assertEquals("Korean Journey", shadowOf(shown).contentTitle)
        assertEquals("New lesson unlocked", shadowOf(shown).contentText)
        val stored = runBlocking {
            withTimeout(30_000) { var rows = db.notificationDao().getAll().first(); while (rows.isEmpty()) { delay(20); rows = db.notificationDao().getAll().first() }; rows }
        }.single()
        assertEquals(listOf("Korean Journey", "New lesson unlocked", "promo", "journey://lessons"), listOf(stored.title, stored.body, stored.type, stored.deepLink))
    }

    @Test
    fun refreshedTokenIsSavedOnTheSignedInUser() {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("fcm-test@example.com", "secret1").result.user!!.uid
        service.onNewToken("token-123")
        val doc = FirebaseFirestore.getInstance().collection("users").document(uid).get().result
        assertEquals("token-123", doc.getString("fcmToken"))
        FirebaseAuth.getInstance().signOut()
    }
}
