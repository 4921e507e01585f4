// Bridge: node is the recovered code's invented package for androidx.compose.ui.node: NodeSetters are
// ComposeUiNode.Companion's node constructor and setters (as a2.k_2).
package node

object NodeSetters {
    @JvmField val factory: Function0<Any?> = a2.k_2.b as Function0<Any?>
    @JvmField val setMeasurePolicy: Function2<*, *, *> = a2.k_2.f
    @JvmField val setCompositionLocals: Function2<*, *, *> = a2.k_2.e
    @JvmField val setCompositeKeyHash: Function2<*, *, *> = a2.k_2.g
    @JvmField val setModifier: Function2<*, *, *> = a2.k_2.d
}
