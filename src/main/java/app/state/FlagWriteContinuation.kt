/*
 * Holds a MutablePreferences and a Boolean. invokeSuspend stores that Boolean in the preferences
 * under the key it is given.
 */
package app.state

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class FlagWriteContinuation(
    private val label: Int,
    private val subject: MutablePreferences,
    private val flag: Boolean
) {
    suspend fun invokeSuspend(key: Preferences.Key<Boolean>) {
        this.subject[key] = this.flag
    }
}
