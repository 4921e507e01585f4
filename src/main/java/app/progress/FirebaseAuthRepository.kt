/*
 * Connects Firebase Auth, Firestore, Cloud Functions and Messaging to the app's local preference
 * store behind AuthRepository. Email sign-up and Google sign-in first merge a users document, then
 * call saveFcmToken, which copies the profile into preferences and registers the messaging token;
 * email sign-in skips the document step. Each sign-in, sign-up, e-mail and account operation
 * catches exceptions and returns Result.Error with the exception's localized message. currentUser
 * rebuilds a User from stored preference flows, while signOut and deleteAccount end the Firebase
 * session before clearing stored preferences.
 */
package app.progress

import androidx.datastore.preferences.core.edit
import app.error.Result
import app.state.UserPreferenceKeys
import app.state.UserPreferencesRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.messaging.FirebaseMessaging
import com.ixsanor.journey.domain.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.tasks.await

internal class FirebaseAuthRepository(
    @JvmField val auth: FirebaseAuth,
    private val firestore: FirebaseFirestore,
    private val functions: FirebaseFunctions,
    private val messaging: FirebaseMessaging,
    private val dispatchers: UserPreferencesRepository,
) : AuthRepository {

    /** The stored uid, guest flag, name and e-mail, resolved against the Firebase user by GuestUserMapper. */
    @Suppress("UNCHECKED_CAST")
    override fun currentUser(): Flow<User?> = combine(
        dispatchers.dataStore.data.map { it[UserPreferenceKeys.userUid] },
        dispatchers.isGuestMode,
        dispatchers.displayNameFlow(),
        dispatchers.dataStore.data.map { it[UserPreferenceKeys.userEmail] },
        GuestUserMapper(this, null) as suspend (String?, Boolean, String?, String?) -> User?,
    )

    // Stores the profile locally (a signed-in account is no guest), then registers the FCM token on a best-effort basis.
    suspend fun saveFcmToken(uid: String, name: String, email: String) {
        // The profile is written before the token step, so the stored uid, name and e-mail remain
        // even when the token fetch or Firestore write fails; onboarding is reset to false on
        // every call.
        dispatchers.dataStore.edit { it[UserPreferenceKeys.isGuest] = false }
        dispatchers.setUid(uid)
        dispatchers.setDisplayName(name)
        dispatchers.setEmail(email)
        dispatchers.setOnboardingComplete(false)
        // runCatching discards any failure in the block, so callers never see token or Firestore
        // errors from here.
        runCatching {
            val token = messaging.token.await()
            dispatchers.setFcmToken(token)
            // Merge updates only fcmToken and leaves the rest of the users document intact.
            firestore.collection("users").document(uid)
                .set(mapOf("fcmToken" to token), SetOptions.merge())
                .await()
        }
    }

    suspend fun createUserDocument(uid: String, name: String, email: String) {
        val now = System.currentTimeMillis()
        // Merge keeps fields not listed here. createdAt is written only when the document has none;
        // the other listed ones are overwritten on every call.
        val doc = firestore.collection("users").document(uid)
        // The read and the write run in one transaction, so the createdAt check and the set are
        // applied together; a second call for the same uid keeps the first timestamp.
        firestore.runTransaction { tx ->
            val fields = mutableMapOf<String, Any>(
                "uid" to uid,
                "displayName" to name,
                "email" to email,
            )
            if (!tx.get(doc).contains("createdAt")) fields["createdAt"] = now
            tx.set(doc, fields, SetOptions.merge())
        }.await()
    }

    override suspend fun signUpWithEmail(
        displayName: String,
        email: String,
        password: String,
    ): Result<User> = try {
        // Only the e-mail is trimmed; the password and display name are passed exactly as given.
        val result = auth.createUserWithEmailAndPassword(email.trim(), password).await()
        // A null user makes checkNotNull throw IllegalStateException, which the catch below turns
        // into Result.Error.
        val firebaseUser = checkNotNull(result.user) { "Account creation returned no user" }
        firebaseUser.updateProfile(
            UserProfileChangeRequest.Builder().setDisplayName(displayName).build(),
        ).await()
        firebaseUser.sendEmailVerification().await()
        // The trimmed e-mail is what gets stored in Firestore, in preferences and in the returned
        // User.
        val trimmedEmail = email.trim()
        createUserDocument(firebaseUser.uid, displayName, trimmedEmail)
        saveFcmToken(firebaseUser.uid, displayName, trimmedEmail)
        Result.Success(
            User(
                uid = firebaseUser.uid,
                displayName = displayName,
                email = trimmedEmail,
            ),
        )
    } catch (e: Exception) {
        // localizedMessage can be null, so the error message may be absent while the exception is
        // still attached.
        Result.Error(e.localizedMessage, e)
    }

    override suspend fun signInWithEmail(
        email: String,
        password: String,
    ): Result<User> = try {
        val result = auth.signInWithEmailAndPassword(email.trim(), password).await()
        val firebaseUser = checkNotNull(result.user) { "Sign-in returned no user" }
        val user = User(
            uid = firebaseUser.uid,
            displayName = firebaseUser.displayName ?: email.substringBefore("@"),
            email = firebaseUser.email ?: email.trim(),
        )
        saveFcmToken(user.uid, user.displayName, user.email)
        Result.Success(user)
    } catch (e: Exception) {
        Result.Error(e.localizedMessage, e)
    }

    override suspend fun signInWithGoogle(idToken: String): Result<User> = try {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        val result = auth.signInWithCredential(credential).await()
        val firebaseUser = checkNotNull(result.user) { "Google sign-in returned no user" }
        // Name falls back from the profile name, to the e-mail's local part, to "User"; a missing
        // e-mail becomes an empty string.
        val name = firebaseUser.displayName
            ?: firebaseUser.email?.substringBefore("@")
            ?: "User"
        val email = firebaseUser.email ?: ""
        createUserDocument(firebaseUser.uid, name, email)
        saveFcmToken(firebaseUser.uid, name, email)
        // The avatar is stored only when the Google account has a photo URL; otherwise the stored
        // value is left as it was.
        firebaseUser.photoUrl?.let { dispatchers.setAvatarUrl(it.toString()) }
        Result.Success(User(uid = firebaseUser.uid, displayName = name, email = email))
    } catch (e: Exception) {
        Result.Error(e.localizedMessage, e)
    }

    override suspend fun sendPasswordResetEmail(email: String): Result<Unit> = try {
        auth.sendPasswordResetEmail(email.trim()).await()
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e.localizedMessage, e)
    }

    override suspend fun sendVerificationEmail(): Result<Unit> = try {
        // Throwing inside the try means a missing session returns Result.Error("Not signed in")
        // instead of propagating.
        val user = auth.currentUser ?: throw IllegalStateException("Not signed in")
        user.sendEmailVerification().await()
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e.localizedMessage, e)
    }

    override suspend fun checkEmailVerified(): Result<Boolean> = try {
        val user = auth.currentUser ?: throw IllegalStateException("Not signed in")
        // reload refreshes the user from the server first, so isEmailVerified reflects a link
        // clicked after sign-in.
        user.reload().await()
        Result.Success(user.isEmailVerified)
    } catch (e: Exception) {
        Result.Error(e.localizedMessage, e)
    }

    override suspend fun deleteAccount(): Result<Unit> = try {
        // If the callable fails, signOut and clearAll are skipped, leaving the local session and
        // preferences unchanged.
        functions.getHttpsCallable("deleteAccount").call().await()
        auth.signOut()
        dispatchers.clearAll()
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e.localizedMessage, e)
    }

    override suspend fun signOut(): Result<Unit> = try {
        // Firebase sign-out runs before local preferences are cleared.
        auth.signOut()
        dispatchers.clearAll()
        Result.Success(Unit)
    } catch (e: Exception) {
        Result.Error(e.localizedMessage, e)
    }
}
