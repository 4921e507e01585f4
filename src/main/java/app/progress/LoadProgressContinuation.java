package app.progress;

/**
 * Resume state for signOut; only result and label are kept, as no locals outlive a suspension.
 */
public final class LoadProgressContinuation extends kc.c_2 {
    public Object result;
    public int label;
    public final FirebaseAuthRepository this$0;

    public LoadProgressContinuation(FirebaseAuthRepository firebaseAuthRepository, kc.c_2 continuation) {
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
