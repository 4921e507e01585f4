/*
 * Resumes FirebaseAuthRepository.syncUser: invokeSuspend stores the result, sets the sign bit of
 * label and calls syncUser with three nulls and this object. The userId, name, email, repository,
 * currentId and step fields are not read here.
 */
package app.progress;

import app.coroutines.jvm.ContinuationImpl2;

public final class UserSyncContinuation extends ContinuationImpl2 {
    public String userId;
    public String name;
    public String email;
    public FirebaseAuthRepository repository;
    public String currentId;
    public int step;
    public Object result;
    public int label;
    public final FirebaseAuthRepository owner;

    public UserSyncContinuation(
            final FirebaseAuthRepository completion, final ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = completion;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return
        this.owner.syncUser(null, null, null, this);
    }
}
