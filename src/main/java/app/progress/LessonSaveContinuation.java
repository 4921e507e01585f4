/*
 * Keeps the resume point of the static LessonProgressRepositoryImpl.attachExamples, which takes
 * the repository as its first argument; invokeSuspend re-enters it with the stored repository.
 */
package app.progress;

import com.ixsanor.journey.domain.models.Lesson;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LessonSaveContinuation extends ContinuationImpl {
    /**
     * Lesson held across a suspension and restored when attachExamples continues.
     */
    public Lesson L$0;
    public Object result;
    public int label;
    public final LessonProgressRepositoryImpl this$0;

    public LessonSaveContinuation(LessonProgressRepositoryImpl lessonProgressRepositoryImpl, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = lessonProgressRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return LessonProgressRepositoryImpl.attachExamples(this.this$0, null, this);
    }
}
