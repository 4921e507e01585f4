// Bridge: runtime is the recovered code's invented package for androidx.compose.runtime.
// ComposeRuntime.launchedEffect is LaunchedEffect (run with the caller's composer, through p0.d_2);
// block sets a restart scope's block (updateScope).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

object ComposeRuntime {
    @JvmStatic
    fun launchedEffect(key: Any?, composer: Composer, block: Function2<*, *, *>) = p0.d_2.g(key, composer, block as Function2<Any?, Any?, Any?>)
}

/** The block a restart scope reruns: setting it is ScopeUpdateScope.updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<*, *, *>?
    get() = null
    set(value) { updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit) }

// The name ScreenLambda (app.ui.lambdas) uses: NodeUpdater.set is Updater.set (through p0.d_2.R).
object NodeUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Function2<*, *, *>) = p0.d_2.R(value, composer, block as Function2<Any?, Any?, Any?>)
}
