// Bridge: R8-merged static holders under the recovered code's names in app.home.ui.
package app.home.ui

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/** Holder of outlined helpers; await is kotlinx.coroutines.tasks.await. */
object CoroutineAwaiter {
    @JvmStatic
    suspend fun await(task: Task<*>): Any? = task.await()
}

/** DataStore's Preferences edit, taking a compiled suspend lambda over MutablePreferences. */
object PreferencesEditor {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun edit(dataStore: DataStore<Preferences>, transform: Any): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)
}
