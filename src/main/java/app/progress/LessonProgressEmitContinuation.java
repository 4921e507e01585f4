/*
 * Keeps the resume point of LessonProgressFlow.emit, including a collector, a LessonProgressEntity
 * and an int that must survive a suspension; invokeSuspend records the delivered value and calls
 * emit again.
 */
package app.progress;

import app.data.flow.FlowCollector2;
import app.data.flow.LessonProgressFlow;
import com.ixsanor.journey.data.room.entities.LessonProgressEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LessonProgressEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Locals restored by emit on re-entry, each valid only across the suspension that stored it.
     */
    public FlowCollector2 L$0;
    public LessonProgressEntity L$1;
    public int I$0;
    public final LessonProgressFlow this$0;

    public LessonProgressEmitContinuation(LessonProgressFlow lessonProgressFlow, ic.c_2 continuation) {
        super(continuation);
        this.this$0 = lessonProgressFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
