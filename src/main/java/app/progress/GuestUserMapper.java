/*
 * Combines a user id, a guest flag, a name and an email into a User, or into null when there is no
 * id. invoke copies its four values into a fresh instance bound to the given continuation and runs
 * invokeSuspend on it at once. invokeSuspend then picks the guest profile, the profile of the
 * signed-in FirebaseUser, or one built from the given values.
 */
package app.progress;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

import com.google.firebase.auth.FirebaseUser;
import com.ixsanor.journey.domain.models.User;

import java.io.Serializable;

public final class GuestUserMapper extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public String userId;
    public boolean isGuest;
    public String name;
    public String email;
    public final FirebaseAuthRepository owner;


    public GuestUserMapper(final FirebaseAuthRepository firebaseAuthRepository, final Continuation completion) {
        super(5, completion);
        this.owner = firebaseAuthRepository;
    }

    @Override
    public final Object
    invoke(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5) {
        GuestUserMapper copy = new GuestUserMapper(this.owner,  (Continuation)p5);
        copy.userId = (String)p1;
        // Unboxing the cast Boolean throws NullPointerException if p2 is null.
        copy.isGuest = (Boolean)p2;
        copy.name = (String)p3;
        copy.email = (String)p4;

        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        String userId = this.userId;
        boolean isGuest = this.isGuest;
        String name = this.name;
        String email = this.email;
        // Rethrows if the incoming result is a failure, before any User is built.
        ResultKt.throwOnFailure(result);

        FirebaseUser fbUser = this.owner.auth.getCurrentUser();
        if (userId == null) {
            return null;
        } else if (isGuest) {
          return new User(userId, "Guest Learner", "", null, System.currentTimeMillis(), System.currentTimeMillis(), true, "beginner",
                          0, 0, 0, "system", true, 50, true, "09:00");
        } else if (fbUser != null) {
            // When a FirebaseUser is signed in, its uid is used instead of userId, and a missing
            // display name or email falls back to the given value, then to "User" or the empty
            // string.
            String uid = fbUser.getUid();
            String displayName = fbUser.getDisplayName();
            if (displayName == null) {
                displayName = name;
                if (name == null) {
                    displayName = "User";
                }
            }

            String userEmail = fbUser.getEmail();
            if (userEmail == null) {
                userEmail = email;
                if (email == null) {
                    userEmail = "";
                }
            }

            return new User(uid, displayName, userEmail, null, System.currentTimeMillis(), System.currentTimeMillis(), false, "beginner", 0, 0,
                            0, "system", true, 50, true, "09:00");
        } else {
          // Example: a non-guest id with no signed-in user, a null name and a null email gives a
          // User with that id, the name "User" and an empty email.
          return new User(userId, name == null ? "User" : name,
                          email == null ? "" : email, null, System.currentTimeMillis(), System.currentTimeMillis(), false, "beginner",
                          0, 0, 0, "system", true, 50, true, "09:00");
        }
    }
}
