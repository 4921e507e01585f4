/*
 * Reuses one object and five untyped fields for unrelated jobs, so which methods a caller may use
 * depends on how the fields were filled. As a message framer it buffers one request body in
 * payload, reports its size to tracers, and on close sends it with the headers held in callback.
 * The same fields feed buildCall, a hover, focus and drag layer that tracks active interactions
 * and launches alpha animations, a circle painter that reads that alpha, a scroll index setter,
 * and a pointer dispatcher that hit-tests, dispatches and can be reset. Every field read is a
 * cast, so using a field in the wrong role fails at that cast.
 */
package app.stream

import androidx.datastore.preferences.protobuf.q1_2
import app.animation.AnimatedValue
import app.animation.AnimatedValues
import app.animation.Easings
import app.animation.TimedSpec
import app.checks.Checks
import app.collection.IndexedMap
import app.compat.CompatAdapter
import app.component.CanvasContext
import app.component.HitResult
import app.component.HitTester
import app.component.NodeDrawScope
import app.coordinates.PositionCalculator
import app.coroutines.Launcher
import app.coroutines.TaskScope
import app.draw.DrawScopes
import app.drawing.DrawState
import app.events.EventConverter
import app.geometry.Offsets
import app.geometry.Sizes
import app.graphics.Colors
import app.http.HttpClientStream
import app.input.RawInputEvent
import app.interaction.DragAbort
import app.interaction.DragBegin
import app.interaction.DragEnd
import app.interaction.FocusGained
import app.interaction.FocusLost
import app.interaction.HoverEnd
import app.interaction.HoverStart
import app.interaction.UserInteraction
import app.io.StreamBytes
import app.pointer.PointerChange
import app.pointer.PointerChanges
import app.pointer.PointerNode
import app.pointer.PointerNodeRoot
import app.protobuf.MessageInputStream
import app.protobuf.MessageMarshaller
import app.ripple.LayerAlphas
import app.ripple.LayerSpecs
import app.ripple.ShowLayerTask
import app.rpc.CallType
import app.rpc.MethodSpec
import app.rpc.PayloadCompressor
import app.rpc.RequestHeaders
import app.scroll.IndexTracker
import app.state.MutableIntValue
import app.tasks.AnimationTask
import app.transport.MessageFramer
import app.transport.TracerContext
import java.io.IOException
import java.util.ArrayList
import okhttp3.a_2

/**
 * Shared holder whose untyped fields serve several roles: a framer for GET requests,
 * a method description builder, an interaction state layer, a pointer input dispatcher
 * and a scroll position.
 */
class ClientStream : MessageFramer {
    /**
     * Framer: the buffered request bytes; buildCall: a marshaller; interaction layer: the
     * interaction currently shown; dispatcher: the EventConverter.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Framer closed flag, bounded-clip flag in drawScaled and re-entrancy guard in deliverFrames;
     * buildCall also passes it to MethodSpec.
     */
    @JvmField
    var closed: Boolean = false

    /**
     * Request headers for close, method name for buildCall, alpha supplier for the interaction
     * layer, index value for setIndices, or HitTester for dispatch.
     */
    @JvmField
    var callback: Any? = null

    /**
     * TracerContext for writePayload, animated alpha for drawScaled, scroll offset value,
     * marshaller, or the CanvasContext that tracks hit paths.
     */
    @JvmField
    var state: Any? = null

    /**
     * HttpClientStream whose sink receives the request, call type, active interaction stack,
     * IndexTracker, or the reusable HitResult buffer.
     */
    @JvmField
    var list: Any? = null

    /**
     * Sets up the interaction layer: alpha starts at 0 so drawScaled paints nothing until an
     * animation raises it, and the interaction stack starts empty.
     */
    constructor(callback: () -> Any?, closed: Boolean) {
        this.closed = closed
        this.callback = callback
        state = AnimatedValues.of(0.0f)
        list = ArrayList<Any?>()
    }

    /**
     * Leaves every field null and closed false, so callers assign the fields for whichever role
     * they need.
     */
    constructor()

    /**
     * Size limits are not enforced here and setCompressor keeps no compressor, so the body is sent
     * as the raw bytes read.
     */
    override fun setMaxOutboundMessageSize(size: Int) {}

    override fun setCompressor(compressor: PayloadCompressor): MessageFramer = this

    override fun flush() {}

    /**
     * Reads the whole message into a byte array in payload, then reports it to every tracer as
     * message 0 with all sizes equal to its length; e.g. a 12-byte body yields
     * outboundMessageSent(0, 12, 12), uncompressed size 12 and wire size 12. If reading throws
     * IOException, the method returns before any tracer is notified.
     */
    override fun writePayload(message: MessageInputStream) {
        val context = state as TracerContext
        q1_2.w(payload == null, "writePayload should not be called multiple times")
        try {
            payload = StreamBytes.readAll(message)
        } catch (e: IOException) {
            a_2.q(e)
            return
        }
        val tracers = context.tracers
        for (tracer in tracers) {
            tracer.outboundMessage(0)
        }
        val bytes = payload as ByteArray
        val size = bytes.size.toLong()
        val sentSize = bytes.size.toLong()
        for (tracer in context.tracers) {
            tracer.outboundMessageSent(0, size, sentSize)
        }
        val uncompressedSize = (payload as ByteArray).size.toLong()
        for (tracer in tracers) {
            tracer.outboundUncompressedSize(uncompressedSize)
        }
        val wireSize = (payload as ByteArray).size.toLong()
        for (tracer in tracers) {
            tracer.outboundWireSize(wireSize)
        }
    }

    /**
     * Marks the framer closed, hands the headers and the body stored by writePayload to the sink
     * in one writeHeaders call, then drops both references.
     */
    override fun close() {
        closed = true
        q1_2.w(payload != null, "Lack of request message. GET request is only supported for unary requests")
        (list as HttpClientStream).sink.writeHeaders(callback as RequestHeaders?, payload as ByteArray?)
        payload = null
        callback = null
    }

    override fun setMessageCompression(enabled: Boolean): MessageFramer = this

    override fun isClosed(): Boolean = closed

    /**
     * Maps the fields positionally onto MethodSpec: list as call type, callback as name, state and
     * payload as the two marshallers, closed as the final flag; unset fields pass null.
     */
    fun buildCall(): MethodSpec =
        MethodSpec(
            list as CallType?,
            callback as String?,
            state as MessageMarshaller?,
            payload as MessageMarshaller?,
            closed,
        )

    /**
     * Paints the interaction layer as a circle tinted with the current animated alpha; nothing is
     * drawn while alpha is 0 or below. When closed is set, drawing is clipped to the scope's
     * bounds.
     */
    fun drawScaled(scope: NodeDrawScope, radius: Float, color: Long) {
        val canvasScope = scope.canvasScope
        val alpha = ((state as AnimatedValue).current() as Number).toFloat()
        if (alpha > 0.0f) {
            val tinted = Colors.withAlpha(color, alpha)
            if (closed) {
                // bounded: clip the drawing to the scope's size
                val width = Sizes.width(canvasScope.size())
                val height = Sizes.height(canvasScope.size())
                val context: CanvasContext = canvasScope.drawContext
                val savedSize = context.currentSize()
                // The save here and the restore in finally pair up so the clip never outlives this
                // draw, even if drawCircle throws.
                context.canvas().save()
                try {
                    ((context.transform as CompatAdapter).target as CanvasContext).canvas()
                        .clipRect(0.0f, 0.0f, width, height, 1)
                    DrawScopes.drawCircle(scope, tinted, radius, 0L, 0, 124)
                } finally {
                    DrawState.restore(context, savedSize)
                }
            } else {
                // Unbounded: the circle may extend past the scope's size.
                DrawScopes.drawCircle(scope, tinted, radius, 0L, 0, 124)
            }
        }
    }

    /**
     * Negative indices go to Checks.fail before any value changes; otherwise the index, the
     * tracker and the offset are updated in that order.
     */
    fun setIndices(index: Int, scrollOffset: Int) {
        if (index >= 0) {
            (callback as MutableIntValue).update(index)
            (list as IndexTracker).onIndexChanged(index)
            (state as MutableIntValue).update(scrollOffset)
        } else {
            Checks.fail(index, 41, "Index should be non-negative (")
        }
    }

    /**
     * Keeps list as a stack of live interactions: starts push the event, ends and aborts remove
     * the start they refer to through origin, and any other type returns early. The top of the
     * stack is compared with payload, the interaction last shown, and an animation is launched
     * only when they differ.
     */
    fun onSelectionChanged(interaction: UserInteraction, scope: TaskScope) {
        val active = list as ArrayList<Any?>
        val isHover = interaction is HoverStart
        if (isHover) {
            active.add(interaction)
        } else if (interaction is HoverEnd) {
            active.remove(interaction.origin)
        } else if (interaction is FocusGained) {
            active.add(interaction)
        } else if (interaction is FocusLost) {
            active.remove(interaction.origin)
        } else if (interaction is DragBegin) {
            active.add(interaction)
        } else if (interaction is DragEnd) {
            active.remove(interaction.origin)
        } else {
            if (interaction !is DragAbort) {
                return
            }
            active.remove(interaction.origin)
        }
        val current = active.lastOrNull() as UserInteraction?
        if (payload != current) {
            if (current != null) {
                // The alpha is chosen by the incoming interaction's type, not by the stack top,
                // and any other type gives 0.0f; e.g. a FocusGained arriving on an empty stack
                // targets focusAlpha with a 45 duration spec.
                val alphas = (callback as () -> Any?).invoke() as LayerAlphas
                val target = if (isHover) {
                    alphas.hoverAlpha
                } else {
                    if (interaction is FocusGained) {
                        alphas.focusAlpha
                    } else {
                        if (interaction is DragBegin) {
                            alphas.dragAlpha
                        } else {
                            0.0f
                        }
                    }
                }
                // The enter spec follows the new top of the stack: hover keeps the default, focus
                // and drag use a 45 duration.
                var spec: TimedSpec = LayerSpecs.defaultSpec
                if (current !is HoverStart) {
                    if (current is FocusGained) {
                        spec = TimedSpec(45, Easings.standard, 2)
                    } else if (current is DragBegin) {
                        spec = TimedSpec(45, Easings.standard, 2)
                    }
                }
                Launcher.launch(scope, null, null, ShowLayerTask(this, target, spec, null), 3)
            } else {
                // Stack empty: the layer animates out with a 150 duration only when the
                // interaction last shown was a drag, otherwise with the default spec.
                val previous = payload as UserInteraction?
                val defaultSpec: TimedSpec = LayerSpecs.defaultSpec
                val spec = if (previous !is HoverStart && previous !is FocusGained && previous is DragBegin) {
                    TimedSpec(150, Easings.standard, 2)
                } else {
                    defaultSpec
                }
                Launcher.launch(scope, null, null, AnimationTask(this, spec, null, 3), 3)
            }
            // Recorded so the next call can detect a change of top interaction.
            payload = current
        }
    }

    /**
     * Returns a bit set: 1 if the tracker dispatched the frame, plus 2 if any pointer moved and
     * its change was consumed; e.g. a dispatched frame with a consumed drag returns 3.
     */
    fun deliverFrames(event: RawInputEvent, calculator: PositionCalculator, isInBounds: Boolean): Int {
        val tracker = state as CanvasContext
        val hits = list as HitResult
        // re-entrant calls are ignored while a frame is being delivered
        if (closed) return 0
        val result = try {
            // Set before conversion and cleared both after success and in the catch, so an
            // exception cannot leave later frames permanently ignored.
            closed = true
            val frame = (payload as EventConverter).convert(event, calculator)
            val changes = frame.changes as IndexedMap
            // a frame in which no pointer is or was pressed is a hover frame
            var isHover = true
            val count = changes.entryCount()
            for (index in 0 until count) {
                val change = changes.valueAt(index) as PointerChange
                if (change.pressed || change.previousPressed) {
                    isHover = false
                    break
                }
            }
            val total = changes.entryCount()
            // Hit testing runs for every pointer on hover frames but only for newly pressed
            // pointers otherwise. The HitResult is a shared buffer: hitTest fills it, its contents
            // become a path keyed by pointer id, and it is cleared before the next pointer.
            for (index in 0 until total) {
                val change = changes.valueAt(index) as PointerChange
                if (isHover || PointerChanges.changedToDown(change)) {
                    // A pointer type of 1 is passed as the touch flag to hitTest.
                    val isTouch = change.type == 1
                    (callback as HitTester).hitTest(change.position, list as HitResult, isTouch, true)
                    if (!hits.isEmpty()) {
                        tracker.addHitPath(change.id, hits, PointerChanges.changedToDown(change))
                        hits.clear()
                    }
                }
            }
            (tracker.root as PointerNodeRoot).removeDetached()
            val dispatched = if (tracker.dispatch(frame, isInBounds)) 1 else 0
            var consumedMove = 0
            // When the frame suppresses movement, the result never carries the 2 bit.
            if (!frame.suppressMovement) {
                val size = changes.entryCount()
                for (index in 0 until size) {
                    val change = changes.valueAt(index) as PointerChange
                    if (!Offsets.same(PointerChanges.positionChange(change, true), 0L) && change.isConsumed()) {
                        consumedMove = 2
                        break
                    }
                }
            }
            dispatched or consumedMove
        } catch (t: Throwable) {
            closed = false
            throw t
        }
        closed = false
        return result
    }

    /**
     * Skipped while a frame is being delivered. Otherwise clears every pointer state slot and
     * resets the map's count and garbage flag, then cancels each root child in order before
     * emptying the child list.
     */
    fun reset() {
        if (!this.closed) {
            val states = (payload as EventConverter).pointerStates as IndexedMap
            val count = states.count
            val values = states.values
            var index = 0
            for (slot in 0 until count) {
                values[slot] = null
            }
            states.count = 0
            states.garbage = false
            val tracker = state as CanvasContext
            val children = (tracker.root as PointerNodeRoot).children as NodeVector
            val size = children.size
            if (size > 0) {
                val items = children.items
                do {
                    (items[index] as PointerNode).cancel()
                } while (++index < size)
            }
            ((tracker.root as PointerNodeRoot).children as NodeVector).clear()
        }
    }
}
