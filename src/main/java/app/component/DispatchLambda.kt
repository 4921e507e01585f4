/*
 * Dispatches one-argument calls to many unrelated small actions, chosen by kind, each branch
 * casting target and the argument to the types it needs. Nothing is shared between branches except
 * the target fixed at construction, so kind and target must be paired correctly or the casts throw
 * ClassCastException. Most branches act for their side effects and return Unit. A few return a
 * computed value instead: a clamped scroll delta, a boolean, a string, a packed size, a resolved
 * font value or a converted color.
 */
package app.component

import android.os.CancellationSignal
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.work.impl.utils.PreferenceUtils
import animation.ColorVector
import collection.ElementSet
import colorspace.ColorSpace
import colorspace.ColorSpaces
import drawing.DrawScope
import editing.CommitTextCommand
import editing.ConnectionReference
import editing.DeleteAllCommand
import editing.DeleteSurroundingTextCommand
import editing.DeleteSurroundingTextInCodePointsCommand
import editing.EditCommand
import editing.FinishComposingTextCommand
import editing.SetComposingRegionCommand
import editing.SetComposingTextCommand
import editing.SetSelectionCommand
import font.CompletionLambda
import font.FontRequest
import font.FontResolver
import foundation.Handle
import foundation.ScrollRange
import future.CancellableFuture
import geometry.Offset
import gesture.PressLambda
import gesture.TapNode
import graphics.Canvas
import graphics.ColorMath
import graphics.LayerProperties
import graphics.LayerScope
import graphics.Matrix
import layers.GraphicsLayer
import layout.AlignmentLine
import layout.LayoutElement
import layout.LayoutNodes
import platform.ConnectionTracker
import platform.DisposeHandle
import platform.FrameCallbackAdapter
import platform.HostView
import platform.LayerDrawer
import platform.SnapshotSignal
import pointer.PointerEvent
import pointer.PointerHandler
import provider.ValueProvider
import runtime.ChoreographerHolder
import runtime.ReadRecorder
import runtime.Recomposer
import runtime.RecomposerState
import runtime.ValueState
import selection.HandleInfo
import selection.HandlePosition
import selection.SelectionKeys
import semantics.SemanticsConfig
import semantics.SemanticsSetters
import semantics.SemanticsSource
import signal.SignalChannel
import strings.StringUtils
import textinput.RecordingConnection
import transform.TransformHolder
import transition.SizeTracker
import unit.PackedSize
import util.Support
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** One-argument function shared by several call sites; [kind] selects the behaviour. */
class DispatchLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {

    /**
     * Keeps only target and kind; extra is dropped, so it has no effect on what invoke does.
     */
    constructor(kind: Int, target: Any?, extra: Any?) : this(target, kind)

    /**
     * Kinds 0 through 28 have their own branches, and every other kind falls through to the
     * edit-command log line at the end.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            val owner = it as AlignmentOwner
            val collector = target as AlignmentCollector
            // An owner that is not placed contributes no lines, and the branch just returns Unit.
            if (owner.isPlaced()) {
                // Runs updateLayout first when the alignment state is dirty, so that the
                // lineValues read next are current.
                if (owner.alignmentState().dirty) {
                    owner.updateLayout()
                }
                // Each of the owner's own line values is converted with toInt and added with the
                // owner's inner coordinator as its source.
                for (entry in owner.alignmentState().lineValues.entries) {
                    AlignmentCollector.addLine(collector, entry.key as AlignmentLine, (entry.value as Number).toInt(), owner.innerCoordinator())
                }
                // Walk up the coordinator chain until the owner's inner coordinator
                var node = owner.innerCoordinator().wrappedBy!!
                // The chain must reach the collector owner's inner coordinator, because
                // wrappedBy!! throws if the chain ends before then; lines of that final
                // coordinator itself are not added.
                while (node != (collector.owner as AlignmentOwner).innerCoordinator()) {
                    for (provided in collector.linesOf(node).keys) {
                        AlignmentCollector.addLine(collector, provided, collector.valueOf(node, provided), node)
                    }
                    node = node.wrappedBy!!
                }
            }
            Unit
        }
        // The argument is ignored and the target future is cancelled with false.
        1 -> {
            (target as CancellableFuture<*>).cancel(false)
            Unit
        }
        // The argument is cast to Long?, so a null argument is passed on to PreferenceUtils.a
        // unchanged.
        2 -> {
            (target as androidx.lifecycle.e0_2<Long>).j(PreferenceUtils.a(it as Long?))
            Unit
        }
        // Ignores the argument and returns a new DisposeHandle for the host view, built with 0.
        3 -> DisposeHandle(target as HostView, 0)
        4 -> {
            // compareAndSet means only a call that finds sent false offers to the channel; while
            // the flag stays true, later calls offer nothing.
            if (SnapshotSignal.sent.compareAndSet(false, true)) {
                (target as SignalChannel<Unit>).offer(Unit)
            }
            Unit
        }
        5 -> {
            val scope = it as DrawScope
            val drawer = target as LayerDrawer
            val canvas = scope.drawContext().canvas()
            val block = drawer.drawBlock
            // When drawBlock is null nothing is drawn. The layer from the draw context is passed
            // as is and may be null.
            if (block != null) {
                block.invoke(canvas, scope.drawContext().layer as GraphicsLayer?)
            }
            Unit
        }
        6 -> {
            // Closes the connection and clears the reference before the tracker list is searched,
            // so the connection is closed even if the list holds no matching entry.
            val reference = it as ConnectionReference
            val connection = reference.connection
            if (connection != null) {
                connection.closeConnection()
                reference.connection = null
            }
            val tracker = target as ConnectionTracker
            val references = tracker.connections
            val size = references.size
            var index = -1
            val content = references.content
            // Only the first entry equal to reference is removed. If none matches, index stays -1
            // and the list is left unchanged.
            for (i in 0 until size) {
                val ref: Any? = content[i] as WeakReference<*>?
                if (ref == reference) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                references.removeAt(index)
            }
            // onEmpty runs whenever the list is empty after this step, including when nothing was
            // removed because it was already empty.
            if (references.isEmpty()) {
                tracker.onEmpty.invoke()
            }
            Unit
        }
        // Draws the target block onto the argument canvas with a null layer.
        7 -> {
            (target as (Canvas, GraphicsLayer?) -> Unit).invoke(it as Canvas, null)
            Unit
        }
        // Replaces the handle info with a cursor handle at the position read from target at the
        // time of this call.
        8 -> {
            (it as SemanticsConfig).set(SelectionKeys.handleInfo, HandleInfo(Handle.Cursor, (target as HandlePosition).position(), 2, true))
            Unit
        }
        9 -> {
            val values = (it as Matrix).values
            val element = target as LayoutElement
            // The matrix values are applied only while the element is attached; a detached element
            // is skipped.
            if (element.isAttached()) {
                LayoutNodes.ownerOf(element).transform(element, values)
            }
            Unit
        }
        10 -> {
            // Clamps the scroll delta so the offset stays within 0..maxOffset
            var delta = (it as Number).toFloat()
            val range = target as ScrollRange
            val offset = range.offset
            val newValue = offset.get() + delta
            val max = range.maxOffset
            // With offset 90, max 100 and delta 20, newValue is 110, so delta becomes 10 and the
            // offset ends at 100. With offset 20 and delta -30, delta becomes -20 and the offset
            // ends at 0. The returned value is the delta actually applied.
            if (newValue > max.get()) {
                delta = max.get() - offset.get()
            } else if (newValue < 0.0f) {
                delta = -offset.get()
            }
            val updated = offset.get() + delta
            range.offset.set(updated)
            delta
        }
        // Forwards the edit command to the recording connection and returns Unit.
        11 -> {
            (target as RecordingConnection).sendCommand(it as EditCommand)
            Unit
        }
        12 -> {
            // The target configures the builder first and build is called afterwards; the built
            // result is discarded.
            val builder = it as ComponentBuilder
            (target as androidx.navigation.r_2).invoke(builder)
            builder.build()
            Unit
        }
        13 -> {
            val scope = it as LayerScope
            val element = target as ShadowGraphicsLayerElement
            val elevation = element.a
            // The value read into elevation is multiplied by the scope density, so 4 at density
            // 2.5 gives 10. The other element values are copied onto the scope unchanged.
            scope.setShadowElevation(scope.graphicsDensity.density() * elevation)
            scope.setShape(element.b)
            scope.setClip(element.c)
            scope.setAmbientShadowColor(element.d)
            scope.setSpotShadowColor(element.e)
            Unit
        }
        14 -> {
            // Only a non-null argument cancels the signal; a null argument leaves it untouched.
            if (it != null) {
                (target as CancellationSignal).cancel()
            }
            Unit
        }
        15 -> {
            SemanticsSetters.apply(it as SemanticsConfig, (target as SemanticsSource).value)
            Unit
        }
        16 -> {
            (it as MutableList<Float?>).add((target as ValueProvider).invoke() as Float?)
            true
        }
        17 -> {
            val scope = it as LayerScope
            val properties = target as LayerProperties
            scope.setScaleX(properties.scaleX)
            scope.setScaleY(properties.scaleY)
            scope.setAlpha(properties.alpha)
            scope.setShadowElevation(properties.shadowElevation)
            // Rotation is reset to 0 on every call, whatever the properties hold.
            scope.setRotation(0.0f)
            val cameraDistance = properties.cameraDistance
            // Camera distance is written directly and sets 0x400 in changedFlags only when the
            // value differs, so an equal value leaves the flags untouched.
            if (scope.cameraDistance != cameraDistance) {
                scope.changedFlags = scope.changedFlags or 0x400
                scope.cameraDistance = cameraDistance
            }
            scope.setTransformOrigin(properties.transformOrigin)
            scope.setRenderEffect(properties.renderEffect)
            scope.setShape(properties.shape)
            scope.setClip(properties.clip)
            scope.setAmbientShadowColor(properties.ambientShadowColor)
            scope.setSpotShadowColor(properties.spotShadowColor)
            Unit
        }
        18 -> {
            val scope = it as DrawScope
            val layer = target as GraphicsLayer
            val clipPath = layer.clipPath
            // The clip path is applied only when clip, outlineClip and a non-null path all hold;
            // otherwise the draw block runs with no extra clipping.
            if (layer.clip && layer.outlineClip && clipPath != null) {
                val block = layer.drawBlock
                val context = scope.drawContext()
                val size = context.size()
                // The save here is paired with Support.restore in the finally block, so the canvas
                // is restored even if the draw block throws.
                context.canvas().save()
                try {
                    ((context.transform as TransformHolder).context as DrawContext).canvas().clipPath(clipPath)
                    (block as (DrawScope) -> Unit).invoke(scope)
                } finally {
                    Support.restore(context, size)
                }
            } else {
                (layer.drawBlock as (DrawScope) -> Unit).invoke(scope)
            }
            Unit
        }
        19 -> {
            val position = (it as Offset).packedValue
            val node = target as TapNode
            // Launches the press handling on the node's own scope with the packed tap position and
            // returns at once, without waiting for it.
            node.coroutineScope().launch(block = PressLambda(node, position, null, 1) as suspend CoroutineScope.() -> Unit)
            Unit
        }
        // An element that is the set itself prints as "(this)" instead of calling its own
        // toString, which would recurse back into the set.
        20 -> if (it === (target as ElementSet<*>)) "(this)" else it.toString()
        21 -> {
            val event = it as PointerEvent
            val handler = target as PointerHandler
            // The handler's own dispatch always runs before the optional onEvent listener.
            handler.dispatch(event)
            val listener = handler.onEvent
            if (listener != null) {
                listener.invoke(event)
            }
            Unit
        }
        22 -> {
            // Resolves the same request without a font family
            val request = it as FontRequest
            val resolver = target as FontResolver
            val weight = request.weight
            val style = request.style
            val synthesis = request.synthesis
            val cacheKey = request.cacheKey
            // Builds a copy of the request with a null family, keeping weight, style, synthesis
            // and cacheKey, and returns the value of the resolved result.
            resolver.resolve(FontRequest(null, weight, style, synthesis, cacheKey)).value
        }
        // Compares with == and so uses equals, not identity.
        23 -> it == target
        24 -> {
            val state = (target as SizeTracker).states.lookup(it) as ValueState<*>?
            val packed = if (state != null) (state.value as PackedSize).packedValue else 0L
            PackedSize(packed)
        }
        // Lightness and alpha are clamped to 0..1 and both axes to -0.5..0.5 before a Lab color is
        // built and converted to the target space; lightness 1.2 and axisA -0.7 become 1.0 and
        // -0.5.
        25 -> {
            val vector = it as ColorVector
            var lightness = vector.lightness
            if (lightness < 0.0f) {
                lightness = 0.0f
            }
            if (lightness > 1.0f) {
                lightness = 1.0f
            }
            var axisA = vector.axisA
            if (axisA < -0.5f) {
                axisA = -0.5f
            }
            if (axisA > 0.5f) {
                axisA = 0.5f
            }
            var axisB = vector.axisB
            if (axisB < -0.5f) {
                axisB = -0.5f
            }
            if (axisB > 0.5f) {
                axisB = 0.5f
            }
            var alpha = vector.alpha
            if (alpha < 0.0f) {
                alpha = 0.0f
            }
            if (alpha > 1.0f) {
                alpha = 1.0f
            }
            ColorMath.color(lightness, axisA, axisB, alpha, ColorSpaces.lab).convert(target as ColorSpace)
        }
        26 -> {
            // The argument is ignored; only the target frame callback is removed.
            ChoreographerHolder.choreographer.removeFrameCallback(target as FrameCallbackAdapter)
            Unit
        }
        27 -> {
            val cause = it as Throwable?
            val cancellation = CancellationException("Recomposer effect job completed", cause)
            val recomposer = target as Recomposer
            // All state changes happen under stateLock. With a runner job, the recomposer moves to
            // ShuttingDown, the job is cancelled and a completion callback is attached; without
            // one, closeCause is stored and the state goes straight to ShutDown.
            synchronized(recomposer.stateLock) {
                val job = recomposer.runnerJob
                if (job != null) {
                    recomposer.state.value = RecomposerState.ShuttingDown
                    job.cancel(cancellation)
                    recomposer.effectJob = null
                    job.invokeOnCompletion(CompletionLambda(5, recomposer, cause) as (Throwable?) -> Unit)
                } else {
                    recomposer.closeCause = cancellation
                    recomposer.state.value = RecomposerState.ShutDown
                }
            }
            Unit
        }
        28 -> {
            (target as ReadRecorder).recordRead(it)
            Unit
        }
        // Log line for an edit command; the current one is marked with " > "
        else -> {
            val editCommand = it as EditCommand
            // The marker is chosen by identity, so only the very command held as target gets " >
            // "; all others get three spaces, which keeps the lines aligned.
            val builder = Support.newBuilder(if ((target as EditCommand) === editCommand) " > " else "   ")
            // Text commands log only the length of their text and the cursor position, not the
            // text itself.
            val str = when (editCommand) {
                is CommitTextCommand -> StringUtils.appendClosing(
                    StringBuilder("CommitTextCommand(text.length=").append(editCommand.content.text.length).append(", newCursorPosition="),
                    editCommand.newCursorPosition,
                    ')'
                )
                is SetComposingTextCommand -> StringUtils.appendClosing(
                    StringBuilder("SetComposingTextCommand(text.length=").append(editCommand.content.text.length).append(", newCursorPosition="),
                    editCommand.newCursorPosition,
                    ')'
                )
                is SetComposingRegionCommand -> editCommand.toString()
                is DeleteSurroundingTextCommand -> editCommand.toString()
                is DeleteSurroundingTextInCodePointsCommand -> editCommand.toString()
                is SetSelectionCommand -> editCommand.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: ${editCommand::class.simpleName
                    ?: "{anonymous EditCommand}"}"
            }
            builder.append(str).toString()
        }
    }
}
