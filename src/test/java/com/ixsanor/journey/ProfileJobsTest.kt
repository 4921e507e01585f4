/*
 * Drives the profile, notes, account deletion, notification, theme and reminder screens through a
 * running activity under Robolectric, and checks what each one leaves behind: DataStore
 * preferences, Room rows, Firebase auth and Firestore state, and enqueued WorkManager work. Most
 * tests seed a start state with seedStart or seedGuestStart, launch through launchMain or
 * launchHome with their steps, and reach each screen by tapping a visible text and waiting for a
 * text that marks the next screen. Room rows are inserted before launch and read afterwards
 * through the app's generated singleton component. Preference reads idle the compose rule first,
 * so DataStore edits queued on the main thread have run.
 */
package com.ixsanor.journey

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.width
import androidx.datastore.preferences.core.MutablePreferences
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.di.components.SingletonComponentImpl
import app.state.UserPreferenceKeys
import app.state.dataStore
import app.theme.ThemePreset
import app.theme.ThemeRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entities.NotificationEntity
import com.ixsanor.journey.data.room.entities.SavedItemEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import notifications.NotificationScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.launchHome
import testing.launchMain
import testing.seedGuestStart
import testing.seedStart

/** The profile, settings and notes jobs, run from MainActivity as a user runs them. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val app = ApplicationProvider.getApplicationContext<HangulPathApplication>()
    /**
     * A getter, so every read goes back through the app's generated component and returns whatever
     * its database provider hands out; either cast throws ClassCastException if the component or
     * database has a different type.
     */
    private val db get() = (app.generatedComponent() as SingletonComponentImpl).databaseProvider.get() as HangulPathDatabase

    /**
     * The rule starts no activity of its own: launchMain, launchHome or ActivityScenario start
     * one, and the rule then finds that activity's compose hierarchy.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Writes the given preference edits as the start state, then runs steps inside launchMain; the
     * default empty edit keeps only what seedStart writes itself.
     */
    private fun start(prefs: MutablePreferences.() -> Unit = {}, steps: () -> Unit) {
        seedStart(app, prefs)
        launchMain(rule) { steps() }
    }

    /**
     * Unlike start, this seeds a guest start and launches through launchHome rather than
     * launchMain.
     */
    private fun guest(steps: () -> Unit) {
        seedGuestStart(app)
        launchHome(rule) { steps() }
    }

    /**
     * Matches by substring, so waitFor("3") passes on any text that contains a 3; it throws once
     * ten seconds pass with no match.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The expected text shows that the next screen has come up, so later steps never act on the
     * screen being left.
     */
    private fun open(text: String, expected: String) {
        rule.onNodeWithText(text).performScrollTo().performClick()
        waitFor(expected)
    }

    /**
     * The tab may not exist yet right after launch, so the wait comes before the tap; "View all
     * badges" marks the profile screen itself.
     */
    private fun profile() {
        rule.waitUntil(10_000) { rule.onAllNodesWithContentDescription("Profile").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Profile").performClick()
        waitFor("View all badges")
    }

    /**
     * Taps the first Back node in semantics-tree order when more than one is shown.
     */
    private fun back() = rule.onAllNodesWithContentDescription("Back")[0].performClick()

    /**
     * Runs the main looper first: DataStore runs an edit's transform in its caller's context (the view
     * models' Dispatchers.Main), and a waitUntil on this alone never idles Robolectric's main looper.
     */
    private fun stored() = rule.waitForIdle().let { runBlocking { withTimeout(10_000) { app.dataStore.data.first() } } }

    @Test
    fun editProfileKeepsNameAndBioThoughTheScreenIsLeftAtOnce() = guest {
        profile()
        open("Edit Profile", "Save changes")
        waitFor("Change Photo")
        // The first two editable fields in tree order are taken as name and bio, which is how the
        // assertions below read them back.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("Mina")
        fields[1].performTextReplacement("Learning every day")
        rule.onNodeWithText("Save changes").performScrollTo().performClick()
        waitFor("View all badges")
        // Polls because the save can finish after the screen is left; once the bio is stored, the
        // name is read only once.
        rule.waitUntil(10_000) { stored()[UserPreferenceKeys.userBio] == "Learning every day" }
        assertEquals("Mina", stored()[UserPreferenceKeys.userDisplayName])
        // Reopening the editor shows the stored bio, so the screen reads the saved value back.
        open("Edit Profile", "Save changes")
        waitFor("Learning every day")
    }

    @Test
    fun aNoteIsWrittenShownAndDeleted() = guest {
        profile()
        open("My Notes", "No notes yet")
        rule.onNodeWithContentDescription("Add note").performClick()
        rule.waitForIdle()
        // The first field is the title and the second is the body; the title is the text the list
        // shows.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextReplacement("Particles")
        fields[1].performTextReplacement("은/는 marks the topic")
        rule.onNodeWithText("Save").performClick()
        waitFor("Particles")
        // The card spans the list (the screen less the page's 20 dp sides), so the text reads across it.
        val card = rule.onNode(hasClickAction() and hasAnyDescendant(hasText("Particles")), useUnmergedTree = true).getUnclippedBoundsInRoot()
        // The 40 dp is the two 20 dp sides, so a root 320 dp wide needs a card exactly 280 dp
        // wide.
        assertEquals(rule.onRoot().getUnclippedBoundsInRoot().width - 40.dp, card.width)
        rule.onNodeWithText("Particles").performClick()
        rule.waitForIdle()
        // An existing note is edited and a new one is started, and both are cancelled. If either
        // had been saved, Delete would match more than one node, or the empty state would never
        // return.
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(" more")
        rule.waitForIdle()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithContentDescription("Add note").performClick()
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("x")
        rule.waitForIdle()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithContentDescription("Delete").performClick()
        rule.waitForIdle()
        waitFor("No notes yet")
    }

    @Test
    fun aSignedInAccountIsDeletedAndTheAppReturnsToTheWaysIn() {
        val auth = FirebaseAuth.getInstance()
        // The account is verified by applying the code from the last mail in the auth instance's
        // outbox, so it starts as a full account, not a guest.
        val uid = runBlocking {
            val user = auth.createUserWithEmailAndPassword("mina.delete@example.com", "hangul123").await().user!!
            user.sendEmailVerification().await()
            auth.applyActionCode(auth.outbox.last().oobCode).await()
            user.uid
        }
        FirebaseFirestore.getInstance().collection("users").document(uid).set(mapOf("displayName" to "Mina"))
        runBlocking {
            // One row in each local table gives the final wait something to see cleared.
            db.notificationDao().insert(NotificationEntity("d1", "Welcome", "Body", "push"))
            db.savedItemDao().insert(SavedItemEntity("w1", "word", "Hello", "안녕하세요", "Hello", "greetings"))
        }
        // A stored uid and name make the start open as this signed-in account.
        start({ this[UserPreferenceKeys.userUid] = uid; this[UserPreferenceKeys.userDisplayName] = "Mina" }) {
            profile()
            open("Reminders, help and your account", "Privacy & Account")
            open("Privacy & Account", "Permanently delete your account and data")
            rule.onNodeWithText("Delete Account").performScrollTo().performClick()
            // An exact-text match, so this taps the dialog's confirm button and not the "Delete
            // Account" button behind it.
            rule.onNodeWithText("Delete").performClick()
            waitFor("Continue as Guest")
            assertNull(auth.currentUser)
            assertNull(stored()[UserPreferenceKeys.userUid])
            assertFalse(runBlocking { FirebaseFirestore.getInstance().collection("users").document(uid).get().await() }.exists())
            // runCatching turns the rejected sign-in into a failure result, which shows the
            // credentials no longer exist.
            assertTrue(runCatching { runBlocking { auth.signInWithEmailAndPassword("mina.delete@example.com", "hangul123").await() } }.isFailure)
            // The local tables are cleared, though the redirect closed the screen as the remote delete signed out
            // (the clearing resumes on the main looper, which a bare wait never runs).
            rule.waitUntil(10_000) { rule.waitForIdle(); runBlocking { db.notificationDao().getAll().first().isEmpty() && db.savedItemDao().getCount().first() == 0 } }
        }
    }

    @Test
    fun aNotificationTapFollowsItsLink() {
        val dao = db.notificationDao()
        // One unread row carrying a deep link; after the tap, the paywall ("What you get") and an
        // unread count of zero show that the link was followed and the row was marked read.
        runBlocking { dao.insert(NotificationEntity("n1", "Premium is on sale", "Unlock every mock test", "push", deepLink = "koreanjourney://paywall")) }
        guest {
            profile()
            open("Reminders and news", "Premium is on sale")
            rule.onNodeWithText("Premium is on sale").performClick()
            waitFor("What you get")
            rule.waitUntil(10_000) { runBlocking { dao.getUnreadCount().first() } == 0 }
        }
    }

    @Test
    fun aNotificationOpensItsTabAndTheProfileTabStillShowsTheProfile() {
        val dao = db.notificationDao()
        runBlocking {
            // The two types are expected to open different tabs, matched by the texts paired in
            // the loop below.
            dao.insert(NotificationEntity("r1", "Reviews are due", "Five words to review", "review"))
            dao.insert(NotificationEntity("l1", "A new lesson", "Family words", "lesson"))
        }
        guest {
            // Each pass opens the profile again, because the previous tap moved to another tab.
            for ((title, tab) in listOf("Reviews are due" to "Keep your streak alive!", "A new lesson" to "Vocabulary")) {
                profile()
                open("Reminders and news", title)
                rule.onNodeWithText(title).performClick()
                waitFor(tab)
            }
            rule.waitUntil(10_000) { runBlocking { dao.getUnreadCount().first() } == 0 }
            // After the notifications switched tabs, the profile tab must still open the profile
            // screen.
            profile()
        }
    }

    @Test
    fun aChosenThemeIsStoredAndAppliedAfterARestart() {
        guest {
            profile()
            // "Hanbok Royal" is a theme name, so waiting for it shows the theme list is on screen.
            open("Reminders, help and your account", "Hanbok Royal")
            rule.onNodeWithText("Jeju Ocean").performScrollTo().performClick()
            // The stored value is the preset's enum name, which the fresh activity below reads
            // back as JEJU_OCEAN.
            rule.waitUntil(10_000) { stored()[ThemeRepository.selectedThemeKey] == "JEJU_OCEAN" }
        }
        // A plain activity launch outside the helpers, so the theme can only come from what was
        // stored.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForIdle()
            scenario.onActivity { assertEquals(ThemePreset.JEJU_OCEAN, it.themeManager.themeFlow.value) }
        }
    }

    @Test
    fun theReminderTimeIsSetThroughThePickerAndReschedulesTheReminder() = guest {
        profile()
        open("Reminders, help and your account", "Reminder Time")
        // The shown time opens the picker; the test expects any time other than 09:00 afterwards.
        rule.onNodeWithText("09:00").performClick()
        rule.waitForIdle()
        // Calls the node's click action directly instead of a touch, so it works wherever the
        // squeezed clock face places the node.
        rule.onNodeWithContentDescription("0 hours").performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        rule.onNodeWithText("OK").performClick()
        rule.waitForIdle()
        // The clock face is squeezed on this small screen: the time is the one the picker took.
        rule.waitUntil(10_000) { stored()[UserPreferenceKeys.reminderTime].let { it != null && it != "09:00" } }
        val time = stored()[UserPreferenceKeys.reminderTime]!!
        waitFor(time)
        // Minutes from the scheduler's own calculation turned into milliseconds: 90 minutes gives
        // 5,400,000, and any enqueued delay from 5,280,000 to 5,520,000 passes. The two-minute
        // margin covers time passing between scheduling and this call.
        val delay = NotificationScheduler.initialDelayMinutes(time) * 60_000
        rule.waitUntil(10_000) {
            // get() blocks on the work query's future; only an ENQUEUED entry under the STUDY
            // unique name counts.
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(NotificationScheduler.STUDY).get()
                .any { it.state == WorkInfo.State.ENQUEUED && Math.abs(it.initialDelayMillis - delay) <= 120_000 }
        }
    }

    @Test
    fun theProfileShowsTheUnreadCountAndOpensTheCentre() {
        val dao = db.notificationDao()
        // Three unread rows; the substring wait for "3" below can also be met by any other text
        // that contains a 3.
        runBlocking { for (i in 1..3) dao.insert(NotificationEntity("u$i", "Note $i", "Body", "push")) }
        guest {
            profile()
            waitFor("3")
            // The bell opens the notification centre, and "Recent" marks that screen.
            rule.onNodeWithContentDescription("Notifications").performClick()
            rule.waitForIdle()
            waitFor("Recent")
        }
    }
}
