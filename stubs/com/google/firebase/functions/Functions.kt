// Stand-in for Cloud Functions for Firebase (not served here): there is no server to reach, so
// every callable fails as an unreachable server would (FirebaseFunctionsException, UNAVAILABLE),
// except the app's own deleteAccount, whose whole work is in reach: it deletes the signed-in
// caller's account from the Auth stand-in and its users/{uid} documents from the Firestore stand-in,
// and synthesizeSpeech, a renderer: it renders nothing and answers the Storage path its input names.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

class FirebaseFunctionsException(message: String, val code: Code) : FirebaseException(message) {
    enum class Code { UNAVAILABLE, UNAUTHENTICATED }
}

class HttpsCallableResult internal constructor(val data: Any?)

class HttpsCallableReference internal constructor(private val functions: FirebaseFunctions, val name: String) {
    fun call(): Task<HttpsCallableResult> = call(null)

    fun call(data: Any?): Task<HttpsCallableResult> = if (name == "deleteAccount") deleteAccount() else if (name == "synthesizeSpeech") speechPath(data as Map<*, *>) else Tasks.forException(
        FirebaseFunctionsException("Cloud Function $name (${functions.region}) is unreachable.", FirebaseFunctionsException.Code.UNAVAILABLE),
    )

    private fun speechPath(input: Map<*, *>): Task<HttpsCallableResult> =
        Tasks.forResult(HttpsCallableResult(mapOf("path" to "tts/${input["voice"]}/${input["text"]}.mp3")))

    private fun deleteAccount(): Task<HttpsCallableResult> {
        val uid = FirebaseAuth.getInstance().currentUser?.uid
            ?: return Tasks.forException(FirebaseFunctionsException("The function must be called while authenticated.", FirebaseFunctionsException.Code.UNAUTHENTICATED))
        FirebaseFirestore.getInstance().deleteTree("users/$uid")
        FirebaseAuth.getInstance().deleteAccount(uid)
        return Tasks.forResult(HttpsCallableResult(mapOf("success" to true)))
    }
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
