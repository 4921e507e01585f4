/*
 * Writes one integer into a MutablePreferences under a key chosen by mode, as a suspending edit
 * block. The create method copies value and mode into a fresh writer and binds the given
 * preferences object as its store, and invoke runs that copy at once.
 */
package app.state;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preference writer for integer values; the mode selects which key is written.
 */
public final class IntPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int value;
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must hold one before
     * the body runs.
     */
    public Object store;
    public final int mode;
    
    public IntPreferenceWriter(int value, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.value = value;
    }
    
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        IntPreferenceWriter writer = new IntPreferenceWriter(this.value, continuation, mode);
        writer.store = value;
        return writer;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs a new copy, so this instance's own store stays unset.
        return ((IntPreferenceWriter) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) store;
        // Mode 0 writes currentStreak and 1 writes longestStreak; any other value, such as 2 or
        // -1, falls through to totalXp.
        switch (mode) {
            case 0:
                preferences.set(UserPreferenceKeys.currentStreak, new Integer(value));
                break;
            case 1:
                preferences.set(UserPreferenceKeys.longestStreak, new Integer(value));
                break;
            default:
                preferences.set(UserPreferenceKeys.totalXp, new Integer(value));
                break;
        }
        return Unit.INSTANCE;
    }
}
