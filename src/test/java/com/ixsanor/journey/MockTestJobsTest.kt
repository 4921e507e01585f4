package com.ixsanor.journey

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launchHome
import testing.seedGuestStart

/** The mock tests as a user without Premium reaches them from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class MockTestJobsTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()

    @get:Rule val rule = createEmptyComposeRule()

    private fun guest(steps: () -> Unit) {
        // Seeding comes before the launch, so the activity starts from the guest state.
        seedGuestStart(app)
        launchHome(rule) { steps() }
    }

    /**
     * Substring matching lets a short fragment find a longer label; waitUntil fails the test after
     * 10 seconds.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun open(text: String, expected: String) {
        // onNodeWithText fails if the substring matches more than one node, so each fragment
        // passed in must be unique on screen.
        rule.onNodeWithText(text, substring = true).performScrollTo().performClick()
        waitFor(expected)
    }

    @Test
    fun aLockedTestShowsItsLockAndTheUpsellOpensThePaywall() = guest {
        rule.onNodeWithContentDescription("Lessons").performClick()
        waitFor("Vocabulary")
        open("TOPIK-style practice exams", "Unlock every mock test")
        open("one exam awards Level 1 or 2", "TOPIK I Full Test 1")
        // The padlock marks at least one test as locked for a user without Premium.
        rule.onNodeWithText("\ud83d\udd12").assertExists()
        // A locked test opens the paywall, recognised by its What you get heading, instead of the
        // test.
        rule.onNodeWithText("TOPIK I Full Test 1").performScrollTo().performClick()
        waitFor("What you get")
    }

    @Test
    fun writingAndSpeakingResultsShowTheirNotes() {
        // Each triple names the exam card, the test to open and the note its result must show;
        // guest seeds and launches afresh for each.
        for ((exam, test, note) in listOf(
            Triple("one exam awards Level 3", "TOPIK II Practice 1", "\u270d\ufe0f Writing (Practice Evaluation)"),
            Triple("Speaking practice with model answers", "Speaking Practice 1", "Speaking practice complete"),
        )) guest {
            rule.onNodeWithContentDescription("Lessons").performClick()
            waitFor("Vocabulary")
            open("TOPIK-style practice exams", "Unlock every mock test")
            open(exam, test)
            open(test, "Next")
            // Next is tapped until a Submit button appears, so the loop works whatever the number
            // of questions.
            while (rule.onAllNodes(hasText("Submit")).fetchSemanticsNodes().isEmpty()) {
                rule.onNodeWithText("Next").performClick()
                rule.waitForIdle()
            }
            rule.onNodeWithText("Submit").performClick()
            // The first Submit opens a confirmation dialog with its own Submit;
            // hasAnyAncestor(isDialog()) picks the dialog's button over the one behind it.
            rule.onNode(hasText("Submit") and hasAnyAncestor(isDialog())).performClick()
            waitFor(note)
        }
    }
}
