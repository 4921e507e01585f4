package app.practice

import androidx.compose.runtime.mutableIntStateOf
import org.junit.Assert.assertEquals
import org.junit.Test

/** The practice timers' rules. */
class PracticeRulesTest {
    @Test
    fun timerProgressCountsUpAndReadsAsAShareOfThirtySeconds() {
        val seconds = mutableIntStateOf(14)
        ProgressLambda(seconds, 0).invoke()
        assertEquals(15, seconds.intValue)
        assertEquals(0.5f, ProgressLambda(seconds, 2).invoke() as Float, 0f)
    }
}
