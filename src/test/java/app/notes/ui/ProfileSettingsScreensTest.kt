/*
 * Runs the edit-profile and settings screens against real view models on the shared preference
 * repository, and checks that their actions reach it. Each test first seeds or prepares what its
 * view model reads. It then composes the screen with callbacks that record what they were asked to
 * do, and waits for the preference flows to show the written values. The settings test sets up
 * WorkManager with an inline executor before it builds the scheduler and view model.
 */
package app.notes.ui

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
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
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import notifications.NotificationScheduler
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

/** Edit profile and settings with their real view models. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileSettingsScreensTest : ProfileScreenTest() {
    @Test
    fun editProfileSavesTheNameAndBio() {
        // Set before the view model is built, so it loads this name.
        runBlocking { prefs.dataStore.edit { it[UserPreferenceKeys.userDisplayName] = "Mina" } }
        val vm = ProfileViewModel(context, users, prefs, db.dailyXPDao(), db.notificationDao()).also { store.put("profile", it) }
        // Composing only after the name has loaded lets the name field start with it.
        await({ vm.savedName }) { it == "Mina" }
        var closed = false
        rule.setContent { EditProfileScreen({ closed = true }, vm) }
        rule.onNodeWithText("Mina").assertExists()
        val fields = rule.onAllNodes(hasSetTextAction())
        // The first editable field is the name and the second is the bio.
        fields[0].performTextReplacement("Jisoo")
        fields[1].performTextReplacement("Learning Korean for travel")
        rule.onNodeWithText("Save changes").performScrollTo().performClick()
        // The close callback has already run by the time the click returns, while the preference
        // writes are awaited below.
        assertEquals(true, closed)
        await({ runBlocking { prefs.profileBio.first() } }) { it == "Learning Korean for travel" }
        await({ runBlocking { prefs.dataStore.data.first()[UserPreferenceKeys.userDisplayName] } }) { it == "Jisoo" }
    }

    @Test
    fun settingsShowTheReminderTimeTurnTheDailyReminderOffAndOpenTheirLinks() {
        // Clearing any earlier instance lets initialize succeed where WorkManager was already set
        // up; the executor runs work inline.
        WorkManagerImpl.setDelegate(null)
        WorkManager.initialize(context, Configuration.Builder().setExecutor { it.run() }.build())
        val vm = SettingsViewModel(prefs, NotificationScheduler(context)).also { store.put("settings", it) }
        val opened = mutableListOf<String>()
        rule.setContent {
            SettingsScreen({ opened += "back" }, { opened += "sign out" }, { opened += "help" }, { opened += "privacy" },
                { opened += "legal" }, { opened += "about" }, vm)
        }
        rule.onNodeWithText("09:00").assertExists()
        // The first switch is the daily reminder's.
        rule.onAllNodes(isToggleable())[0].performClick()
        // Turning the switch off must reach the stored notification flag.
        await({ runBlocking { prefs.notificationsEnabled.first() } }) { !it }
        rule.onNodeWithText("Help & Support").performScrollTo().performClick()
        rule.onNodeWithText("Sign Out").performScrollTo().performClick()
        // Only the two clicked links are recorded, in click order; back, privacy, legal and about
        // never fire.
        assertEquals(listOf("help", "sign out"), opened)
    }
}
