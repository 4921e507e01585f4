// Bridge: runtime is the recovered code's invented package for androidx.compose.runtime (for
// Kotlin callers; ComposeUtils is the Java class beside this file). Composer, MutableState and
// MutableIntState are the real types; Composers.EMPTY is Composer.Empty; StatePolicy.STRUCTURAL is
// structuralEqualityPolicy(); ComposeRuntime holds mutableStateOf, mutableIntStateOf and
// LaunchedEffect (run with the caller's composer, through p0.d_2); block sets a restart scope's
// block (updateScope).
package runtime

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias Composer = androidx.compose.runtime.Composer
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias MutableIntState = androidx.compose.runtime.MutableIntState

object Composers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object StatePolicy {
    @JvmField val STRUCTURAL: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object ComposeRuntime {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState = androidx.compose.runtime.mutableStateOf(value, policy)

    @JvmStatic
    fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

    @JvmStatic
    fun launchedEffect(key: Any?, composer: Composer, block: Function2<*, *, *>) = p0.d_2.g(key, composer, block as Function2<Any?, Any?, Any?>)
}

/** The block a restart scope reruns: setting it is ScopeUpdateScope.updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Function2<*, *, *>?
    get() = null
    set(value) { updateScope(value as (androidx.compose.runtime.Composer, Int) -> Unit) }

// The names ScreenLambda (app.ui.lambdas) uses: UiComposer is Composer, MutableValueState and
// ValueState are MutableState and State, Sentinels.EMPTY is Composer.Empty; NodeUpdater.set is
// Updater.set (through p0.d_2.R); skipping(), currentCompositionLocalMap() and end(isNode) are the
// Composer members under their recovered call forms.
typealias UiComposer = androidx.compose.runtime.Composer
typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
typealias ValueState = androidx.compose.runtime.State<Any?>

object Sentinels {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object NodeUpdater {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(value: Any?, composer: Composer, block: Function2<*, *, *>) = p0.d_2.R(value, composer, block as Function2<Any?, Any?, Any?>)
}

/** skipping */
fun Composer.skipping(): Boolean = skipping

/** currentCompositionLocalMap */
fun Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap = currentCompositionLocalMap

/** end(isNode): a node's end when true, a replace group's end otherwise */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
