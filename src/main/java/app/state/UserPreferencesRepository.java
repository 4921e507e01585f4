/*
 * Exposes the app's preference DataStore as observable streams and as single-key string writes.
 * Each observe method fetches the DataStore for the stored context, takes its data flow and wraps
 * it in a PreferenceFlowMapper built with its own number. The two setters run DataStore's edit
 * with a StringPreferenceWriter whose mode picks the key, and hand a suspension marker back
 * unchanged so the caller suspends too.
 */
package app.state;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import app.journey.mapper.PreferenceFlowMapper;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class UserPreferencesRepository extends UserPreferencesStore {
    public final Context context;
    
    public UserPreferencesRepository(Context context) {
        super(context);
        this.context = context;
    }
    
    /**
     * Looks the DataStore up from context on every call instead of caching it; the observe methods
     * differ only in the number given to PreferenceFlowMapper, here 7.
     */
    public final PreferenceFlowMapper observeProfile() {
        Context ctx = context;
        DataStore<Preferences> dataStore = UserPreferencesKt.getDataStore(ctx);
        Flow<Preferences> dataFlow = dataStore.getData();
        return new PreferenceFlowMapper(dataFlow, 7);
    }
    
    public final PreferenceFlowMapper observeSettings() {
        Context ctx = context;
        DataStore<Preferences> dataStore = UserPreferencesKt.getDataStore(ctx);
        Flow<Preferences> dataFlow = dataStore.getData();
        return new PreferenceFlowMapper(dataFlow, 8);
    }
    
    public final PreferenceFlowMapper observeStreak() {
        Context ctx = context;
        DataStore<Preferences> dataStore = UserPreferencesKt.getDataStore(ctx);
        Flow<Preferences> dataFlow = dataStore.getData();
        return new PreferenceFlowMapper(dataFlow, 4);
    }
    
    public final PreferenceFlowMapper observeProgress() {
        Context ctx = context;
        DataStore<Preferences> dataStore = UserPreferencesKt.getDataStore(ctx);
        Flow<Preferences> dataFlow = dataStore.getData();
        return new PreferenceFlowMapper(dataFlow, 11);
    }
    
    public final PreferenceFlowMapper observeResume() {
        Context ctx = context;
        DataStore<Preferences> dataStore = UserPreferencesKt.getDataStore(ctx);
        Flow<Preferences> dataFlow = dataStore.getData();
        return new PreferenceFlowMapper(dataFlow, 17);
    }
    
    public final PreferenceFlowMapper observeGoals() {
        Context ctx = context;
        DataStore<Preferences> dataStore = UserPreferencesKt.getDataStore(ctx);
        Flow<Preferences> dataFlow = dataStore.getData();
        return new PreferenceFlowMapper(dataFlow, 10);
    }
    
    public final PreferenceFlowMapper observeBadges() {
        Context ctx = context;
        DataStore<Preferences> dataStore = UserPreferencesKt.getDataStore(ctx);
        Flow<Preferences> dataFlow = dataStore.getData();
        return new PreferenceFlowMapper(dataFlow, 23);
    }
    
    public final Object setDisplayName(String displayName, ContinuationImpl continuation) {
        Context ctx = context;
        DataStore<Preferences> dataStore = UserPreferencesKt.getDataStore(ctx);
        // Mode 7 makes the writer set userDisplayName; the writer starts with a null completion
        // and no store, and edit supplies both when it invokes it.
        Object result = PreferencesKt.edit(dataStore, new StringPreferenceWriter(displayName, null, 7), continuation);
        // If edit suspended, its marker goes up so the caller suspends as well; otherwise the edit
        // has finished and Unit replaces edit's own result.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
    
    public final Object setAvatarUrl(String avatarUrl, ContinuationImpl continuation) {
        Context ctx = context;
        DataStore<Preferences> dataStore = UserPreferencesKt.getDataStore(ctx);
        // Mode 5 makes the writer set userAvatarUrl; the return below follows the same
        // suspended-or-Unit rule as setDisplayName.
        Object result = PreferencesKt.edit(dataStore, new StringPreferenceWriter(avatarUrl, null, 5), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
