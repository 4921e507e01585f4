package com.ixsanor.journey

import android.app.NotificationManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import app.di.components.SingletonComponentImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the manifest's application starts, Hilt's base injects it, and it sets itself up. */
@RunWith(RobolectricTestRunner::class)
class HangulPathApplicationTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    @Test
    fun startInjectsTheSingletonsAndCreatesTheReminderChannel() {
        val component = app.generatedComponent() as SingletonComponentImpl
        assertTrue(app.injected)
        assertSame(component.preferencesProvider.get(), app.preferences)
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        assertTrue(app.workerFactory is HiltWorkerFactory)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        assertNotNull(notifications.getNotificationChannel("study_reminders_channel"))
    }

    @Test
    fun singletonBindingsHandOutOneInstance() {
        val component = app.generatedComponent() as SingletonComponentImpl
        assertSame(component.databaseProvider.get(), component.databaseProvider.get())
        assertSame(component.subscriptionStatusRepositoryProvider.get(), component.subscriptionStatusRepositoryProvider.get())
        assertSame(component.reviewReminderWorkerFactoryProvider.get(), component.reviewReminderWorkerFactoryProvider.get())
    }
}
