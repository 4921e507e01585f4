/*
 * Writes one string into a MutablePreferences under a key chosen by mode, as a suspending edit
 * block. The create method copies value and mode into a fresh writer bound to the given
 * preferences object, and invoke runs that copy at once; UserPreferencesRepository passes mode 7
 * for the display name and 5 for the avatar URL.
 */
package app.state;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Preference writer for string values; the mode selects which key is written.
 */
public final class StringPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must hold one before
     * the body runs.
     */
    public Object store;
    public final int mode;
    
    public StringPreferenceWriter(String value, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.value = value;
    }
    
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        StringPreferenceWriter writer = new StringPreferenceWriter(this.value, continuation, mode);
        writer.store = value;
        return writer;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs a new copy, so this instance's own store stays unset and one writer can
        // serve repeated edits.
        return ((StringPreferenceWriter) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) store;
        // Modes 0 to 8 each pick one key, in the order shown; the value is stored as given,
        // including null.
        switch (mode) {
            case 0:
                preferences.set(UserPreferenceKeys.fcmToken, value);
                break;
            case 1:
                preferences.set(UserPreferenceKeys.lastActiveDate, value);
                break;
            case 2:
                preferences.set(UserPreferenceKeys.lastReviewPromptDate, value);
                break;
            case 3:
                preferences.set(UserPreferenceKeys.reminderTime, value);
                break;
            case 4:
                preferences.set(UserPreferenceKeys.selectedBadgeId, value);
                break;
            case 5:
                preferences.set(UserPreferenceKeys.userAvatarUrl, value);
                break;
            case 6:
                preferences.set(UserPreferenceKeys.userBio, value);
                break;
            case 7:
                preferences.set(UserPreferenceKeys.userDisplayName, value);
                break;
            case 8:
                preferences.set(UserPreferenceKeys.userEmail, value);
                break;
            // Any mode outside 0 to 8, such as 9 or -1, writes userUid, so a wrong mode silently
            // overwrites the user id.
            default:
                preferences.set(UserPreferenceKeys.userUid, value);
                break;
        }
        return Unit.INSTANCE;
    }
}
