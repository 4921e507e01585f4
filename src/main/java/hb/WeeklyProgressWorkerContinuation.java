/*
 * Keeps the frame of WeeklyProgressWorker.doWork while it is suspended: the step label, the value
 * it was resumed with and one saved int. Resuming re-enters doWork on the same worker with this
 * frame.
 */
package hb;

import com.ixsanor.journey.features.notifications.workers.WeeklyProgressWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of WeeklyProgressWorker.doWork.
 */
public final class WeeklyProgressWorkerContinuation extends ContinuationImpl {
    public Object result;
    public final WeeklyProgressWorker worker;
    public int label;
    public int savedInt;

    public WeeklyProgressWorkerContinuation(WeeklyProgressWorker weeklyProgressWorker, Continuation completion) {
        super(completion);
        this.worker = weeklyProgressWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its low bits, so step 1 becomes -2147483647 before
        // doWork is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
