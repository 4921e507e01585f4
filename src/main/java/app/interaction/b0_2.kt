/*
 * Holds the value acquired with a() while focused. a0 repeats the lookup and swaps in the new
 * value only when y is true, and z0 releases and clears it.
 */
package app.interaction

import kotlin.jvm.internal.Ref

class b0_2 : b1.n_2(), a2.m_2, a2.m1_2 {
    @JvmField
    var x: y.z_2? = null

    @JvmField
    var y: Boolean = false

    override fun a0() {
        val pinnableRef = Ref.ObjectRef<y.z_2?>()
        a2.g_2.r(this, a0.l_2(19, pinnableRef, this))
        val pinnable = pinnableRef.element
        if (y) {
            x?.b()
            pinnable?.a()
            x = pinnable
        }
    }

    override fun z0() {
        x?.b()
        x = null
    }

    override fun u0(): Boolean = false
}
