// Stand-in for Cloud Functions for Firebase (not served here): there is no server to reach, so
// every callable fails as an unreachable server would (FirebaseFunctionsException, UNAVAILABLE).
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseFunctionsException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { UNAVAILABLE }
}

class HttpsCallableResult internal constructor(val data: Any?)

class HttpsCallableReference internal constructor(private val functions: FirebaseFunctions, val name: String) {
    fun call(): Task<HttpsCallableResult> = call(null)

    fun call(data: Any?): Task<HttpsCallableResult> = Tasks.forException(
        FirebaseFunctionsException("Cloud Function $name (${functions.region}) is unreachable.", FirebaseFunctionsException.Code.UNAVAILABLE),
    )
}

class FirebaseFunctions private constructor(val region: String) {
    fun getHttpsCallable(name: String) = HttpsCallableReference(this, name)

    companion object {
        private val instances = HashMap<String, FirebaseFunctions>()

        @JvmStatic
        fun getInstance(): FirebaseFunctions = getInstance("us-central1")

        @JvmStatic
        fun getInstance(regionOrCustomDomain: String): FirebaseFunctions =
            synchronized(instances) { instances.getOrPut(regionOrCustomDomain) { FirebaseFunctions(regionOrCustomDomain) } }
    }
}
