package app.quiz

import android.media.MediaPlayer
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import java.util.HashMap
import kotlinx.coroutines.tasks.await

/**
 * Calls the Cloud Function `synthesizeSpeech` (asia-south1) to obtain the Storage path of
 * synthesized speech and resolves it to a download URL.
 */
object SpeechFetcher {

    var mediaPlayer: MediaPlayer? = null

    private val cache = HashMap<String, String>()   // (voice:text) -> download URL

    /** Returns a download URL for the spoken [text] in [voice], or null on failure. */
    suspend fun fetchSpeechUrl(text: String, voice: String): String? {
        val key = "$voice:$text"
        // The lock covers only this lookup. The suspending network calls below run outside it,
        // since a coroutine cannot suspend inside synchronized.
        synchronized(cache) { cache[key]?.let { return it } }
        return try {
            val functions = Firebase.functions("asia-south1")
            val payload = mapOf("text" to text, "voice" to voice)
            val result = functions
                .getHttpsCallable("synthesizeSpeech")
                .call(payload)
                .await()

            // A response that is not a map, or that has no string "path", yields null and is not
            // cached.
            val data = result.data as? Map<*, *> ?: return null
            val path = data["path"] as? String ?: return null

            // Resolve the Storage object's download URL.
            val storage = Firebase.storage
            val url = storage.reference.child(path).downloadUrl.await().toString()
            // Only successful URLs are stored, so a failed lookup is tried again on the next call.
            synchronized(cache) { cache[key] = url }
            url
        } catch (e: Exception) {
            // Any exception from either call turns into null.
            null
        }
    }
}
