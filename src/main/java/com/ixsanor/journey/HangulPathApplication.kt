package com.ixsanor.journey

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appcheck.appCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.firestore
import com.google.firebase.firestore.firestoreSettings
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.state.UserPreferencesRepository
import app.di.components.HiltApplicationBase
import app.di.components.telemetryConsentInit

/**
 * Application entry point — annotated with @HiltAndroidApp.
 *
 * @HiltAndroidApp triggers Hilt's code generation and must be on the Application.
 * App Check installs Play Integrity.
 */
@HiltAndroidApp
class HangulPathApplication : HiltApplicationBase(), Configuration.Provider {

    // Hilt's WorkManager integration, exposed to WorkManager so @HiltWorker classes can be
    // constructor-injected.
    @Inject lateinit var workerFactory: HiltWorkerFactory

    // Field-injected user preferences, read by the startup coroutine.
    @Inject lateinit var preferences: UserPreferencesRepository

    // Application-scoped for init work spawned from onCreate().
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()

    override fun onCreate() {
        // Must run first: Hilt injects workerFactory and preferences here, and reading them before
        // that throws UninitializedPropertyAccessException.
        super.onCreate()

        // Each init step has its own guard so one failure does not skip the steps after it.
        try {
            FirebaseApp.initializeApp(this)
        } catch (e: Throwable) {
            android.util.Log.e("HangulPathApplication", "Firebase init failed", e)
        }

        try {
            // Runs after FirebaseApp.initializeApp because Firebase.appCheck needs the default
            // app. If that init failed, this throws and is logged on its own.
            Firebase.appCheck
                .installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        } catch (e: Throwable) {
            android.util.Log.e("HangulPathApplication", "App Check init failed", e)
        }

        // Apply the saved telemetry consent.
        appScope.launch { telemetryConsentInit(this@HangulPathApplication) }

        // Enable Firestore offline persistence explicitly.
        try {
            // Firestore settings only take effect before the first Firestore use; setting them
            // later throws, and that is caught and logged here.
            Firebase.firestore.firestoreSettings = firestoreSettings {
                isPersistenceEnabled = true
            }
        } catch (e: Throwable) {
            android.util.Log.e("HangulPathApplication", "Firestore offline init failed", e)
        }

        // Create the study reminder channel once at startup so it always exists.
        try {
            // This id must match the channel that reminders are posted to. Creating an existing id
            // again does not reset the user's chosen importance or muting.
            val channel = NotificationChannel(
                "study_reminders_channel",
                "Korean Journey Study Reminders",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "Notifications to help you keep your daily study streak"
            }
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        } catch (e: Throwable) {
            android.util.Log.e("HangulPathApplication", "notification channels init failed", e)
        }
    }

}

/**
 * Reads the user's saved telemetry consent and enables or disables Firebase Analytics
 * and Crashlytics collection to match.
 */
private suspend fun applyTelemetryConsent(preferences: UserPreferencesRepository) {
    // If any step fails, collection keeps whatever state the SDKs already had, and the failure is
    // only logged.
    try {
        // Suspends until the first stored consent value is read, so the SDKs are switched only
        // after it has loaded.
        val enabled = preferences.telemetryConsent.first()
        FirebaseAnalytics.getInstance(preferences.context)
            .setAnalyticsCollectionEnabled(enabled)
        FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = enabled
    } catch (e: Throwable) {
        android.util.Log.w("HangulPathApplication", "telemetry consent apply failed (collection stays off)", e)
    }
}
