/*
 * Checks PrivacyViewModel's privacy switches, guest detection and its two deletion paths against
 * the app's real preferences store, an in-memory Room database and a local AuthRepository on which
 * only deleteAccount and currentUser work. Each test starts from preferences holding only a
 * display name and a database holding one saved word, so deletion can be seen emptying both. Every
 * view model is registered in a ViewModelStore, and clearing that store in tearDown cancels their
 * work before the database closes and Main is reset. State changes arrive from other threads, so
 * assertions poll in real time.
 */
package com.ixsanor.journey.features.privacy

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.error.Result
import app.progress.AuthRepository
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixsanor.journey.data.room.HangulPathDatabase
import com.ixsanor.journey.data.room.entity.SavedItem
import com.ixsanor.journey.domain.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = UserPreferencesRepository(app)
    private val db = Room.inMemoryDatabaseBuilder(app, HangulPathDatabase::class.java).build()

    /** Account deletion answers with [deleteResult]; nothing else is called here. */
    private class Accounts(val deleteResult: Result<Unit>, val user: User? = null) : AuthRepository {
        // Counts calls, so a test can check that deletion ran exactly once.
        var deleted = 0
        override suspend fun deleteAccount(): Result<Unit> { deleted++; return deleteResult }
        // Emits the given user once; null means nobody is signed in.
        override fun currentUser(): Flow<User?> = flowOf(user)
        override suspend fun signUpWithEmail(displayName: String, email: String, password: String): Result<User> = TODO()
        override suspend fun signInWithEmail(email: String, password: String): Result<User> = TODO()
        override suspend fun signInWithGoogle(idToken: String): Result<User> = TODO()
        override suspend fun sendPasswordResetEmail(email: String): Result<Unit> = TODO()
        override suspend fun sendVerificationEmail(): Result<Unit> = TODO()
        override suspend fun checkEmailVerified(): Result<Boolean> = TODO()
        override suspend fun signOut(): Result<Unit> = TODO()
    }

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        runBlocking {
            // Everything is cleared first so earlier tests leave nothing behind, then one key is
            // set so that clearing can be detected later.
            withTimeout(30_000) { prefs.dataStore.edit { it.clear(); it[UserPreferenceKeys.userDisplayName] = "Mina" } }
            // One saved row gives the deletion tests something to remove.
            db.savedItemDao().insert(SavedItem(itemId = "w1", type = "vocabulary", korean = "물", english = "water", categoryId = "food"))
        }
    }
    /** Clearing the store ends the models' collectors, so they don't outlive the test. */
    @After fun tearDown() { store.clear(); db.close(); Dispatchers.resetMain() }
    private val store = androidx.lifecycle.ViewModelStore()
    /**
     * Registers the model in the store under its toString(), so that clearing the store in
     * tearDown reaches it.
     */
    private fun PrivacyViewModel.kept() = also { store.put(toString(), it) }

    /**
     * Polls every 20 ms for up to 30 s; on timeout it throws and the test fails.
     */
    private fun waitFor(check: () -> Boolean) = runBlocking { withTimeout(30_000) { while (!check()) delay(20) } }

    @Test
    fun turningCrashReportsOffIsStoredAndApplied() {
        val vm = PrivacyViewModel(prefs, Accounts(Result.Success(Unit)), db).kept()
        vm.setCrashReportingEnabled(false)
        waitFor { !vm.state.value.crashReportingEnabled }
        // The setting is read back from the Crashlytics SDK, so it must be applied there and not
        // only stored.
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        // Switching crash reports off must leave the analytics switch as it was.
        assertTrue(vm.state.value.analyticsEnabled)
        vm.setCrashReportingEnabled(true)
        waitFor { vm.state.value.crashReportingEnabled }
        assertTrue(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
    }

    @Test
    fun onlyASignedInAccountCountsAsNotAGuest() {
        val nobody = PrivacyViewModel(prefs, Accounts(Result.Success(Unit)), db).kept()
        // With currentUser emitting null, the state counts as a guest with no wait.
        assertTrue(nobody.state.value.isGuest)
        val member = User(uid = "u1", email = "mina@example.com", displayName = "Mina")
        val signedIn = PrivacyViewModel(prefs, Accounts(Result.Success(Unit), member), db).kept()
        // A signed-in user not flagged as a guest turns isGuest false once the collector delivers
        // it.
        waitFor { !signedIn.state.value.isGuest }
        val guest = PrivacyViewModel(prefs, Accounts(Result.Success(Unit), member.copy(isGuest = true)), db).kept()
        assertTrue(guest.state.value.isGuest)
    }

    @Test
    fun deletingAppDataClearsPreferencesAndTables() {
        val vm = PrivacyViewModel(prefs, Accounts(Result.Success(Unit)), db).kept()
        vm.deleteAppData()
        waitFor { vm.state.value.message != null }
        assertEquals("App data cleared.", vm.state.value.message)
        assertFalse(vm.state.value.working)
        // Read straight from the store: the display name set in setUp must be gone.
        assertNull(runBlocking { prefs.dataStore.data.first()[UserPreferenceKeys.userDisplayName] })
        // The saved word inserted in setUp must be gone too.
        assertEquals(0, runBlocking { db.savedItemDao().getCount().first() })
    }

    @Test
    fun deletingTheAccountSignalsTheScreenOrReportsTheError() {
        val accounts = Accounts(Result.Success(Unit))
        val vm = PrivacyViewModel(prefs, accounts, db).kept()
        vm.deleteAccount()
        // accountDeleted is the flag the screen reacts to; on success the local tables are emptied
        // as well.
        waitFor { vm.state.value.accountDeleted }
        assertEquals(1, accounts.deleted)
        assertEquals(0, runBlocking { db.savedItemDao().getCount().first() })

        // The error's message becomes the state's message, and accountDeleted stays false.
        val failing = PrivacyViewModel(prefs, Accounts(Result.Error("Network down", Exception("Network down"))), db).kept()
        failing.deleteAccount()
        waitFor { failing.state.value.message != null }
        assertEquals("Network down", failing.state.value.message)
        assertFalse(failing.state.value.accountDeleted)
    }
}
