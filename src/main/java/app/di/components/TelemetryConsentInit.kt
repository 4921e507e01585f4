/*
 * Reads two stored consent flags from the app DataStore and applies them to Firebase Crashlytics,
 * Performance Monitoring and Analytics. Any failure is logged under the HangulPathApplication tag
 * and is not rethrown.
 */
package app.di.components

import android.util.Log

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.perf.performance
import com.ixsanor.journey.HangulPathApplication

import app.journey.mapper.PreferenceFlowMapper
import app.state.dataStore
import kotlinx.coroutines.flow.first

// Applies the stored consent choices to Firebase data collection.
suspend fun telemetryConsentInit(application: HangulPathApplication) {
    runCatching {
        val telemetryData = application.preferences.context.dataStore.data
        // first() suspends until the DataStore emits once, and this flag later drives both
        // performance and analytics collection.
        val telemetryEnabled = PreferenceFlowMapper(telemetryData, 18).first() as Boolean
        val crashlyticsData = application.preferences.context.dataStore.data
        val crashlyticsEnabled = PreferenceFlowMapper(crashlyticsData, 19).first() as Boolean
        // Crashlytics follows its own flag, separate from the telemetry flag.
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(crashlyticsEnabled)
        Firebase.performance.isPerformanceCollectionEnabled = telemetryEnabled
        Firebase.analytics.setAnalyticsCollectionEnabled(telemetryEnabled)
    }.onFailure { Log.e("HangulPathApplication", "telemetry consent init failed", it) }
}
