/*
 * Drives the achievements screen with a real ProfileViewModel and checks the badge grid and its
 * clicks. The data it reads is written to preferences before it starts. profileViewModel seeds the
 * data store, builds the view model, registers it in the shared store and waits until a user and
 * badges have loaded; each test then composes ProfileScreen against it. A badge selection is
 * checked in two places: in the preference that stores the chosen badge id, and in the on-screen
 * marker matched by showing.
 */
package app.notes.ui

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.assertCountEquals
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.lesson.LessonContentRepository
import app.progress.CompletionRepository
import app.progress.LessonProgressRepositoryImpl
import app.progress.StudyProgressRepository
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ProfileScreenTest

/**
 * The achievements screen (ProfileScreen, whose body is AchievementsContent) with the real profile
 * view model: every badge from the user's progress, and the badge click (DispatchLambda kind 13).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AchievementsScreenTest : ProfileScreenTest() {
    /** A user with 600 XP (level 3), a 3-day streak, 2 lessons and 12 words: First Step and Streak Starter are earned. */
    private fun profileViewModel(): ProfileViewModel {
        // The values are written before the view model is built, so its first load already sees
        // this user.
        runBlocking {
            prefs.dataStore.edit {
                it[UserPreferenceKeys.userUid] = "u1"
                it[UserPreferenceKeys.totalXp] = 600
                it[UserPreferenceKeys.currentStreak] = 3
                it[UserPreferenceKeys.lessonsCompleted] = 2
                it[UserPreferenceKeys.wordsLearned] = 12
            }
        }
        // Putting it in the ViewModelStore ties it to that store, whose clear() ends the view
        // model's scope.
        val vm = ProfileViewModel(context, users, prefs, db.dailyXPDao(), db.notificationDao()).also { store.put("profile", it) }
        // Returning only once the state holds a user and a non-empty badge list keeps the tests
        // from composing a half-loaded screen.
        await({ vm.uiState.value }) { it.user != null && it.badges.isNotEmpty() }
        return vm
    }

    /**
     * Matches one merged node that carries both the badge title and the marker, which picks out
     * the badge card currently shown rather than any stray text.
     */
    private fun showing(title: String) = hasText(title) and hasText("\u2605 Showing on profile")

    @Test
    fun theScreenShowsEveryBadgeWithTheUsersProgressAndGoesBack() {
        val vm = profileViewModel()
        var back = 0
        rule.setContent { ProfileScreen({ back++ }, vm) }
        // Two of the eight badges are earned, so 8 − 2 = 6 locked ones are counted below.
        rule.onNodeWithText("2 of 8 badges earned").assertExists()
        // The last earned badge is the one shown on the profile; the other earned one can be picked.
        rule.onNode(showing("Streak Starter")).assertExists()
        rule.onNode(hasText("First Step") and hasText("Tap to select")).assertExists()
        // Unearned badges are locked and show how far along the user is: 12 of 50 words, level 3 of 10.
        rule.onAllNodesWithContentDescription("Locked").assertCountEquals(6)
        rule.onNode(hasText("Vocabulary Scholar") and hasText("12 / 50")).assertExists()
        // The back callback only counts, and the screen stays composed, so the scroll below still
        // finds its node.
        rule.onNodeWithContentDescription("Back").performClick()
        // performScrollTo fails when no node matches, so this line also checks that the last badge
        // reports level 3 of 10.
        rule.onNode(hasText("Ultimate Journey") and hasText("3 / 10")).performScrollTo()
        assertEquals(1, back)
    }

    @Test
    fun tappingAnEarnedBadgeShowsItOnTheProfileWhileAnUnearnedOneDoesNothing() {
        val vm = profileViewModel()
        rule.setContent { ProfileScreen({}, vm) }
        rule.onNodeWithText("First Step").performClick()
        // The click must reach the preference store, not just the screen.
        await({ runBlocking { prefs.selectedBadgeId.first() } }) { it == "first_step" }
        rule.waitUntil(10_000) { rule.onAllNodes(showing("First Step")).fetchSemanticsNodes().isNotEmpty() }
        // Picking First Step moves the marker off Streak Starter, so only one badge is shown at a
        // time.
        rule.onNode(showing("Streak Starter")).assertDoesNotExist()

        rule.onNodeWithText("Vocabulary Scholar").performClick()
        // waitForIdle and the pause give any write from the click time to land, because the checks
        // after them expect nothing to have changed.
        rule.waitForIdle()
        runBlocking { delay(500) }
        assertEquals("first_step", runBlocking { prefs.selectedBadgeId.first() })
        // There is still exactly one marker, and it stays on the earlier pick.
        rule.onAllNodesWithText("\u2605 Showing on profile").assertCountEquals(1)
        rule.onNode(showing("First Step")).assertExists()
    }
}
