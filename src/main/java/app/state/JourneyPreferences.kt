package app.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Renaming this file name leaves existing users starting from an empty store.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "korean_journey_preferences")
