/*
 * Checks under Robolectric that the application created for the test is injected from its
 * generated Hilt component, registers the study reminder notification channel and logs nothing
 * under its own tag while starting. It also checks that stored consent switches Crashlytics and
 * Performance Monitoring separately. Every test reads the same application object from
 * ApplicationProvider. Tests that inspect the start work first join the jobs onCreate launched on
 * the private appScope, so assertions run only after that asynchronous work has ended.
 */
package com.ixsanor.journey

import android.app.NotificationManager
import androidx.hilt.work.HiltWorkerFactory
import androidx.test.core.app.ApplicationProvider
import app.di.components.SingletonComponentImpl
import app.di.components.telemetryConsentInit
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.performance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Job 1: the manifest's application starts, Hilt's base injects it, and it sets itself up. */
@RunWith(RobolectricTestRunner::class)
class HangulPathApplicationTest {
    /**
     * getApplicationContext casts to the type argument, so a ClassCastException here would mean
     * the runtime's application is not HangulPathApplication.
     */
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    /** Waits for the work onCreate launched on the application's scope (the stored consent). */
    private fun awaitStartWork() {
        // appScope is private, so it is read by reflection; renaming that field makes this throw
        // NoSuchFieldException.
        val field = HangulPathApplication::class.java.getDeclaredField("appScope").apply { isAccessible = true }
        // Only the scope's direct child jobs are joined; anything they start on another scope is
        // not waited for.
        runBlocking { (field.get(app) as CoroutineScope).coroutineContext.job.children.forEach { it.join() } }
    }

    @Test
    fun startInjectsTheSingletonsAndCreatesTheReminderChannel() {
        // The cast to the generated singleton component exposes its providers, so injected fields
        // can be compared with what the graph hands out.
        val component = app.generatedComponent() as SingletonComponentImpl
        assertTrue(app.injected)
        // assertSame, not assertEquals, proves the field holds the graph's singleton rather than a
        // second instance.
        assertSame(component.preferencesProvider.get(), app.preferences)
        // The WorkManager configuration must carry the injected factory itself, so workers are
        // built through Hilt.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
        assertTrue(app.workerFactory is HiltWorkerFactory)
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        // The channel id must match the one the application registers; renaming it in either place
        // fails this check.
        assertNotNull(notifications.getNotificationChannel("study_reminders_channel"))
        // Every start step (Firebase, App Check, consent, Firestore settings, channel) ran without a throw.
        awaitStartWork()
        // Comparing with an empty list makes any message logged under the tag appear in the
        // failure output.
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("HangulPathApplication").map { it.msg })
    }

    @Test
    fun storedConsentSwitchesCrashReportsAndTelemetrySeparately() {
        // Joining first keeps the start's own consent read from finishing after, and overriding,
        // the values set below.
        awaitStartWork()
        try {
            runBlocking {
                app.preferences.setAnalyticsEnabled(true)
                app.preferences.setCrashReportingEnabled(false)
                // Called directly after both flags are written, so it applies the new values
                // rather than those read at start.
                telemetryConsentInit(app)
            }
            // Crash reporting off with analytics on shows that each switch follows its own
            // preference.
            assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
            assertTrue(Firebase.performance.isPerformanceCollectionEnabled)
            runBlocking {
                app.preferences.setAnalyticsEnabled(false)
                app.preferences.setCrashReportingEnabled(true)
                telemetryConsentInit(app)
            }
            assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
            assertFalse(Firebase.performance.isPerformanceCollectionEnabled)
        } finally {
            // The Performance instance outlives this test, so collection is set back to true even
            // when an assertion fails.
            Firebase.performance.isPerformanceCollectionEnabled = true
        }
    }

    @Test
    fun singletonBindingsHandOutOneInstance() {
        val component = app.generatedComponent() as SingletonComponentImpl
        // Two calls on each provider return the same object, which holds only for a
        // singleton-scoped binding.
        assertSame(component.databaseProvider.get(), component.databaseProvider.get())
        assertSame(component.subscriptionStatusRepositoryProvider.get(), component.subscriptionStatusRepositoryProvider.get())
        assertSame(component.reviewReminderWorkerFactoryProvider.get(), component.reviewReminderWorkerFactoryProvider.get())
    }
}
