package testing

import android.content.Context
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import app.state.UserPreferenceKeys
import app.state.dataStore
import com.ixsanor.journey.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** Replaces the stored preferences with a finished onboarding and [prefs], so the next start skips onboarding. */
fun seedStart(context: Context, prefs: MutablePreferences.() -> Unit = {}) = runBlocking {
    withTimeout(30_000) {
        context.dataStore.edit {
            it.clear()
            it[UserPreferenceKeys.isOnboardingCompleted] = true
            it.prefs()
        }
    }
}

/** Stores what a finished onboarding and "Continue as Guest" leave behind (then [prefs]), so the next start opens Home. */
fun seedGuestStart(context: Context, prefs: MutablePreferences.() -> Unit = {}) = seedStart(context) {
    this[UserPreferenceKeys.userUid] = "guest-1"
    this[UserPreferenceKeys.isGuest] = true
    prefs()
}

/** Starts MainActivity as a user does, lets its first frame settle, runs [steps] and closes it. */
fun launchMain(rule: ComposeTestRule, steps: (ActivityScenario<MainActivity>) -> Unit) =
    ActivityScenario.launch(MainActivity::class.java).use { rule.waitForIdle(); steps(it) }

/** Starts MainActivity after [seedGuestStart] and waits for Home's bottom bar, which a loaded machine shows late. */
fun launchHome(rule: ComposeTestRule, steps: (ActivityScenario<MainActivity>) -> Unit) = launchMain(rule) {
    rule.waitUntil(15_000) { rule.onAllNodesWithContentDescription("Lessons").fetchSemanticsNodes().isNotEmpty() }
    steps(it)
}
