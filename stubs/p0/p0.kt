// Bridge: p0 is the recovered code's name for androidx.compose.runtime. Types are aliased to the
// real classes; the renamed Composer members are extensions handing on to the real members; d_2 is
// R8's merged holder of runtime Kt-facade functions (d_2.java), each member forwarding to the real function.
@file:Suppress("NOTHING_TO_INLINE", "UNCHECKED_CAST", "unused")
@file:JvmName("RuntimeBridge")

package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater

typealias p_2 = Composer
/** MutableState, as the recovered Kotlin declares it: without a type argument. */
typealias u0_2 = MutableState<Any?>
typealias y0_2 = MutableIntState
/** State, as the recovered Kotlin declares it: without a type argument. */
typealias b2_2 = State<Any?>
typealias h1_2 = ScopeUpdateScope
/** The type the recovered Kotlin gives Composer.Empty (l_2.a): a plain object. */
typealias o0_2 = Any
/** ProvidableCompositionLocal, as the recovered Kotlin declares locals of it without a type argument. */
typealias c2 = androidx.compose.runtime.ProvidableCompositionLocal<*>

// Composer members under their recovered names.
/** rememberedValue */
inline fun Composer.G(): Any? = rememberedValue()
/** updateRememberedValue */
inline fun Composer.Z(value: Any?) = updateRememberedValue(value)
/** inserting */
inline val Composer.O: Boolean get() = inserting
/** compoundKeyHash */
inline val Composer.P: Int get() = compoundKeyHash
/** startReplaceGroup */
inline fun Composer.P(key: Int) = startReplaceGroup(key)
/** startReplaceableGroup */
inline fun Composer.Q(key: Int) = startReplaceableGroup(key)
/** end(isNode): a node's end when true, a group's end otherwise */
inline fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/** changedInstance */
inline fun Composer.h(value: Any?): Boolean = changedInstance(value)
/** changed(Any?) */
inline fun Composer.f(value: Any?): Boolean = changed(value)
/** changed(Boolean) */
inline fun Composer.g(value: Boolean): Boolean = changed(value)
/** changed(Int) */
inline fun Composer.d(value: Int): Boolean = changed(value)
/** changed(Float) */
inline fun Composer.e(value: Float): Boolean = changed(value)
/** changed(Long) */
inline fun Composer.c(value: Long): Boolean = changed(value)
/** startReusableNode */
inline fun Composer.T() = startReusableNode()
/** createNode */
inline fun <T> Composer.l(noinline factory: () -> T) = createNode(factory)
/** useNode */
inline fun Composer.c0() = useNode()
/** currentCompositionLocalMap */
inline fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
/** consume */
inline fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)
/** skipToGroupEnd */
inline fun Composer.K() = skipToGroupEnd()
/** skipping */
inline fun Composer.x(): Boolean = skipping
/** startRestartGroup */
inline fun Composer.R(key: Int): Composer = startRestartGroup(key)
/** endRestartGroup */
inline fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
/** startDefaults */
inline fun Composer.M() = startDefaults()
/** defaultsInvalid */
inline fun Composer.w(): Boolean = defaultsInvalid
/** endDefaults */
inline fun Composer.q() = endDefaults()

/** MutableIntState.intValue under its recovered accessor names. */
inline fun MutableIntState.e(): Int = intValue
inline fun MutableIntState.f(value: Int) { intValue = value }

/** Updater.set for d_2.R: applies block to the current node when value changed. */
fun <T, V> updaterSet(value: V, composer: Composer, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** The recovered code sets a restart scope's block through the field-like name d (updateScope). */
var ScopeUpdateScope.d: ((Composer, Int) -> Unit)?
    get() = null
    set(block) { if (block != null) updateScope(block) }

/** Composer.Empty, the sentinel rememberedValue returns for an empty slot. */
object l_2 {
    @JvmField val a: Any = Composer.Empty
}
