/*
 * Exercises the navigation callbacks against a NavHost that starts at Home and draws each typed
 * Screen route as text. The callbacks are the index-selected actions, the menu callbacks and the
 * bottom-bar tab click. Destinations with arguments print them, so one text assertion proves both
 * the screen and the argument it received. Every action runs on the main thread through run and is
 * followed by idle. Results are read from currentDestination or from the back stack reduced to
 * route names.
 */
package com.ixsanor.journey.core.navigation

import testing.hosted
import android.app.Application
import android.content.pm.ActivityInfo
import androidx.activity.ComponentActivity
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

/** The recovered navigation actions on a real NavHostController over the app's typed routes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NavigationActionsTest {
    private val rule = createComposeRule()

    @get:Rule val chain: RuleChain = hosted(rule)

    /**
     * A fresh graph per test with Home as its start destination, which the tab and Browse lessons
     * checks pop back to.
     */
    private fun host(): NavHostController {
        lateinit var navController: NavHostController
        rule.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Screen.Home) {
                composable<Screen.Home> { Text("home") }
                composable<Screen.Lessons> { Text("lessons") }
                composable<Screen.Profile> { Text("profile") }
                composable<Screen.Paywall> { Text("paywall") }
                composable<Screen.LegalCenter> { Text("legal center") }
                // toRoute decodes the entry's arguments back into the typed route, so the text
                // shows the id the action passed.
                composable<Screen.LegalDocument> { Text("document " + it.toRoute<Screen.LegalDocument>().documentId) }
                composable<Screen.LessonQuiz> { Text("quiz " + it.toRoute<Screen.LessonQuiz>().lessonId) }
                composable<Screen.Settings> { Text("settings") }
                composable<Screen.HelpSupport> { Text("help") }
                composable<Screen.About> { Text("about") }
            }
        }
        rule.waitForIdle()
        return navController
    }

    /**
     * False when there is no current destination.
     */
    private fun NavHostController.isAt(route: KClass<*>) = currentDestination?.hasRoute(route) == true

    /**
     * NavController calls must be made on the main thread; runOnIdle runs them there and
     * waitForIdle lets the transition finish.
     */
    private fun run(action: () -> Unit) {
        rule.runOnIdle { action() }
        rule.waitForIdle()
    }

    @Test
    fun actionsOpenTheirScreensWithTheirArguments() {
        val navController = host()
        // Index 6 takes a tab name, index 2 a lesson id that opens its quiz, and index 0 a
        // document id.
        run { NavigateByIndexAction(navController, 6).invoke("Lessons") }
        rule.onNodeWithText("lessons").assertExists()
        run { NavigateByIndexAction(navController, 2).invoke("h3") }
        rule.onNodeWithText("quiz h3").assertExists()
        run { NavigateByIndexAction(navController, 0).invoke("privacy") }
        rule.onNodeWithText("document privacy").assertExists()
        // Indexes 0 and 2 take no argument; they open Paywall and then LegalCenter.
        run { NavigationActions(navController, 0).invoke() }
        assertTrue(navController.isAt(Screen.Paywall::class))
        run { NavigationActions(navController, 2).invoke() }
        assertTrue(navController.isAt(Screen.LegalCenter::class))
    }

    @Test
    fun backActionsPopAndAnUnknownTabNameOpensHome() {
        val navController = host()
        // After this the stack is Home, Profile. Whatever index 4 does, index 1 must bring the
        // controller back to Profile.
        run { NavigateByIndexAction(navController, 6).invoke("Profile") }
        run { NavigationActions(navController, 4).invoke() }
        run { NavigationActions(navController, 1).invoke() }
        assertTrue(navController.isAt(Screen.Profile::class))
        // A name that matches no tab falls back to Home.
        run { NavigateByIndexAction(navController, 6).invoke("Games") }
        assertTrue(navController.isAt(Screen.Home::class))
    }

    @Test
    fun menuCallbacksOpenTheirScreensAndGoBack() {
        val navController = host()
        // Targets are chosen by index: ScreenNavigation 5 opens Settings, and
        // ScreenNavigationLambda 17 and 20 open HelpSupport and About.
        run { ScreenNavigation(navController, 5).invoke() }
        assertTrue(navController.isAt(Screen.Settings::class))
        run { ScreenNavigationLambda(navController, 17).invoke() }
        assertTrue(navController.isAt(Screen.HelpSupport::class))
        run { ScreenNavigationLambda(navController, 20).invoke() }
        assertTrue(navController.isAt(Screen.About::class))
        // ScreenNavigation index 2 goes back one screen, from About to HelpSupport.
        run { ScreenNavigation(navController, 2).invoke() }
        assertTrue(navController.isAt(Screen.HelpSupport::class))
        // "Browse lessons" pops back to Home and opens Lessons once, however often it is pressed.
        run { ScreenNavigationLambda(navController, 7).invoke() }
        run { ScreenNavigationLambda(navController, 7).invoke() }
        // If either press pushed without popping first, the stack would still hold HelpSupport or
        // hold two Lessons entries.
        assertEquals(listOf("Home", "Lessons"), navController.currentBackStack.value
            .mapNotNull { it.destination.route?.substringAfterLast('.') }.filter { it.isNotEmpty() })
    }

    @Test
    fun aTabOpensOnlyWhenNotSelectedAndPopsBackToTheStart() {
        val navController = host()
        // The icons play no part in navigation, so both items reuse the Home icon.
        val lessons = NavItem(Screen.Lessons, "Lessons", "Lessons", Icons.Filled.Home, Icons.Filled.Home)
        val profile = NavItem(Screen.Profile, "Profile", "Profile", Icons.Filled.Home, Icons.Filled.Home)
        // false means the tab is not selected, so each click navigates.
        run { ConditionalNavigation(false, navController, lessons).invoke() }
        run { ConditionalNavigation(false, navController, profile).invoke() }
        // Each tab pops back to the start destination first, so the stack is Home, Profile.
        assertEquals(listOf("Home", "Profile"), navController.currentBackStack.value
            .mapNotNull { it.destination.route?.substringAfterLast('.') }.filter { it.isNotEmpty() })
        // true means Lessons counts as already selected, so nothing navigates and Profile stays
        // current.
        run { ConditionalNavigation(true, navController, lessons).invoke() }
        assertTrue(navController.isAt(Screen.Profile::class))
    }
}
