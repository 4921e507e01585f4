/*
 * Calls StatsSummaryFunction directly with streak, XP, lesson and word counts and an accuracy,
 * casts the result to the map the profile reads, and checks its keys and how accuracy becomes a
 * whole percentage.
 */
package app.progress

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

/** The stats map the profile reads (buildProfileState): keys, values and the accuracy bounds. */
class StatsSummaryFunctionTest {

    /**
     * A continuation that ignores its result, passed where the function takes one.
     */
    private val completion = Continuation<Any?>(EmptyCoroutineContext) {}

    private fun stats(accuracy: Float?) =
        StatsSummaryFunction(1, completion).invoke(7, 200, 3, 12, accuracy, completion) as Map<*, *>

    @Test
    fun statsMapCarriesEachCountUnderItsKey() {
        assertEquals(mapOf("streak" to 7, "xp" to 200, "lessons" to 3, "words" to 12, "accuracy" to 87), stats(87.9f))
    }

    @Test
    fun accuracyIsTruncatedAndKeptBetweenZeroAndHundred() {
        // 130.5 is capped at 100; a negative value and a null accuracy both become 0; and 87.9
        // above drops to 87 rather than rounding up.
        assertEquals(100, stats(130.5f)["accuracy"])
        assertEquals(0, stats(-4f)["accuracy"])
        assertEquals(0, stats(null)["accuracy"])
    }
}
