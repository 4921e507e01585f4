package app.practice

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.quiz.ClampedValueSupplier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The practice screens' step rules: moving between lessons, advancing a question, progress. */
class PracticeRulesTest {
    @Test
    fun nextLessonAdvancesAndFinishesAtTheLastLesson() {
        val strokes = mutableStateListOf("a")
        val current = mutableStateListOf("b")
        val reset = mutableStateOf(false)
        val index = mutableIntStateOf(0)
        val finished = mutableStateOf(false)
        val next = NextLessonAction(strokes, current, listOf("가", "나"), reset, index, finished)

        next()
        assertEquals(1, index.intValue)
        assertTrue(strokes.isEmpty() && current.isEmpty() && reset.value)
        assertFalse(finished.value)

        next()
        assertEquals(1, index.intValue)
        assertTrue(finished.value)
    }

    @Test
    fun previousLessonStepsBackButNotBeforeTheFirst() {
        val strokes = mutableStateListOf("a")
        val index = mutableIntStateOf(0)
        val finished = mutableStateOf(false)
        val previous = PrevLessonAction(strokes, mutableStateListOf<String>(), index, finished)

        previous()
        assertEquals(0, index.intValue)
        assertEquals(listOf("a"), strokes.toList())

        index.intValue = 2
        previous()
        assertEquals(1, index.intValue)
        assertTrue(strokes.isEmpty() && finished.value)
    }

    @Test
    fun answeringMovesToTheNextQuestionAndClearsTheAnswer() {
        val index = mutableIntStateOf(3)
        val answer = mutableStateOf<Any?>("일")
        ResetAndAdvanceAction(index, answer, 0).invoke()
        assertEquals(4, index.intValue)
        assertNull(answer.value)
    }

    @Test
    fun progressCountsUpAndReadsAsAShareOfThirty() {
        val progress = mutableIntStateOf(14)
        ProgressLambda(progress, 0).invoke()
        assertEquals(15, progress.intValue)
        assertEquals(0.5f, ProgressLambda(progress, 2).invoke() as Float, 0f)
    }

    @Test
    fun quizProgressIsClampedToTheUnitRange() {
        assertEquals(1f, ClampedValueSupplier(1.4f, 0).invoke() as Float, 0f)
        assertEquals(0f, ClampedValueSupplier(-0.2f, 0).invoke() as Float, 0f)
        assertEquals(1.4f, ClampedValueSupplier(1.4f, 1).invoke() as Float, 0f)
    }
}
