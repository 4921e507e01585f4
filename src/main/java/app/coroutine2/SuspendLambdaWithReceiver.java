package app.coroutine2;

import ic.g_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaWithReceiver extends ContinuationImpl {
    public SuspendLambdaWithReceiver(ic.c_2 completion, g_2 context) {
        super(completion, context);
    }

    /**
     * Returns the resumed result unchanged once ec.a_2.e has been called on it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ec.a_2.e(obj);
        return obj;
    }
}
