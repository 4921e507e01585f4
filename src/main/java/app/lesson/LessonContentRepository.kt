/*
 * Fetches a lesson document from Firestore, decodes its JSON "payload" field into a Lesson and
 * returns that lesson's examples; any thrown error is logged as a warning and turned into null.
 */
package app.lesson

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.domain.models.Lesson
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json

class LessonContentRepository(private val firestore: FirebaseFirestore) {
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun examplesFor(lessonId: String): List<String>? {
        val result = runCatching {
            val document = firestore.collection("lessons").document(lessonId).get().await()
            // Since runCatching is inline, this return exits examplesFor itself, so a missing
            // payload gives null with no log entry.
            val payload = document.getString("payload") ?: return null
            json.decodeFromString(Lesson.serializer(), payload).examples
        }
        result.exceptionOrNull()?.let { Log.w(TAG, "examplesFor($lessonId) failed", it) }
        return result.getOrNull()
    }

    private companion object {
        private const val TAG = "LessonContentRepo"
    }
}
