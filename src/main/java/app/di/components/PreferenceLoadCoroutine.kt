/*
 * Runs one of two one-off startup tasks chosen by kind. Kind 0 collects the premium subscription
 * flow; any other kind writes default preferences into the DataStore.
 */
package app.di.components

import androidx.datastore.preferences.core.edit
import app.state.dataStore
import app.state.initializeDefaults
import com.ixsanor.journey.MainActivity
import kotlinx.coroutines.CoroutineScope

class PreferenceLoadCoroutine(
    private val activity: MainActivity,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            // collect suspends this coroutine for as long as the subscription flow keeps emitting.
            0 -> activity.premiumManager.isSubscribedFlow.collect(BooleanFlowCollector.INSTANCE)
            else -> activity.preferencesManager.context.dataStore.edit { preferences ->
                initializeDefaults(preferences)
            }
        }
    }
}
