/*
 * Registers three child nodes, A, B and C, through F0 at construction and keeps them in step with
 * the focus state that arrives in r0. r0 acts only when the incoming state differs from the one
 * last stored in z. When it acts, it emits focus start and end interactions through A's source,
 * reports or clears C's coordinates, and acquires or releases a value through B. z is assigned
 * last, so n reads the newest focus state.
 */
package app.interaction

import app.component.x1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class a0_2(
    interactionSource: v.i_2?
) : a2.o_2(), g1.c_2, x1, a2.r_2, g1.p_2 {
    @JvmField
    val A = z_2()

    @JvmField
    val B = b0_2()

    @JvmField
    val C = c0_2()

    @JvmField
    var z: g1.r_2? = null

    init {
        A.x = interactionSource
        F0(A)
        F0(B)
        F0(C)
        F0(g1.s_2())
    }

    /**
     * Changing the source first ends any open focus on the old source with e_2, so that focus is
     * not left open there; no new focus is started on the new source.
     */
    fun I0(interactionSource: v.i_2?) {
        val interactionNode = A
        if (interactionNode.x != interactionSource) {
            val oldSource = interactionNode.x
            if (oldSource != null) {
                val focus = interactionNode.y
                if (focus != null) {
                    oldSource.b(v.e_2(focus))
                }
            }
            interactionNode.y = null
            interactionNode.x = interactionSource
        }
    }

    override fun r0(state: g1.r_2) {
        if (z != state) {
            val isFocused = state.a()
            if (isFocused) {
                t0().launch(block = androidx.room.k1_2(this, null, 18))
            }
            if (w_3) {
                a2.g_2.o(this)
            }

            val interactionNode = A
            val source = interactionNode.x
            if (source != null) {
                val focus = interactionNode.y
                if (isFocused) {
                    if (focus != null) {
                        // A focus that is still open is ended before a new d_2 is emitted, so A.y
                        // holds at most one open focus at a time.
                        interactionNode.F0(source, v.e_2(focus))
                        interactionNode.y = null
                    }
                    val newFocus = v.d_2()
                    interactionNode.F0(source, newFocus)
                    interactionNode.y = newFocus
                } else if (focus != null) {
                    interactionNode.F0(source, v.e_2(focus))
                    interactionNode.y = null
                }
            }

            val boundsNode = C
            // C.x remembers the last focus value it acted on, so coordinates are pushed or cleared
            // only on a real change; on gaining focus they are sent only when they exist and their
            // P0().w_3 is true.
            if (isFocused != boundsNode.x) {
                if (!isFocused) {
                    boundsNode.F0()?.F0(null)
                } else {
                    val coordinates = boundsNode.y
                    if (coordinates != null && coordinates.P0().w_3) {
                        boundsNode.F0()?.F0(boundsNode.y)
                    }
                }
                boundsNode.x = isFocused
            }

            val pinNode = B
            if (isFocused) {
                val pinnableRef = Ref.ObjectRef<y.z_2?>()
                // The lookup writes its result into pinnableRef. The value found is taken with a()
                // and kept in B.x, and it is released with b() when focus is lost.
                a2.g_2.r(pinNode, a0.l_2(19, pinnableRef, pinNode))
                val pinnable = pinnableRef.element
                pinnable?.a()
                pinNode.x = pinnable
            } else {
                pinNode.x?.b()
                pinNode.x = null
            }
            // B.y lets b0_2.a0 tell whether it should acquire a fresh value.
            pinNode.y = isFocused

            z = state
        }
    }

    override fun n(node: h2.i_2) {
        // Before any state has arrived, the flag is reported as false.
        val isFocused = z?.a() ?: false
        node.g(h2.q_2.k, isFocused)
        node.g(h2.h_2.u, h2.a_2(null, q.p0_2(this, 2)))
    }

    override fun m(layoutCoordinates: a2.i1_2) {
        C.m(layoutCoordinates)
    }

    override fun u0(): Boolean = false
}
