/*
 * Keeps the resume point of CompletionRepository.updateLessonProgress, which holds five strings,
 * four ints and two booleans across suspensions; invokeSuspend records the delivered value and
 * re-enters it.
 */
package app.progress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveLessonContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public String L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;
    public final CompletionRepository this$0;

    public SaveLessonContinuation(CompletionRepository completionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = completionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateLessonProgress(null, 0, false, null, null, this);
    }
}
