/*
 * Composes the dashboard, the notes screen and the theme picker with real view models or
 * repositories, and checks both their content and where their actions lead. Data is seeded before
 * each view model is built. The tests then wait on the view model's state or on the database for
 * the expected values before asserting. Navigation is checked by recording each callback's label
 * in order, note edits are checked in the database, and theme picks are checked through the
 * repository's flow.
 */
package app.notes.ui

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import app.theme.ThemePreset
import app.theme.ThemeRepository
import java.io.File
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
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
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
import org.robolectric.annotation.GraphicsMode
import testing.ProfileScreenTest

/** The profile screens with their real view models: dashboard, notes, and the theme picker (favourites: SpeakAndFavoritesTest, from MainActivity). */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileScreensJobsTest : ProfileScreenTest() {
    private fun profileViewModel() = ProfileViewModel(context, users, prefs, db.dailyXPDao(), db.notificationDao()).also { store.put("profile", it) }

    @Test
    fun dashboardShowsTheUsersStatsWeekAndBadgesAndOpensItsScreens() {
        // These are written before the view model starts, so its first load sees this user.
        runBlocking {
            prefs.dataStore.edit {
                it[UserPreferenceKeys.userUid] = "u1"
                it[UserPreferenceKeys.userDisplayName] = "Mina"
                it[UserPreferenceKeys.totalXp] = 600
                it[UserPreferenceKeys.currentStreak] = 3
                it[UserPreferenceKeys.lessonsCompleted] = 2
                it[UserPreferenceKeys.wordsLearned] = 12
            }
        }
        val vm = profileViewModel()
        // The screen is composed only after the stats have loaded, so every text checked below is
        // already in the state.
        await({ vm.uiState.value }) { it.user != null && it.stats.isNotEmpty() }
        val opened = mutableListOf<String>()
        rule.setContent {
            // Seven navigation callbacks come first, each adding its own label, then the view
            // model.
            ProfileDashboard(
                { opened += "settings" }, { opened += "achievements" }, { opened += "edit" }, { opened += "favorites" },
                { opened += "notes" }, { opened += "notifications" }, { opened += "premium" }, vm,
            )
        }
        rule.onNodeWithText("Mina").assertExists()
        rule.onNodeWithText("Level 3").assertExists()
        // At level 3, the 600 XP is shown against 750.
        rule.onNodeWithText("600 / 750 XP").assertExists()
        rule.onNodeWithText("Day Streak").assertExists()
        // 12 is the words-learned count set above.
        rule.onNodeWithText("12").assertExists()
        rule.onNodeWithText("This Week's XP").performScrollTo()
        // The week's total is taken from the loaded state, because it comes from the daily XP
        // table and not from the preferences set here.
        rule.onNodeWithText("${vm.uiState.value.weekXp.sum()} XP").assertExists()
        rule.onNodeWithText("Achievements").performScrollTo()
        val state = vm.uiState.value
        // The earned and total badge counts come from the same state, so the expected line is
        // built from them.
        rule.onNodeWithText("${state.badges.count { it.earned }} of ${state.badges.size} badges earned").assertExists()

        // Each target may lie below the fold, so it is scrolled into view before the click.
        // Afterwards the list must hold exactly these four labels, in this order, with nothing
        // from the other three callbacks.
        rule.onNodeWithText("Edit Profile").performScrollTo().performClick()
        rule.onNodeWithText("View all badges").performScrollTo().performClick()
        rule.onNodeWithText("My Notes").performScrollTo().performClick()
        rule.onNodeWithText("Settings").performScrollTo().performClick()
        assertEquals(listOf("edit", "achievements", "notes", "settings"), opened)
    }

    @Test
    fun notesScreenAddsANoteAndListsIt() {
        val vm = NotesViewModel(db.savedItemDao()).also { store.put("notes", it) }
        rule.setContent { NotesScreen({}, vm) }
        rule.onNodeWithText("No notes yet").assertExists()
        // Add note opens an editor whose first text field is the title and whose second is the
        // body.
        rule.onNodeWithContentDescription("Add note").performClick()
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("Particles")
        fields[1].performTextReplacement("은/는 marks the topic")
        rule.onNodeWithText("Save").performClick()
        // The save goes through the database, so the list updates only once the row comes back;
        // the wait stops there, or after ten seconds.
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasText("은/는 marks the topic")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Particles").assertExists()
        rule.onNodeWithText("No notes yet").assertDoesNotExist()

        // Tapping a note opens it in the editor; saving keeps its id.
        rule.onNodeWithText("Particles").performClick()
        rule.onNodeWithText("Edit note").assertExists()
        rule.onAllNodes(hasSetTextAction())[0].performTextReplacement("Topic particles")
        rule.onNodeWithText("Save").performClick()
        // Waits for a single note row with the new title, which shows the edit updated the
        // existing row instead of adding one.
        val notes = runBlocking { withTimeout(10_000) { db.savedItemDao().getByType("note").first { it.singleOrNull()?.title == "Topic particles" } } }
        assertEquals(1, notes.size)
    }

    @Test
    fun themePickerChangesTheRepositorysTheme() {
        // The file is deleted each time the store asks for it, so every run starts with no saved
        // theme; this local store shadows the view model store.
        val store = PreferenceDataStoreFactory.create { File(context.filesDir, "theme_picker.preferences_pb").also { it.delete() } }
        val repository = ThemeRepository(store)
        // ThemeRepository has no setter yet: the pick is written under its key, which the repository follows.
        val pick: (ThemePreset) -> Unit = { preset -> runBlocking { store.edit { it[ThemeRepository.selectedThemeKey] = preset.name } } }
        rule.setContent {
            // The picker is recomposed from the repository's flow, so a pick shows only after the
            // store write has flowed back.
            val theme by repository.themeFlow.collectAsState()
            ThemeOptions(theme, pick)
        }
        // Before any pick, the default preset's name appears in two nodes.
        rule.onAllNodesWithText("Hanbok Royal").assertCountEquals(2)
        rule.onNodeWithText("Jeju Ocean").performClick()
        await({ repository.themeFlow.value }) { it == ThemePreset.JEJU_OCEAN }
        // After the pick, the second node follows the new preset: Jeju Ocean now appears twice and
        // Hanbok Royal once.
        rule.onAllNodesWithText("Jeju Ocean").assertCountEquals(2)
        rule.onAllNodesWithText("Hanbok Royal").assertCountEquals(1)
    }
}
