package app.coroutines.jvm;

/** Bridge: kotlin.coroutines.jvm.internal.ContinuationImpl, the base of the recovered suspend-function continuations. */
public abstract class ContinuationImpl2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
