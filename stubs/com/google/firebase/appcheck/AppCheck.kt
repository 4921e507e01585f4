// Stand-in for Firebase App Check (not served here): keeps the installed provider factory; no
// attestation is ever made.
package com.google.firebase.appcheck

import com.google.firebase.Firebase

interface AppCheckProviderFactory

class FirebaseAppCheck private constructor() {
    @Volatile var providerFactory: AppCheckProviderFactory? = null; private set

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    companion object {
        private val shared by lazy { FirebaseAppCheck() }

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = shared
    }
}

val Firebase.appCheck: FirebaseAppCheck get() = FirebaseAppCheck.getInstance()
