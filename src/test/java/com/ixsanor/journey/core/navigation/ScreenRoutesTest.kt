/*
 * Checks Screen.fromResumeRoute as a pure mapping: known route strings give their screens, and an
 * unknown route or a lesson step without its id gives null.
 */
package com.ixsanor.journey.core.navigation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScreenRoutesTest {
    @Test
    fun resumeRoutesMapToTheirScreens() {
        assertEquals(Screen.LessonDetail("v1", "vocabulary"), Screen.fromResumeRoute("lesson", "v1", "vocabulary"))
        // A lesson step with no category still resolves, and the category is filled in as an empty
        // string.
        assertEquals(Screen.LessonDetail("v1", ""), Screen.fromResumeRoute("lesson", "v1", null))
        assertEquals(Screen.LessonQuiz("h2"), Screen.fromResumeRoute("quiz", "h2", null))
        assertEquals(Screen.FillBlankPractice, Screen.fromResumeRoute("grammar", null, null))
        assertEquals(Screen.DailyChallenge, Screen.fromResumeRoute("daily_challenge", null, null))
        assertEquals(Screen.ListeningPractice, Screen.fromResumeRoute("listening", null, null))
    }

    @Test
    fun unknownOrIncompleteRoutesResolveToNothing() {
        // Matching is case-sensitive, so "Lesson" with a capital letter is unknown.
        assertNull(Screen.fromResumeRoute("Lesson", "v1", null))
        // The lesson id is required even when a category is given.
        assertNull(Screen.fromResumeRoute("lesson", null, "vocabulary"))
        assertNull(Screen.fromResumeRoute("notes", null, null))
    }
}
