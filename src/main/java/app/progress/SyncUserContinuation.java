/*
 * Keeps the resume point of FirebaseAuthRepository.signInWithGoogle, storing a FirebaseUser, two
 * strings and two ints that outlive a suspension; invokeSuspend records the delivered value and
 * re-enters it.
 */
package app.progress;

import com.google.firebase.auth.FirebaseUser;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncUserContinuation extends ContinuationImpl {
    /**
     * FirebaseUser held across a suspension and restored on re-entry.
     */
    public FirebaseUser L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final FirebaseAuthRepository this$0;

    public SyncUserContinuation(FirebaseAuthRepository firebaseAuthRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = firebaseAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signInWithGoogle(null, this);
    }
}
