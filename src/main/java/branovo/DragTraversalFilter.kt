/*
 * Traversal callbacks, picked by classId, share a BooleanRef flag. Id 0 offers the drag start to
 * each attached DragDropNode and skips detached subtrees. Id 1 sets the flag from a holder's
 * dragEntered value and returns the opposite of it. Other ids stop the traversal when a
 * DragSession is cancelled.
 */
package branovo

import app.component.DragTarget
import app.component.TraversalResult
import events.DragEventArgs
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import session.DragSession
import traversal.Holder

class DragTraversalFilter private constructor(
    @JvmField val classId: Int,
    @JvmField val flag: Ref.BooleanRef,
    @JvmField val event: DragEventArgs? = null
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Only this constructor sets event, and id 0 needs that event because invoke asserts it is
     * non-null.
     */
    constructor(event: DragEventArgs, node: DragDropNode, flag: Ref.BooleanRef) : this(0, flag, event)

    constructor(flag: Ref.BooleanRef, classId: Int) : this(classId, flag)

    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val dragDropNode = p1 as DragDropNode
                if (!dragDropNode.isAttached) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal
                }
                // Every attached node is offered the drag; the flag turns true once one accepts it.
                flag.element = dragDropNode.onDragStarted(event!!) or flag.element
                return TraversalResult.ContinueTraversal
            }
            1 -> {
                val dragTarget = p1 as DragTarget
                // Once the flag is true, every later target also yields true, so from then on
                // invoke returns false.
                val found = if (!flag.element) {
                    (dragTarget as Holder).dragEntered
                } else {
                    true
                }
                flag.element = found
                return !found
            }
            else -> {
                val dragSession = p1 as DragSession
                if (dragSession.cancelled) {
                    // A cancelled session clears the flag as well as ending the traversal.
                    flag.element = false
                    return TraversalResult.CancelTraversal
                }
                return TraversalResult.ContinueTraversal
            }
        }
    }
}
