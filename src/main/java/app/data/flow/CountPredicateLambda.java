/*
 * A suspend lambda that maps an int to whether it is positive. invoke builds a fresh copy through
 * create and runs it at once, so it returns a Boolean without suspending.
 */
package app.data.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CountPredicateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public int count;

    public CountPredicateLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        CountPredicateLambda lambda = new CountPredicateLambda(2, completion);
        // obj must be a Number; intValue truncates, so 2.9 gives 2 and 0.5 gives 0.
        lambda.count = ((Number) obj).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        Continuation completion = (Continuation) obj2;
        Integer boxed = Integer.valueOf(value);
        CountPredicateLambda lambda = (CountPredicateLambda) create(boxed, completion);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // 0 and negatives give false, and 3 gives true. throwOnFailure first rethrows a failed
        // result; invoke supplies Unit, so the check passes there.
        return Boolean.valueOf(this.count > 0);
    }
}
