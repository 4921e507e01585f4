package app.progress

import app.error.Result
import com.ixsanor.journey.domain.models.User
import kotlinx.coroutines.flow.Flow

/** Account operations, as FirebaseAuthRepository implements them. */
interface AuthRepository {
    /** The signed-in or guest user from the stored profile, null when nobody is signed in. */
    fun currentUser(): Flow<User?>

    suspend fun signUpWithEmail(displayName: String, email: String, password: String): Result<User>

    suspend fun signInWithEmail(email: String, password: String): Result<User>

    suspend fun signInWithGoogle(idToken: String): Result<User>

    suspend fun sendPasswordResetEmail(email: String): Result<Unit>

    suspend fun sendVerificationEmail(): Result<Unit>

    suspend fun checkEmailVerified(): Result<Boolean>

    suspend fun deleteAccount(): Result<Unit>

    suspend fun signOut(): Result<Unit>
}
