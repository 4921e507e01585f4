package kc;

/** Bridge: kotlin.coroutines.jvm.internal.SuspendLambda, the base of the recovered suspend lambdas, under the recovered name kc.i_2. */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
