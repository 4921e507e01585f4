// Stand-in for the Firebase core SDK (not served here): the `Firebase` entry object, FirebaseApp
// and FirebaseException, with only the members the app calls.
package com.google.firebase

import android.content.Context

/** Receiver of the Kotlin extension entry points (`Firebase.firestore`, `Firebase.analytics`, ...). */
object Firebase

open class FirebaseException(message: String) : Exception(message)

/** The default app; initializeApp keeps the application context. */
class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? = synchronized(this) {
            default ?: FirebaseApp(context.applicationContext ?: context).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            default ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}
