// Stand-in for Firebase Authentication (not served here): e-mail accounts kept in memory for the
// process. Sign-up, sign-in, profile update, the e-mail verification flag (set by applying the
// code that sendEmailVerification puts in the outbox), password reset, sign-out, the current user
// and its state listeners, and sign-in with a Google ID-token credential (the token's claims name
// the account; nothing can verify its signature here). Only the members the app calls.
package com.google.firebase.auth

import android.net.Uri
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import org.json.JSONObject
import java.util.UUID

class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

interface AuthResult {
    val user: FirebaseUser?
}

open class AuthCredential internal constructor(val provider: String, internal val idToken: String?)

class GoogleAuthProvider private constructor() {
    companion object {
        @JvmStatic
        fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com", idToken)
    }
}

class UserProfileChangeRequest private constructor(val displayName: String?) {
    class Builder {
        private var displayName: String? = null

        fun setDisplayName(displayName: String?): Builder = apply { this.displayName = displayName }

        fun build() = UserProfileChangeRequest(displayName)
    }
}

/** A signed-in user: a copy of its account's fields as of sign-in or the last reload(). */
class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String) {
    var email: String? = null; private set
    var displayName: String? = null; private set
    var photoUrl: Uri? = null; private set
    var isEmailVerified: Boolean = false; private set

    init {
        copyFromAccount()
    }

    private fun copyFromAccount() = auth.account(uid)?.let {
        email = it.email; displayName = it.displayName; photoUrl = it.photoUrl?.let(Uri::parse); isEmailVerified = it.emailVerified
    }

    fun updateProfile(request: UserProfileChangeRequest): Task<Void?> = auth.withAccount(uid) {
        it.displayName = request.displayName
        copyFromAccount()
    }

    fun sendEmailVerification(): Task<Void?> = auth.withAccount(uid) { auth.mail(it, "VERIFY_EMAIL") }

    fun reload(): Task<Void?> = auth.withAccount(uid) { copyFromAccount() }
}

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    internal class Account(val uid: String, var email: String?, var password: String?, val googleId: String?) {
        var displayName: String? = null
        var photoUrl: String? = null
        var emailVerified = false
    }

    /** An e-mail the service would have sent: its kind, recipient and out-of-band code. */
    class OutgoingMail(val type: String, val email: String, val oobCode: String)

    private val accounts = LinkedHashMap<String, Account>()
    private val codes = HashMap<String, Pair<String, String>>()
    private val listeners = ArrayList<AuthStateListener>()
    val outbox = ArrayList<OutgoingMail>()

    var currentUser: FirebaseUser? = null; private set

    fun addAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners += listener }
        // The listener hears the current state at once, on the caller's thread, while Firebase
        // posts that first call to the main thread.
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        synchronized(this) { listeners -= listener }
    }

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = attempt {
        checkEmail(email)
        if (password.length < 6) fail("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]")
        if (findByEmail(email) != null) fail("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        val account = Account(UUID.randomUUID().toString().replace("-", "").take(28), email, password, null)
        accounts[account.uid] = account
        signIn(account)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = attempt {
        checkEmail(email)
        val account = findByEmail(email) ?: fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        if (account.password != password) fail("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.")
        signIn(account)
    }

    /** Google credentials: the ID token's claims (sub, email, name, picture) name the account. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = attempt {
        val claims = runCatching {
            JSONObject(String(Base64.decode(credential.idToken!!.split('.')[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
        }.getOrNull() ?: fail("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed or has expired.")
        val googleId = claims.optString("sub").ifEmpty { fail("ERROR_INVALID_CREDENTIAL", "The ID token has no subject.") }
        val account = synchronized(this) {
            accounts.values.firstOrNull { it.googleId == googleId } ?: Account(UUID.randomUUID().toString().replace("-", "").take(28),
                claims.optString("email").ifEmpty { null }, null, googleId).also {
                it.displayName = claims.optString("name").ifEmpty { null }
                it.photoUrl = claims.optString("picture").ifEmpty { null }
                it.emailVerified = claims.optBoolean("email_verified", false)
                accounts[it.uid] = it
            }
        }
        signIn(account)
    }

    /** A new account with no e-mail or password, signed in. */
    fun signInAnonymously(): Task<AuthResult> = attempt {
        val account = Account(UUID.randomUUID().toString().replace("-", "").take(28), null, null, null)
        synchronized(this) { accounts[account.uid] = account }
        signIn(account)
    }

    fun sendPasswordResetEmail(email: String): Task<Void?> = attempt {
        checkEmail(email)
        mail(findByEmail(email) ?: fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier."), "PASSWORD_RESET")
        null
    }

    /** Applies the code of a verification e-mail, as opening its link would. */
    fun applyActionCode(code: String): Task<Void?> = attempt {
        val (type, uid) = synchronized(this) { codes.remove(code) } ?: fail("ERROR_INVALID_ACTION_CODE", "The action code is invalid.")
        if (type == "VERIFY_EMAIL") account(uid)?.emailVerified = true
        null
    }

    fun confirmPasswordReset(code: String, newPassword: String): Task<Void?> = attempt {
        val (type, uid) = synchronized(this) { codes[code] }?.takeIf { it.first == "PASSWORD_RESET" }
            ?: fail("ERROR_INVALID_ACTION_CODE", "The action code is invalid.")
        if (newPassword.length < 6) fail("ERROR_WEAK_PASSWORD", "The given password is invalid.")
        synchronized(this) { codes.remove(code) }
        account(uid)?.password = newPassword
        null
    }

    fun signOut() {
        currentUser = null
        notifyListeners()
    }

    internal fun account(uid: String): Account? = synchronized(this) { accounts[uid] }

    /** Removes an account, as the server's Admin SDK does; a signed-in client keeps its user until it signs out. */
    internal fun deleteAccount(uid: String) = synchronized(this) { accounts.remove(uid); codes.values.removeAll { it.second == uid } }

    internal fun mail(account: Account, type: String) {
        val email = account.email ?: fail("ERROR_INVALID_EMAIL", "The account has no email address.")
        val code = UUID.randomUUID().toString()
        synchronized(this) { codes[code] = type to account.uid; outbox += OutgoingMail(type, email, code) }
    }

    internal fun withAccount(uid: String, block: (Account) -> Unit): Task<Void?> = attempt {
        block(account(uid) ?: fail("ERROR_USER_NOT_FOUND", "The user account has been deleted."))
        null
    }

    private fun findByEmail(email: String) = synchronized(this) { accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) } }

    private fun checkEmail(email: String) {
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
    }

    private fun signIn(account: Account): AuthResult {
        val user = FirebaseUser(this, account.uid)
        currentUser = user
        notifyListeners()
        return object : AuthResult {
            override val user = user
        }
    }

    private fun notifyListeners() = synchronized(this) { listeners.toList() }.forEach { it.onAuthStateChanged(this) }

    /**
     * Every task comes back already complete, its work done on the caller's thread, unlike
     * Firebase, whose tasks finish later when the server answers; only a FirebaseAuthException
     * becomes a failed task.
     */
    private fun <T> attempt(block: () -> T): Task<T> = try {
        Tasks.forResult(block())
    } catch (e: FirebaseAuthException) {
        Tasks.forException(e)
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared

        private fun fail(code: String, message: String): Nothing = throw FirebaseAuthException(code, message)
    }
}
