/*
 * Builds a preferences DataStore in a temporary folder and checks two things: that ThemeRepository
 * reports the preset saved there, and that it falls back to its default for a name that matches no
 * preset.
 */
package app.theme

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** The theme repository starts at its default preset and follows the preset saved in its store. */
class ThemeRepositoryTest {
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun themeStateFollowsTheSavedPreset() = runBlocking {
        // The temporary file is deleted, so the store starts with no file and creates its own.
        val store = PreferenceDataStoreFactory.create { folder.newFile("theme.preferences_pb").also { it.delete() } }
        store.edit { it[ThemeRepository.selectedThemeKey] = ThemePreset.JEJU_OCEAN.name }
        val repository = ThemeRepository(store)
        withTimeout(30_000) { repository.themeFlow.first { it == ThemePreset.JEJU_OCEAN } }
        store.edit { it[ThemeRepository.selectedThemeKey] = "NO_SUCH_THEME" }
        // An unknown name is read as the default theme, which the next line shows to be HANBOK.
        withTimeout(30_000) { repository.themeFlow.first { it == ThemeRepository.defaultTheme } }
        // themeFlow holds a current value, which by now is the default.
        assertEquals(ThemePreset.HANBOK, repository.themeFlow.value)
    }
}
