/*
 * Drives the privacy screen through a real PrivacyViewModel built from the preferences store, an
 * account repository on Firebase and an in-memory Room database. setUp signs out, resets the
 * preferences to hold only a display name and inserts one saved word, so each test starts from
 * known device data. show composes the screen with a ViewModelStoreOwner whose default factory
 * builds the model. The tests press Clear App Data or Delete Account and wait for the confirmation
 * text. They then check the preferences, the saved-item count, the Firebase session and the user
 * document.
 */
package app.privacy

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.progress.FirebaseAuthRepository
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entity.SavedItem
import com.ixsanor.journey.features.privacy.PrivacyViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.hosted

/** The privacy screen with its real view model: clearing the app's data and deleting the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrivacyScreenTest {
    private val rule = createComposeRule()
    @get:Rule val chain: RuleChain = hosted(rule)

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = UserPreferencesRepository(app)
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).allowMainThreadQueries().build()
    private val auth = FirebaseAuth.getInstance()
    private val accounts = FirebaseAuthRepository(auth, FirebaseFirestore.getInstance(), FirebaseFunctions.getInstance("asia-south1"),
        FirebaseMessaging.getInstance(), prefs)

    /** The screen's content asks this owner for the screen's model, as the app's navigation entry would be asked. */
    private val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        // The default factory builds the model on first request, so viewModel(owner) in show gets
        // a PrivacyViewModel wired to this test's prefs, accounts and database.
        override val defaultViewModelProviderFactory = viewModelFactory { initializer { PrivacyViewModel(prefs, accounts, db) } }
    }
    /**
     * Counts calls of the delete-account callback; only a confirmed deletion should raise it.
     */
    private var accountGone = 0

    @Before fun setUp() {
        auth.signOut()
        runBlocking {
            // Clearing before writing the name leaves exactly one known key for the clear-data
            // test to watch disappear; the edit is bounded by 30 seconds.
            withTimeout(30_000) { prefs.dataStore.edit { it.clear(); it[UserPreferenceKeys.userDisplayName] = "Mina" } }
            // One saved row, so a count of 0 after clearing or deleting shows that rows were
            // removed.
            db.savedItemDao().insert(SavedItem(itemId = "w1", type = "vocabulary", korean = "물", english = "water", categoryId = "food"))
        }
    }
    /**
     * Clearing the store ends the model before the database it holds is closed.
     */
    @After fun tearDown() { owner.viewModelStore.clear(); db.close() }

    private fun show() = rule.setContent {
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            PrivacyScreens.PrivacyScreen(onBack = {}, onDeleteAccount = { accountGone++ }, onClearData = {}, model = viewModel(owner))
        }
    }

    @Test
    fun clearingAppDataEmptiesTheDeviceAndSaysSo() {
        show()
        rule.onNodeWithText("Clear App Data").performScrollTo().performClick()
        // Clearing runs asynchronously; the success message marks its end, and only then are the
        // name key and the saved-item table checked.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("App data cleared.")).fetchSemanticsNodes().isNotEmpty() }
        assertNull(runBlocking { prefs.dataStore.data.first()[UserPreferenceKeys.userDisplayName] })
        assertEquals(0, runBlocking { db.savedItemDao().getCount().first() })
    }

    @Test
    fun deletingTheAccountAsksFirstThenDeletesItAndTheDeviceData() {
        // Signing up first gives the screen a signed-in user, and the uid is kept to look up the
        // user document later; the cast assumes sign-up succeeded.
        val uid = runBlocking { withTimeout(30_000) { accounts.signUpWithEmail("Mina", "mina.privacy@example.com", "hangul123") } }
            .let { (it as app.error.Result.Success).data.uid }
        show()
        // The screen learns about the user asynchronously, so the test waits for the signed-in
        // subtitle before pressing Delete Account.
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Permanently delete your account and data")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Delete Account").performScrollTo().performClick()
        rule.onNodeWithText("Delete account?").assertExists()
        // Confirming must close the dialog at once, while the deletion itself finishes later.
        rule.onNodeWithText("Delete").performClick()
        rule.onNodeWithText("Delete account?").assertDoesNotExist()
        rule.waitUntil(30_000) { rule.onAllNodes(hasText("Account deleted.")).fetchSemanticsNodes().isNotEmpty() }
        // Lets the screen settle after the message so the callback count is final before it is
        // read.
        rule.waitForIdle()
        assertEquals(1, accountGone)
        assertNull(auth.currentUser)
        // The user's Firestore document must be gone, along with the local session and the saved
        // items.
        assertEquals(false, runBlocking { FirebaseFirestore.getInstance().collection("users").document(uid).get().await().exists() })
        assertEquals(0, runBlocking { db.savedItemDao().getCount().first() })
    }

    @Test
    fun aGuestIsAskedToSignInAndGetsNoDeleteDialog() {
        show()
        rule.onNodeWithText("Sign in to manage account deletion").performScrollTo().assertExists()
        // For a guest the button can be tapped, but no confirmation dialog follows.
        rule.onNodeWithText("Delete Account").performClick()
        rule.onNodeWithText("Delete account?").assertDoesNotExist()
    }
}
