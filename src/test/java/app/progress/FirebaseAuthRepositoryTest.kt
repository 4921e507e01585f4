/*
 * Checks FirebaseAuthRepository end to end against the Firebase instances and the preferences
 * store. It covers email sign-up, sign-in and sign-out, error results, email verification, account
 * deletion without a session, and a repeated Google sign-in. Each test instance draws a random
 * email, so accounts from other runs do not collide. Results are unwrapped with data(), which
 * fails the test with a cast error when a call returns anything but Result.Success. The stored uid
 * preference is checked alongside the Firebase session and the user documents.
 */
package app.progress

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.error.Result
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import com.ixsanor.journey.domain.models.User
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseAuthRepositoryTest {
    private val auth = FirebaseAuth.getInstance()
    private val firestore = FirebaseFirestore.getInstance()
    private val prefs = UserPreferencesRepository(ApplicationProvider.getApplicationContext())
    private val repository = FirebaseAuthRepository(
        auth, firestore, FirebaseFunctions.getInstance("asia-south1"), FirebaseMessaging.getInstance(), prefs,
    )
    private val email = "learner-${UUID.randomUUID()}@example.com"

    /**
     * Unwraps a success; any other Result makes the cast throw, which fails the test at that call.
     */
    private fun <T> Result<T>.data(): T = (this as Result.Success<T>).data

    @Test
    fun signUpThenLogInThenSignOut() = runBlocking {
        // The padded email comes back trimmed, and the user document receives the display name and
        // an FCM token.
        val created = repository.signUpWithEmail("Minji", " $email ", "hangul123").data()
        assertEquals(email, created.email)
        val userDoc = firestore.collection("users").document(created.uid).get().await()
        assertEquals("Minji", userDoc.getString("displayName"))
        assertNotNull(userDoc.getString("fcmToken"))

        repository.signOut().data()
        assertNull(auth.currentUser)
        // Signing out clears both the Firebase session and the stored uid.
        assertNull(prefs.dataStore.data.first()[UserPreferenceKeys.userUid])

        val loggedIn = repository.signInWithEmail(email, "hangul123").data()
        assertEquals(created.uid, loggedIn.uid)
        assertEquals("Minji", loggedIn.displayName)
        assertEquals(created.uid, prefs.dataStore.data.first()[UserPreferenceKeys.userUid])
        // Sign-in restores the stored uid, and currentUser emits the same account.
        assertEquals(created.uid, repository.currentUser().first()?.uid)
    }

    @Test
    fun wrongPasswordAndTakenEmailAreErrors() = runBlocking {
        repository.signUpWithEmail("Minji", email, "hangul123").data()
        assertTrue(repository.signInWithEmail(email, "wrong-pass") is Result.Error)
        assertTrue(repository.signUpWithEmail("Other", email, "another123") is Result.Error)
        // The weak case uses a new address, so the error comes from the three-character password
        // and not from a taken email.
        assertTrue(repository.signUpWithEmail("Weak", "weak-$email", "123") is Result.Error)
    }

    @Test
    fun emailIsVerifiedOnlyOnceTheSentCodeIsApplied() = runBlocking {
        repository.signUpWithEmail("Minji", email, "hangul123").data()
        assertFalse(repository.checkEmailVerified().data())
        // Takes the last verification message sent to this address from the auth outbox and
        // applies its code; only after that does the check report true.
        val mail = auth.outbox.last { it.email == email && it.type == "VERIFY_EMAIL" }
        auth.applyActionCode(mail.oobCode).await()
        assertTrue(repository.checkEmailVerified().data())
    }

    @Test
    fun deleteAccountRefusedWithoutASessionKeepsTheStoredUser() = runBlocking {
        val user: User = repository.signUpWithEmail("Minji", email, "hangul123").data()
        auth.signOut()
        assertTrue(repository.deleteAccount() is Result.Error)
        assertEquals(user.uid, prefs.dataStore.data.first()[UserPreferenceKeys.userUid])
        // The refused deletion leaves the account usable: signing in again returns the same uid.
        assertEquals(user.uid, repository.signInWithEmail(email, "hangul123").data().uid)
    }

    @Test
    fun aSecondGoogleSignInKeepsTheAccountsCreationTime() = runBlocking {
        val claims = """{"sub":"google-$email","email":"$email","name":"Minji"}"""
        // The token has three dot-separated parts with base64url JSON claims in the middle; its
        // sub, email and name describe the Google user.
        val token = "header." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".signature"
        val uid = repository.signInWithGoogle(token).data().uid
        val created = firestore.collection("users").document(uid).get().await().getLong("createdAt")
        // A short pause makes any rewrite of createdAt on the second sign-in show up as a
        // different timestamp.
        Thread.sleep(5)
        repository.signOut()
        assertEquals(uid, repository.signInWithGoogle(token).data().uid)
        // The same uid and an unchanged createdAt show that the second sign-in keeps the existing
        // document's creation time.
        assertEquals(created, firestore.collection("users").document(uid).get().await().getLong("createdAt"))
    }

    @Test
    fun currentUserIsNullWhenNobodyIsStored() = runBlocking {
        repository.signOut()
        // With no session and no stored uid, the flow's first value is null.
        assertNull(repository.currentUser().first())
    }
}
