/*
 * Tests QuizContentRepo over the default Firestore instance. Asked for a set of categories, it
 * must return questions from exactly those categories, and each question's correct answer must be
 * among its options. Every category in the lesson quizzes' list has to yield questions. A document
 * written to the "quizzes" collection, holding a category field and a JSON-encoded Quiz, must come
 * back decoded and placed after the other questions.
 */
package hangul

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.domain.models.Quiz
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizContentRepoTest {
    private val firestore = FirebaseFirestore.getInstance()
    private val repository = QuizContentRepo(firestore)

    @Test
    fun freeQuestionsOfTheAskedCategoriesLoadFromTheBundle() = runBlocking {
        val questions = repository.getQuestionsByCategories(setOf("Greetings", "Hangul Vowels"))
        assertTrue(questions.isNotEmpty())
        // Questions come from both categories asked for and from no others.
        assertEquals(setOf("Greetings", "Hangul Vowels"), questions.map { it.category }.toSet())
        assertTrue(questions.all { it.correctAnswer in it.options })
    }

    @Test
    fun everyCategoryTheLessonQuizzesAskForHasQuestions() = runBlocking {
        // The categories LessonQuizViewModel maps its lesson ids to.
        val categories = listOf(
            "Hangul Vowels", "Hangul Consonants", "Greetings", "Family", "Numbers", "Food & Drink", "Places",
            "Transportation", "Verbs", "Time", "Days of the Week", "Weather", "Colors", "Adjectives", "Body Parts",
            "Verb Conjugation", "Emotions", "Work & Society", "Abstract & Ideas", "Idiomatic", "conversation",
            "Workplace", "Discussion", "Grammar", "Intermediate Grammar", "Advanced Grammar",
        )
        // The category is the assertion message, so a failure names the category that came back
        // empty.
        categories.forEach { assertTrue(it, repository.getQuestionsByCategories(setOf(it)).isNotEmpty()) }
    }

    @Test
    fun premiumQuestionsFromFirestoreFollowTheFreeOnes() = runBlocking {
        val premium = Quiz("premium_1", "What is 사랑?", com.ixsanor.journey.domain.models.QuizType.MULTIPLE_CHOICE,
            listOf("Love", "Hate"), "Love", "사랑 is love.", "v11", "Emotions", "Intermediate")
        firestore.collection("quizzes").document("premium_1")
            .set(mapOf("category" to "Emotions", "payload" to Json.encodeToString(Quiz.serializer(), premium))).await()
        val questions = repository.getQuestionsByCategories(setOf("Emotions"))
        assertEquals(premium, questions.last())
        // More than one question shows that the other Emotions questions come before the Firestore
        // one.
        assertTrue(questions.size > 1)
        // An empty category set returns no questions.
        assertTrue(repository.getQuestionsByCategories(emptySet()).isEmpty())
    }
}
