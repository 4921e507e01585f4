// Stand-in for Firebase Performance Monitoring (not served here): keeps the collection switch;
// nothing is measured or sent.
package com.google.firebase.perf

import com.google.firebase.Firebase

class FirebasePerformance private constructor() {
    @Volatile var isPerformanceCollectionEnabled: Boolean = true

    companion object {
        private val shared by lazy { FirebasePerformance() }

        @JvmStatic
        fun getInstance(): FirebasePerformance = shared
    }
}

val Firebase.performance: FirebasePerformance get() = FirebasePerformance.getInstance()
