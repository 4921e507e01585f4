// Bridge: runtime is the recovered code's invented package for androidx.compose.runtime.
// ComposeRuntime.launchedEffect is LaunchedEffect (run with the caller's composer, through p0.d_2).
package runtime

import androidx.compose.runtime.Composer

object ComposeRuntime {
    @JvmStatic
    fun launchedEffect(key: Any?, composer: Composer, block: Function2<*, *, *>) = p0.d_2.g(key, composer, block as Function2<Any?, Any?, Any?>)
}

// The name ScreenLambda (app.ui.lambdas) uses: NodeUpdater.set is Updater.set (through p0.d_2.R).
object NodeUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Function2<*, *, *>) = p0.d_2.R(value, composer, block as Function2<Any?, Any?, Any?>)
}
