/*
 * Creates one preferences DataStore named korean_journey_preferences through Context's property
 * delegate and exposes it through a static accessor. JvmName makes Java see the top-level members
 * as UserPreferencesKt.
 */
@file:JvmName("UserPreferencesKt")

package app.state

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "korean_journey_preferences")

/** Java and Kotlin callers reach the store as `JourneyPreferences.dataStore(context)`. */
object JourneyPreferences {
    @JvmStatic
    fun dataStore(context: Context): DataStore<Preferences> = context.dataStore
}
