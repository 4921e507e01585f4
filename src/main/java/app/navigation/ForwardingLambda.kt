/*
 * Stores ten values in fields and, on each invoke, casts the first argument to p0.p_2 and calls
 * j0.d_2.h with the fields in declaration order, that composer and the flags from p0.d_2.V(1),
 * returning Unit.
 */
package app.navigation

import androidx.navigation.j0_2
import kotlin.jvm.internal.Lambda

// Re-invokes j0.d_2.h with the captured arguments and the given composer.
class ForwardingLambda(
    @JvmField val navController: j0_2?,
    @JvmField val state: Any?,
    @JvmField val stateHolder: b1.o_2?,
    @JvmField val stateCallback: b1.c_2?,
    @JvmField val arguments: Map<*, *>?,
    @JvmField val onStart: ((Any?) -> Any?)?,
    @JvmField val onEnd: ((Any?) -> Any?)?,
    @JvmField val onTick: ((Any?) -> Any?)?,
    @JvmField val onStop: ((Any?) -> Any?)?,
    @JvmField val onFinish: ((Any?) -> Any?)?,
    flags: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p0.p_2
        (p2 as Number).toInt()
        val changedFlags = p0.d_2.V(1)
        j0.d_2.h(
            navController, state, stateHolder, stateCallback, arguments,
            onStart, onEnd, onTick, onStop, onFinish, composer, changedFlags
        )
        return Unit
    }
}
