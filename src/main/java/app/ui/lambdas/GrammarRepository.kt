package app.ui.lambdas

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Reads a lesson's grammar patterns, first from the in-memory map and otherwise from the
 * JSON payload of the lesson's Firestore document. Failures are logged and yield an empty list.
 */
class GrammarRepository(
    private val firestore: FirebaseFirestore,
) {
    /**
     * Unknown keys in the stored JSON are skipped rather than failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun getPatterns(lessonId: String): List<GrammarPattern> {
        // An entry in the bundled patterns is returned without a Firestore read; results read from
        // Firestore are not written back to it.
        (GrammarHolder.patterns.value as Map<String, List<GrammarPattern>>?)?.get(lessonId)?.let { return it }
        return try {
            val doc = firestore.collection("grammarPatterns")
                .document(lessonId)
                .get()
                .await()
            val payload = doc.getString("payload")
            // A document without a "payload" string yields an empty list.
            val decoded = payload?.let {
                json.decodeFromString(ListSerializer(GrammarPattern.serializer()), it)
            } ?: emptyList()
            decoded
        } catch (t: Throwable) {
            Log.w(TAG, "getPatterns($lessonId) failed", t)
            emptyList()
        }
    }

    private companion object {
        const val TAG = "GrammarContentRepo"
    }
}
