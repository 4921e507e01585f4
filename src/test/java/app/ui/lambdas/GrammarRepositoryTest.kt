/*
 * Exercises GrammarRepository.getPatterns against the default FirebaseFirestore instance. Lesson
 * "g2" yields two patterns, each with examples. Lesson "g9" is empty until a "grammarPatterns"
 * document holds the JSON-encoded list under "payload"; after that the same pattern comes back.
 * runBlocking makes each test wait for the suspending calls.
 */
package app.ui.lambdas

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrammarRepositoryTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = GrammarRepository(firestore)

    @Test
    fun freeGrammarPatternsLoadFromTheBundle() = runBlocking {
        val patterns = repository.getPatterns("g2")
        assertEquals(listOf("N은/는", "N이에요/예요"), patterns.map { it.pattern })
        assertTrue(patterns.all { it.examples.isNotEmpty() })
    }

    @Test
    fun otherLessonsReadTheirPatternsFromFirestore() = runBlocking {
        // Checking for empty first shows that the later match comes from the write below and not
        // from data already present.
        assertTrue(repository.getPatterns("g9").isEmpty())
        val pattern = GrammarPattern("V-고 싶다", "Want to", "want to V", "verb stem + 고 싶다", examples = listOf("집에 가고 싶어요. — I want to go home."))
        firestore.collection("grammarPatterns").document("g9")
            .set(mapOf("payload" to Json.encodeToString(ListSerializer(GrammarPattern.serializer()), listOf(pattern)))).await()
        assertEquals(listOf(pattern), repository.getPatterns("g9"))
    }
}
