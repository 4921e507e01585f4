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
