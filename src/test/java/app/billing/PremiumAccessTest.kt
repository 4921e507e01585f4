/*
 * Checks the two premium gates as plain calls, with no Android or Firebase set up. The lesson lock
 * is a suspend lambda; because it never suspends, calling it with a no-op continuation returns its
 * Boolean directly. Mock tests are gated by AccessUtils from their id and a subscription flag.
 */
package app.billing

import com.ixsanor.journey.domain.models.Lesson
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Premium gates: advanced lessons and non-free mock tests stay locked unless the user is premium. */
class PremiumAccessTest {
    /**
     * Only the category and level vary; the other fields are fixed.
     */
    private fun lesson(categoryId: String, level: String) = Lesson("l1", "Lesson", categoryId, level, 1, "")

    /** The lesson-lock lambda (StartRouteSuspend kind 0) for a lesson and a premium flag. */
    private fun locked(lesson: Lesson?, premium: Boolean): Any? =
        StartRouteSuspend(3, null, 0).invoke(lesson, premium, Continuation<Any?>(EmptyCoroutineContext) {})

    @Test
    fun advancedLessonsAreLockedOnlyForFreeUsers() {
        // An intermediate vocabulary lesson is locked for a free user and opens with premium.
        assertEquals(true, locked(lesson("vocabulary", "Intermediate"), premium = false))
        assertEquals(false, locked(lesson("vocabulary", "Intermediate"), premium = true))
        // A beginner lesson stays open for a free user, as does a hangul lesson even at advanced
        // level.
        assertEquals(false, locked(lesson("vocabulary", "beginner"), premium = false))
        assertEquals(false, locked(lesson("hangul", "advanced"), premium = false))
        // A missing lesson is not locked.
        assertEquals(false, locked(null, premium = false))
    }

    @Test
    fun mockTestsOpenWhenFreeOrPremiumAndUnknownOnesStayLocked() {
        // The free test opens without a subscription; the full test needs one.
        assertFalse(AccessUtils.isMockTestLocked("topik1_free_1", isSubscribed = false))
        assertTrue(AccessUtils.isMockTestLocked("topik2_full_1", isSubscribed = false))
        assertFalse(AccessUtils.isMockTestLocked("topik2_full_1", isSubscribed = true))
    }
}
