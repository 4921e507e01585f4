/*
 * Packs three Boolean inputs into a Triple, in argument order, as a four-argument suspend lambda.
 */
package app.privacy;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function4;

public final class CombineThreeFlags extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean first;
    public boolean second;
    public boolean third;

    @Override // sc.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each Boolean is unboxed here, so a null argument throws before any new instance is made.
        boolean z = (Boolean) obj;
        boolean z2 = (Boolean) obj2;
        boolean z3 = (Boolean) obj3;
        Continuation continuation = (Continuation) obj4;
        // A new instance with arity 4 holds the flags, so this object is never changed and can be
        // reused for later calls.
        final CombineThreeFlags combineThreeFlags = new CombineThreeFlags(4, continuation);
        combineThreeFlags.first = z;
        combineThreeFlags.second = z2;
        combineThreeFlags.third = z3;
        return combineThreeFlags.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kc.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        boolean z = this.first;
        boolean z2 = this.second;
        boolean z3 = this.third;
        ResultKt.throwOnFailure(obj);
        // Inputs true, false, true give Triple(true, false, true); nothing suspends.
        return new Triple(Boolean.valueOf(z), Boolean.valueOf(z2), Boolean.valueOf(z3));
    }

    public CombineThreeFlags(int i, Continuation continuation) {
        super(i, continuation);
    }
}
