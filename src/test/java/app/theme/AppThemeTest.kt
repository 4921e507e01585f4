/*
 * Launches MainActivity under Robolectric, saves a theme preset into the activity's theme store,
 * and reads whether the status bars are set for a light background. A dark preset must give
 * dark-background bars and a light preset light ones, even when the device is in night mode.
 */
package app.theme

import android.os.Looper
import androidx.core.view.WindowCompat
import androidx.datastore.preferences.core.edit
import com.ixsanor.journey.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's theme follows the saved preset: MainActivity's content reads the theme repository and
 * the theme sets the system bars for a dark (Hanok Night) or light preset, whatever the system's
 * night mode.
 */
@RunWith(RobolectricTestRunner::class)
class AppThemeTest {
    /**
     * True when the status bar icons are drawn for a light background.
     */
    private fun lightStatusBars(activity: MainActivity): Boolean =
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars

    /**
     * Writes the preset's name under the selected-theme key and waits up to 30 seconds for the
     * theme flow to report it. It then idles the main looper for 200 ms so the activity can apply
     * the change to its window.
     */
    private fun choose(activity: MainActivity, preset: ThemePreset) {
        val themes = activity.themeManager
        runBlocking {
            withTimeout(30_000) {
                themes.dataStore.edit { it[ThemeRepository.selectedThemeKey] = preset.name }
                themes.themeFlow.first { it == preset }
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    @Test
    fun savedPresetSwitchesTheAppBetweenDarkAndLight() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        choose(activity, ThemePreset.HANOK_NIGHT)
        assertFalse(lightStatusBars(activity))
        choose(activity, ThemePreset.JEJU_OCEAN)
        assertTrue(lightStatusBars(activity))
    }

    @Test
    @Config(qualifiers = "night")
    fun systemNightModeLeavesALightPresetLight() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        choose(activity, ThemePreset.SAKURA)
        assertTrue(lightStatusBars(activity))
    }
}
