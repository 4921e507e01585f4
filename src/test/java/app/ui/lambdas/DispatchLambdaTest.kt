/*
 * Invokes DispatchLambda built with kind 4, a NavHostController and a Boolean state, inside a
 * NavHost that starts at Screen.Home. Invoking the lambda must set the state to true and navigate
 * to Screen.AuthChoice, whose "Ways in" text then appears.
 */
package app.ui.lambdas

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.ixsanor.journey.core.navigation.Screen
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.hosted

/** DispatchLambda's kind that the paywall route (NavigationEffect) builds for its sign-in action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DispatchLambdaTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    @Test
    fun thePaywallsSignInActionSetsItsFlagAndOpensTheWaysIn() {
        // This is lateinit because it is only assigned inside the composition that setContent
        // runs.
        lateinit var navController: NavHostController
        rule.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Screen.Home) {
                composable<Screen.Home> { Text("Paywall") }
                composable<Screen.AuthChoice> { Text("Ways in") }
            }
        }
        // A plain state created outside composition, so the test can read the flag after the
        // lambda has written it.
        val signInRequested = mutableStateOf(false)
        // runOnIdle runs the call after composition has settled, so navController is already
        // assigned and the NavHost graph is set before the lambda navigates.
        rule.runOnIdle { DispatchLambda(4, navController, signInRequested).invoke() }
        rule.onNodeWithText("Ways in").assertExists()
        assertTrue(signInRequested.value)
    }
}
