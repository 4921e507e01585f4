/*
 * Keeps the resume point of CompletionRepository.saveStreakStats, storing four ints and a
 * Firestore DocumentReference that outlive a suspension; invokeSuspend records the delivered value
 * and re-enters it.
 */
package app.progress;

import com.google.firebase.firestore.DocumentReference;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DocumentContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    /**
     * Firestore document reference restored when saveStreakStats continues.
     */
    public DocumentReference L$0;
    public Object result;
    public int label;
    public final CompletionRepository this$0;

    public DocumentContinuation(CompletionRepository completionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = completionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveStreakStats(0, this);
    }
}
