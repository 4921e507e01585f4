package kc;

/** Bridge: kotlin.coroutines.jvm.internal.ContinuationImpl, the base of the recovered suspend-function continuations. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
