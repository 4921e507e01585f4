/*
 * Gives DataStore's edit two overloads for the app's Int and String preference writers; each casts
 * the writer to a suspend block over MutablePreferences and returns the Preferences that edit
 * yields.
 */
package app.progress

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.state.IntPreferenceWriter
import app.state.StringPreferenceWriter

/** Runs the app's Java preference writers (suspend lambdas over MutablePreferences) as edit blocks. */
@Suppress("UNCHECKED_CAST")
internal suspend fun DataStore<Preferences>.edit(writer: IntPreferenceWriter): Preferences =
    edit(writer as suspend (MutablePreferences) -> Unit)

@Suppress("UNCHECKED_CAST")
internal suspend fun DataStore<Preferences>.edit(writer: StringPreferenceWriter): Preferences =
    edit(writer as suspend (MutablePreferences) -> Unit)
