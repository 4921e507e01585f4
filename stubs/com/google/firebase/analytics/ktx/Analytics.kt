// Stand-in for the Analytics KTX entry point (not served here): `Firebase.analytics` on the ktx
// object, AnalyticsKt.getAnalytics from Java.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics get() = com.google.firebase.Firebase.analytics
