/*
 * Builds the preferences object in one step and never suspends.
 */
package app.profile;

import app.state.ReminderPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

/**
 * Suspend lambda taking three values plus a continuation and combining the values into a
 * ReminderPreferences (notifications, reminder time, streak reminder).
 */
public final class ProfileSaveLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public boolean par1;
    public String par2;
    public boolean par3;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Creating a fresh instance per call leaves the receiver's fields untouched. A wrong
        // argument type throws ClassCastException, and unboxing a null Boolean throws
        // NullPointerException.
        ProfileSaveLambda lambda = new ProfileSaveLambda(4, (Continuation) obj4);
        lambda.par1 = ((Boolean) obj).booleanValue();
        lambda.par2 = (String) obj2;
        lambda.par3 = ((Boolean) obj3).booleanValue();
        // invokeSuspend runs directly with Unit, so the result comes back synchronously.
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean par1 = this.par1;
        String par2 = this.par2;
        boolean par3 = this.par3;
        // Rethrows if obj carries a failure, before anything is built.
        ResultKt.throwOnFailure(obj);
        return new ReminderPreferences(par1, par2, par3);
    }

    public ProfileSaveLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
