/*
 * Picks one of four single-argument bodies by kind: kinds 0 and 1 build a value from q.d_2.q(700,
 * 6, null) through f0_2.c or f0_2.d, kind 2 reads field f, and any other kind walks a sequence
 * over the current destination and returns null.
 */
package app.navigation

import androidx.navigation.d0_2
import kotlin.jvm.internal.Lambda
import app.motion.f0_2
import app.navigation.g_2

class SelectorLambda(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as p.k_2
                return f0_2.c(q.d_2.q(700, 6, null), 2)
            }
            1 -> {
                p1 as p.k_2
                return f0_2.d(q.d_2.q(700, 6, null), 2)
            }
            2 -> {
                return (p1 as androidx.navigation.k_2).f
            }
            else -> {
                val current: d0_2 = ((p1 as p.k_2).c() as androidx.navigation.k_2).b
                val destinations = current as g_2
                val iterator = ad.l_2.N(androidx.navigation.b_2.r, destinations).iterator()
                // Every element is pulled and thrown away, so only work done while iterating has
                // any effect.
                while (iterator.hasNext()) {
                    iterator.next()
                }
                return null
            }
        }
    }

    /**
     * Shared instances with arity 1 for kinds 0 to 2.
     */
    companion object {
        @JvmField
        val FIRST: SelectorLambda = SelectorLambda(1, 0)

        @JvmField
        val SECOND: SelectorLambda = SelectorLambda(1, 1)

        @JvmField
        val THIRD: SelectorLambda = SelectorLambda(1, 2)
    }
}
