/*
 * A drag node forwards drag callbacks to one tracked child node, kept in child, which
 * onDragLocation picks again on each move. Start, enter and end calls go straight to the child.
 * Exit forwards the call and then clears the child, and detaching clears it too.
 */
package branovo

import android.view.DragEvent
import androidx.datastore.preferences.protobuf.q1_2
import app.component.DragTarget
import app.component.NodeUtils
import events.DragEventArgs
import geometry.NodeBounds
import kotlin.jvm.internal.Ref
import nodes.NodeBase
import search.ChildSearch

class DragDropNode : NodeBase(), DragTarget {
    @JvmField
    var child: DragDropNode? = null

    fun onDragStarted(h: DragEventArgs): Boolean {
        // With no tracked child, the start is reported as not accepted.
        val dragDropNode = this.child ?: return false
        return dragDropNode.onDragStarted(h)
    }

    fun onDragEntered(h: DragEventArgs) {
        val dragDropNode = this.child ?: return
        dragDropNode.onDragEntered(h)
    }

    fun onDragExited(h: DragEventArgs) {
        val dragDropNode = this.child
        if (dragDropNode != null) {
            dragDropNode.onDragExited(h)
        }
        this.child = null
    }

    fun onDragLocation(h: DragEventArgs) {
        val dragDropNode = this.child
        var dragDropNode2: DragDropNode? = null
        var z = false
        if (dragDropNode != null) {
            val dragEvent = h.event as DragEvent
            // The current child keeps the drag while the event's x, y point stays inside its
            // bounds.
            z = NodeBounds.contains(dragDropNode, q1_2.a(dragEvent.x, dragEvent.y))
        }
        if (z) {
            dragDropNode2 = dragDropNode
        } else if (this.node.isAttached) {
            // look for a descendant that takes over the drag
            val objectRef = Ref.ObjectRef<DragTarget?>()
            // When the point leaves the child, an attached node searches its descendants, and the
            // search fills objectRef with a new target, which may be null.
            NodeUtils.traverse(this, ChildSearch(objectRef, this, h, 5))
            dragDropNode2 = objectRef.element as DragDropNode?
        }
        // Gaining a target calls enter and then location on it. Losing one calls exit on the old
        // target. Switching targets enters the new one before exiting the old one. Keeping the
        // same target only sends the location.
        if (dragDropNode2 != null && dragDropNode == null) {
            dragDropNode2.onDragEntered(h)
            dragDropNode2.onDragLocation(h)
        } else if (dragDropNode2 == null && dragDropNode != null) {
            dragDropNode.onDragExited(h)
        } else if (dragDropNode2 != dragDropNode) {
            if (dragDropNode2 != null) {
                dragDropNode2.onDragEntered(h)
                dragDropNode2.onDragLocation(h)
            }
            if (dragDropNode != null) {
                dragDropNode.onDragExited(h)
            }
        } else if (dragDropNode2 != null) {
            dragDropNode2.onDragLocation(h)
        }
        // Storing the new choice here is what the next move is compared against.
        this.child = dragDropNode2
    }

    fun onDragEnded(h: DragEventArgs) {
        val dragDropNode = this.child ?: return
        dragDropNode.onDragEnded(h)
    }

    override fun getDefaultValue(): Any {
        return DragNodeKey
    }

    override fun onDetach() {
        child = null
    }
}
