/*
 * Keeps the resume point of FirebaseAuthRepository.signOut; no locals are stored, so only the
 * delivered value and the step in label survive a suspension.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProgressContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step of signOut to continue from.
     */
    public int label;
    public final FirebaseAuthRepository this$0;

    public LoadProgressContinuation(FirebaseAuthRepository firebaseAuthRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = firebaseAuthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signOut(this);
    }
}
