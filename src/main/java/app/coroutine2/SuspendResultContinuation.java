package app.coroutine2;

import kc.g_2;

public final class SuspendResultContinuation extends g_2 {
    public SuspendResultContinuation(ic.c_2 completion) {
        super(completion);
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
