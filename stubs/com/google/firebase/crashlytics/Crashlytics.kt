// Stand-in for the Crashlytics Kotlin entry point (not served here): `Firebase.crashlytics`.
package com.google.firebase.crashlytics

import com.google.firebase.Firebase

val Firebase.crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.getInstance()
