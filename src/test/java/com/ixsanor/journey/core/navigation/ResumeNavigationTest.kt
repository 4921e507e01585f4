/*
 * Builds a NavHostController with a Compose navigator and a graph of four Screen destinations,
 * then feeds saved routes to the function returned by resumeNavigation and checks where the
 * controller lands. Every call navigates the same controller, so each assertion reads the newest
 * back-stack entry.
 */
package com.ixsanor.journey.core.navigation

import android.app.Application
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Home card's "continue" opens the saved screen; a route nothing knows opens Lessons. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResumeNavigationTest {
    /**
     * The navigator is added before the graph is set, because the composable destinations are
     * built for the Compose navigator. Lessons is in the graph because the fallback cases land
     * there.
     */
    private val nav = NavHostController(ApplicationProvider.getApplicationContext<Application>()).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = Screen.Home) {
            composable<Screen.Home> {}
            composable<Screen.Lessons> {}
            composable<Screen.MatchingPractice> {}
            composable<Screen.LessonDetail> {}
        }
    }
    private val resume = resumeNavigation(nav)

    @Test
    fun savedStepsOpenTheirScreensAndUnknownRoutesOpenLessons() {
        resume("lesson", "v1", "vocabulary")
        assertEquals(Screen.LessonDetail("v1", "vocabulary"), nav.currentBackStackEntry!!.toRoute<Screen.LessonDetail>())
        resume("matching", null, null)
        // A screen without arguments is checked by its route string, which the test expects to be
        // the class's qualified name.
        assertEquals(Screen.MatchingPractice::class.qualifiedName, nav.currentDestination!!.route)
        // An unknown route resolves to no screen. The test expects Lessons, not the matching
        // screen it was on before.
        resume("renamed_route", null, null)
        assertEquals(Screen.Lessons::class.qualifiedName, nav.currentDestination!!.route)
        resume("quiz", null, null)
        assertEquals("a quiz without a lesson id also falls back", Screen.Lessons::class.qualifiedName, nav.currentDestination!!.route)
    }
}
