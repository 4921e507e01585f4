package app.backnav

import d0.z0_2
import h0.h0_2
import kotlin.jvm.internal.Lambda
import p0.d_2
import p0.p_2
import uc.a_2

/**
 * Composable content wrapper; [kind] selects which composable it calls
 * with the stored flag, receiver and index.
 */
class ParamLambda private constructor(
    // Identifies which body this instance runs (see invoke).
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
    @JvmField val index: Int,
    @JvmField val receiver: Any?,
) : Lambda<Unit>(2), (p_2, Int) -> Unit {

    /**
     * kind 1: changed is stored in index and later passed as d_2.V(index or 1).
     */
    constructor(state: h0_2, enabled: Boolean, changed: Int) :
        this(1, enabled, changed, state)

    /**
     * kind 0: changed is dropped; defaults is stored in index and passed through, with 1 as the
     * changed argument.
     */
    constructor(enabled: Boolean, action: () -> Any?, changed: Int, defaults: Int) :
        this(0, enabled, defaults, action)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p_2, changed: Int) {
        // Neither branch reads the changed argument passed to invoke.
        when (kind) {
            0 -> a_2.a(
                flag,
                receiver as () -> Any?,
                composer,
                1,
                index,
            )
            else -> z0_2.h(
                receiver as h0_2,
                flag,
                composer,
                d_2.V(index or 1),
            )
        }
    }
}
