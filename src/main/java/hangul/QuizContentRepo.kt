package hangul

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.domain.models.Quiz
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json

/**
 * Reads quizzes from the Firestore `quizzes` collection. Each doc stores a full Quiz as a JSON
 * `payload` string.
 */
class QuizContentRepo(private val firestore: FirebaseFirestore) {

    /**
     * ignoreUnknownKeys lets stored payloads carry fields Quiz lacks without failing to decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Premium questions for any of the given categories. Only the first 10 categories are queried;
     * on failure the error is logged and an empty list is returned.
     */
    suspend fun premiumQuestionsFor(categories: Set<String>): List<Quiz> {
        // An empty set returns at once, so no query with an empty whereIn list is sent.
        if (categories.isEmpty()) return emptyList()
        return runCatching {
            // The set's iteration order decides which 10 categories are kept; the rest are dropped
            // without notice.
            val cols = categories.take(10).toList()
            val snap = firestore.collection("quizzes").whereIn("category", cols).get().await()
            // Docs without a string payload are skipped, but one payload that fails to decode
            // turns the whole result into the empty list.
            snap.documents.mapNotNull { doc ->
                doc.getString("payload")?.let { json.decodeFromString(Quiz.serializer(), it) }
            }
        }.onFailure { Log.w("QuizContentRepo", "premiumQuestionsFor($categories) failed", it) }
            .getOrDefault(emptyList())
    }

    /**
     * The free bundled questions of the given categories, followed by the premium ones.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getQuestionsByCategories(categories: Set<String>): List<Quiz> {
        val free = (LessonDefaults.ruleIndex.value as List<Quiz>?).orEmpty().filter { it.category in categories }
        return free + premiumQuestionsFor(categories)
    }

    private companion object
}
