// Stand-in for Google Analytics for Firebase (not served here): events are kept in memory while
// collection is enabled; nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.Firebase

class FirebaseAnalytics private constructor() {
    @Volatile private var collectionEnabled = true
    val loggedEvents = ArrayList<Pair<String, Bundle?>>()

    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) synchronized(loggedEvents) { loggedEvents += name to params }
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    companion object {
        private val shared by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared

        internal fun get(): FirebaseAnalytics = shared
    }
}

val Firebase.analytics: FirebaseAnalytics get() = FirebaseAnalytics.get()
