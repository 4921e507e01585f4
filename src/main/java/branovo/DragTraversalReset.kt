/*
 * Traversal callbacks, picked by classId. Id 0 clears the tracked child of each attached
 * DragDropNode and skips detached subtrees. Other ids return true for any DragSession.
 */
package branovo

import app.component.TraversalResult
import kotlin.jvm.internal.Lambda
import session.DragSession

class DragTraversalReset(obj: Any?, @JvmField val classId: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val dragDropNode = p1 as DragDropNode
                if (!dragDropNode.node.isAttached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal
                }
                // The next onDragLocation on this node then starts with no tracked child.
                dragDropNode.child = null
                return TraversalResult.ContinueTraversal
            }
            else -> {
                p1 as DragSession
                return true
            }
        }
    }
}
