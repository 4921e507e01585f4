// Bridge: androidx.activity under the recovered names in package activity: the activity base class
// (ComponentActivity) and the pieces of EdgeToEdge.enable that MainActivity inlines (the default
// dark-mode check, the default scrims, and the edge-to-edge implementation for each API level).
package activity

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.Window
import androidx.activity.ComponentActivity
import androidx.activity.EdgeToEdgeLevels
import androidx.activity.SystemBarStyle

/** ComponentActivity: the base MainActivity extends. */
open class InjectionTarget : ComponentActivity()

/** SystemBarStyle.auto's default detectDarkMode: the configuration's night mode. */
object ResourcesPredicate : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/** EdgeToEdge's default navigation-bar scrims. */
object MeasurableNode {
    @JvmField val lightColor: Int = EdgeToEdgeLevels.defaultLightScrim()
    @JvmField val darkColor: Int = EdgeToEdgeLevels.defaultDarkScrim()
}

/** EdgeToEdgeBase: setUp and adjustLayoutInDisplayCutoutMode of the implementation for [apiLevel]. */
open class SaveStreakContinuation protected constructor(apiLevel: Int) {
    constructor() : this(0)

    private val impl: Any = EdgeToEdgeLevels.forLevel(apiLevel)

    fun setup(statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View, statusBarIsDark: Boolean, navigationBarIsDark: Boolean) =
        EdgeToEdgeLevels.setUp(impl, statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)

    fun adjust(window: Window) = EdgeToEdgeLevels.adjustLayoutInDisplayCutoutMode(impl, window)
}

/** EdgeToEdgeApi28. */
class ApiLevel28Impl : SaveStreakContinuation(28)

/** EdgeToEdgeApi29. */
class ActivityCImplBase : SaveStreakContinuation(29)

/** EdgeToEdgeApi30. */
class ActivityRetainedCImplBase : SaveStreakContinuation(30)
