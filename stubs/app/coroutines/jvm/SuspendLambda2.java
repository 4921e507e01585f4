package app.coroutines.jvm;

/** Bridge: kotlin.coroutines.jvm.internal.SuspendLambda, the base of the recovered suspend lambdas. */
public abstract class SuspendLambda2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda2(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
