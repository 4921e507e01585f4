/*
 * Keeps the frame of ReviewReminderWorker.doWork while it is suspended: the step label, the value
 * it was resumed with, and a saved long and int. Resuming re-enters doWork on the same worker with
 * this frame.
 */
package hb;

import com.ixsanor.journey.features.notifications.workers.ReviewReminderWorker;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of ReviewReminderWorker.doWork.
 */
public final class ReviewReminderWorkerContinuation extends ContinuationImpl {
    public Object result;
    public final ReviewReminderWorker worker;
    public int label;
    public long savedLong;
    public int savedInt;

    public ReviewReminderWorkerContinuation(ReviewReminderWorker reviewReminderWorker, Continuation completion) {
        super(completion);
        this.worker = reviewReminderWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and keeps its low bits, so step 2 becomes -2147483646 before
        // doWork is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
