package kc;

/** Bridge: kotlin.coroutines.jvm.internal.SuspendLambda under the recovered name kc.i_2, for the recovered Kotlin suspend lambdas (androidx.room o1_2, p0_2), which cannot name the internal class; Java extends SuspendLambda itself. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
