/*
 * Builds NavOptions by running DispatchLambda of a given kind as a NavOptionsBuilder receiver. It
 * then reads back the popUpTo target, whether the pop is inclusive, and the single-top and
 * save-state flags, which together decide what each route action leaves on the back stack.
 */
package app.di.components

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import com.ixsanor.journey.core.navigation.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The navigation options the route actions pass with navigate(): which back stack they clear. */
class NavigationOptionsTest {
    @Suppress("UNCHECKED_CAST")
    private fun options(kind: Int) = navOptions(DispatchLambda(kind) as NavOptionsBuilder.() -> Unit)

    @Test
    fun leavingForAuthChoiceClearsTheStackUpToItInclusive() {
        // Kind 14 pops to the AuthChoice object inclusive, so that screen goes too; state is not
        // saved, and single-top is off.
        val options = options(14)
        assertEquals(Screen.AuthChoice, options.popUpToRouteObject)
        assertTrue(options.isPopUpToInclusive())
        assertFalse(options.shouldPopUpToSaveState())
        assertFalse(options.shouldLaunchSingleTop())
    }

    @Test
    fun lessonCompleteIsPoppedByItsRouteClass() {
        // Kind 17 pops by route class, so any LessonComplete entry matches whatever its arguments;
        // no route object is set.
        val options = options(17)
        assertEquals(Screen.LessonComplete::class, options.popUpToRouteClass)
        assertNull(options.popUpToRouteObject)
        assertTrue(options.isPopUpToInclusive())
    }

    @Test
    fun tabSwitchesLaunchSingleTopWithoutPopping() {
        val options = options(10)
        assertTrue(options.shouldLaunchSingleTop())
        // A popUpToId of -1 means no pop target was set, so a tab switch only reuses the top
        // entry.
        assertEquals(-1, options.popUpToId)
        assertNull(options.popUpToRouteObject)
    }
}
