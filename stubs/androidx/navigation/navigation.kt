// Bridge: androidx.navigation names of the recovered code. k_2 is NavBackStackEntry; j0_2 holds NavController's static helpers; n0_2 is NavOptionsBuilder; its fields
// as R8 left them: b = launchSingleTop, h = popUpTo route object, g = popUpTo route class,
// e = popUpTo inclusive, f = popUpTo saveState, a(id) = popUpTo id. The popUpTo fields are private
// in the library, so each write re-applies popUpTo with the values written so far.
package androidx.navigation

import java.util.WeakHashMap
import kotlin.reflect.KClass

typealias n0_2 = NavOptionsBuilder

/** NavBackStackEntry */
typealias k_2 = NavBackStackEntry

private class PopUpToFields {
    var routeObject: Any? = null
    var routeClass: KClass<*>? = null
    var id: Int = -1
    var inclusive = false
    var saveState = false
}

private val popUpToFields = WeakHashMap<NavOptionsBuilder, PopUpToFields>()

private fun NavOptionsBuilder.fields(): PopUpToFields = synchronized(popUpToFields) { popUpToFields.getOrPut(this) { PopUpToFields() } }

private fun NavOptionsBuilder.applyPopUpTo() {
    val fields = fields()
    val builder: PopUpToBuilder.() -> Unit = { inclusive = fields.inclusive; saveState = fields.saveState }
    val routeObject = fields.routeObject
    val routeClass = fields.routeClass
    when {
        routeObject != null -> popUpTo(routeObject, builder)
        routeClass != null -> popUpTo(routeClass, builder)
        fields.id != -1 -> popUpTo(fields.id, builder)
    }
}

var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

var NavOptionsBuilder.h: Any?
    get() = popUpToRouteObject
    set(value) { fields().apply { routeObject = value; routeClass = null; id = -1 }; applyPopUpTo() }

var NavOptionsBuilder.g: KClass<*>?
    get() = popUpToRouteClass
    set(value) { fields().apply { routeClass = value; routeObject = null; id = -1 }; applyPopUpTo() }

var NavOptionsBuilder.e: Boolean
    get() = fields().inclusive
    set(value) { fields().inclusive = value; applyPopUpTo() }

var NavOptionsBuilder.f: Boolean
    get() = fields().saveState
    set(value) { fields().saveState = value; applyPopUpTo() }

fun NavOptionsBuilder.a(id: Int) {
    val fields = fields()
    if (id != -1) { fields.id = id; fields.routeObject = null; fields.routeClass = null }
    applyPopUpTo()
}

/** j0_2: the static navigate/popBackStack helpers R8 left on NavController (its $default forms). */
object j0_2 {
    /** navigate(route, navOptions) with the navigator extras left at their default. */
    @JvmStatic
    fun n(navController: NavController, route: Any, navOptions: NavOptions?, mask: Int) = navController.navigate(route, navOptions)

    /** popBackStack(route, inclusive = false): true when something was popped. */
    @JvmStatic
    fun p(navController: NavController, route: Any): Boolean = navController.popBackStack(route, false)
}
