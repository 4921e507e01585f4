/*
 * Runs one of many unrelated one-argument bodies, chosen by kind, using three untyped captured
 * slots (first, second, third) plus the call argument. Each body casts the slots to the types it
 * expects, so a kind paired with slots of other types throws ClassCastException when invoked. The
 * secondary constructors fix the kind and put their arguments into the slots in the order invoke
 * reads them, which is not always the parameter order. Results vary by kind: Unit, a traversal
 * decision, a Boolean, a t0_2, an n0.a_2 or null.
 */
package app.backnav

import app.component.a2_2
import app.component.j0_2
import app.component.z1_2
import android.graphics.Canvas
import android.view.DragEvent
import android.view.View
import androidx.datastore.preferences.protobuf.q1_2
import androidx.lifecycle.u_2
import b2.v0_2
import c.g0_2
import d0.c1_2
import g1.s_2
import i1.n0_2
import i1.p0_2
import i1.r_2
import i1.t0_2
import j2.i0
import j2.n_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import app.motion.l0_2
import p0.b2_2
import p0.u0_2
import p2.q_2
import p2.x_2
import t.b1_2
import t.d1_2
import t.f1_2
import w.x0_2
import y1.h0_2
import y1.o0_2

// Bundles several one-argument lambda bodies; [kind] selects which one runs.
class MultiLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fixes kind 6. invoke compares each visited node with node, and hands every other node to
     * onFound.
     */
    constructor(node: s_2, focusOwner: androidx.compose.ui.focus.b_2, onFound: (Any?) -> Any?) :
        this(node, focusOwner, onFound, 6)

    /**
     * Fixes kind 7 and swaps the first two arguments, so onEvent lands in first and owner in
     * second, which is where kind 7 reads them.
     */
    constructor(owner: u_2, onEvent: (Any?) -> Any?, onDispose: () -> Any?) :
        this(onEvent, owner, onDispose, 7)

    /**
     * Fixes kind 17. The flag parameter is not stored, so it has no effect on what invoke does.
     */
    constructor(list: ArrayList<*>, pinned: x.n_2?, flag: Boolean, state: u0_2) :
        this(list, pinned, state, 17)

    /**
     * Fixes kind 13 and does not store logic. previous and target are shared refs that invoke
     * writes to, so the caller sees their updated values after each call.
     */
    constructor(previous: Ref.FloatRef, consumer: b1_2, target: Ref.FloatRef, logic: t.l_2) :
        this(previous, consumer, target, 13)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Kinds 0 through 18 have their own branches. Any other value, including a negative one,
        // runs the view-drawing body in else.
        return when (kind) {
            0 -> {
                val dispatcher = first as g0_2
                val owner = second as u_2
                val callback = third as BackCallback
                // Kinds 0 and 1 differ only in the cast of third and the integer passed with the
                // callback to v0_2 (3 versus 4). The v0_2 instance is what invoke returns.
                dispatcher.a(owner, callback)
                v0_2(callback, 3)
            }
            1 -> {
                val dispatcher = first as g0_2
                val owner = second as u_2
                val callback = third as BackProgressCallback
                dispatcher.a(owner, callback)
                v0_2(callback, 4)
            }
            2 -> {
                val value = o as x_2
                (second as u0_2).value = value
                val lastText = third as u0_2
                // The comparison must read lastText before it is overwritten below. For example, a
                // stored "ab" and an incoming "ab" skip the callback, while an incoming "abc"
                // calls it with "abc". second is updated whether or not the text changed.
                val unchanged = (lastText.value as String) == value.a.a
                val text = value.a
                lastText.value = text.a
                if (!unchanged) {
                    (first as (Any?) -> Any?)(text.a)
                }
                Unit
            }
            3 -> {
                val drawScope = o as k1.d_2
                val state = first as c1_2
                // With no layout state, nothing is drawn and the result is Unit.
                val layoutState = state.d()
                if (layoutState != null) {
                    val selection = (second as x_2).b
                    val offsetMapping = third as q_2
                    val canvas = drawScope.Y().o()
                    val highlightRange = (state.x.value as i0).a
                    val deletionRange = (state.y.value as i0).a
                    val layoutResult = layoutState.a
                    val paragraph = layoutResult.b
                    val layoutInput = layoutResult.a
                    val paint = state.v
                    val highlightColor = state.w
                    // Only one range is painted, in priority order: the highlight range, then the
                    // deletion range, then the selection. Both ends of the chosen range are mapped
                    // through offsetMapping.d, and a range that maps to zero width is skipped.
                    if (!i0.b(highlightRange)) {
                        paint.f(highlightColor)
                        val start = offsetMapping.d(i0.e(highlightRange))
                        val end = offsetMapping.d(i0.d(highlightRange))
                        if (start != end) {
                            canvas.r(layoutResult.k(start, end), paint)
                        }
                    } else if (!i0.b(deletionRange)) {
                        val textColor = layoutInput.b.b()
                        // 16L marks an unspecified color
                        val baseColor = if (textColor != 16L) textColor else i1.u_2.b
                        // The deletion range uses the text color with its alpha scaled by 0.2. For
                        // example, an alpha of 1.0 becomes 0.2, and 0.5 becomes 0.1.
                        paint.f(i1.u_2.b(baseColor, i1.u_2.d(baseColor) * 0.2f))
                        val start = offsetMapping.d(i0.e(deletionRange))
                        val end = offsetMapping.d(i0.d(deletionRange))
                        if (start != end) {
                            canvas.r(layoutResult.k(start, end), paint)
                        }
                    } else if (!i0.b(selection)) {
                        paint.f(highlightColor)
                        val start = offsetMapping.d(i0.e(selection))
                        val end = offsetMapping.d(i0.d(selection))
                        if (start != end) {
                            canvas.r(layoutResult.k(start, end), paint)
                        }
                    }
                    // Clipping applies only when layoutResult.d() is true and the input's f is not
                    // 3.
                    val clip = layoutResult.d() && layoutInput.f != 3
                    if (clip) {
                        val size = layoutResult.c
                        // size packs two ints, with the upper 32 bits first and the lower 32 bits
                        // second. For example, 0x0000006400000028 splits into 100 and 40.
                        val bounds = a.a_2.c(0L, l8.b_2.b((size shr 32).toInt(), (size and 0xffffffffL).toInt()))
                        // This h() call is paired with the o() call in the finally block below,
                        // which runs only when clip is set, even if drawing throws.
                        canvas.h()
                        r_2.p(canvas, bounds)
                    }
                    val style = layoutInput.b.a
                    val foreground = style.a
                    // Null style members fall back to the default objects shown here.
                    val decoration = style.m ?: u2.j_2.b
                    val shadow = style.n ?: p0_2.d
                    val drawStyle = style.p ?: k1.g_2.a
                    try {
                        val brush = foreground.c()
                        val unspecified = u2.l_2.a
                        // A non-null brush takes the brush path. Its alpha comes from
                        // foreground.a() unless foreground is the very instance u2.l_2.a (an
                        // identity check), in which case it is 1.0f. Without a brush, a color is
                        // used instead, with i1.u_2.b in the same fallback case.
                        if (brush != null) {
                            n_2.h(
                                paragraph,
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.a() else 1.0f,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        } else {
                            n_2.g(
                                paragraph,
                                canvas,
                                if (foreground !== unspecified) foreground.b() else i1.u_2.b,
                                shadow,
                                decoration,
                                drawStyle,
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.o()
                        }
                    }
                }
                Unit
            }
            4 -> {
                val list = o as List<*>
                val processor = first as j6.e_2
                val onValueChange = second as (Any?) -> Any?
                val session = (third as Ref.ObjectRef<*>).element as p2.c0_2?
                val newValue = processor.i(list)
                // session is read from the ref at call time and skipped when null. onValueChange
                // still receives newValue, after the session has been given it.
                session?.a(null, newValue)
                onValueChange(newValue)
                Unit
            }
            5 -> {
                val node = o as a2_2
                val modifierNode = node as e1.f_2
                // The owner must be a b2.y_2, or the cast throws. A node counts only if that
                // owner's drag-and-drop manager already holds it.
                val owner = a2.g_2.v(second as e1.f_2) as b2.y_2
                if ((owner.dragAndDropManager as b2.a2_2).b.contains(modifierNode)) {
                    val event = (third as n5.h_2).b as DragEvent
                    // On a hit, the node is written to the shared ref before CancelTraversal is
                    // returned, so the caller can read the match once traversal stops.
                    if (s1.c_2.c(modifierNode, q1_2.a(event.x, event.y))) {
                        (first as Ref.ObjectRef<Any?>).element = node
                        return z1_2.CancelTraversal
                    }
                }
                z1_2.ContinueTraversal
            }
            6 -> {
                val node = o as s_2
                // The starting node itself yields false. Reaching the focus owner's f passes the
                // message to okhttp3.a_2.B and returns null instead of a Boolean. Any other node
                // gets the callback's answer.
                if (node == first as s_2) {
                    false
                } else {
                    if (node == (second as androidx.compose.ui.focus.b_2).f) {
                        okhttp3.a_2.B("Focus search landed at the root.")
                        return null
                    }
                    (third as (Any?) -> Any?)(node) as Boolean
                }
            }
            7 -> {
                val onEvent = first as (Any?) -> Any?
                val observer = androidx.navigation.m_2(onEvent, 2)
                val owner = second as u_2
                owner.lifecycle.a(observer)
                val onDispose = third as () -> Any?
                n0.a_2(onDispose, owner, observer, 0)
            }
            8 -> {
                // The call argument o is not used here.
                val registry = first as z0.p_2
                val entry = third as p.k_2
                n0.a_2(registry, second, entry, 1)
            }
            9 -> {
                val layer = o as n0_2
                val scale = second as b2_2?
                val alpha = first as b2_2?
                layer.b(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                layer.h(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                layer.i(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val transformOrigin = third as b2_2?
                layer.m(if (transformOrigin != null) (transformOrigin.value as t0_2).a else t0_2.b)
                Unit
            }
            10 -> {
                val enterExitState = o as p.z_2
                val transition = third as l0_2
                val ordinal = enterExitState.ordinal
                var origin: t0_2? = null
                // Ordinal 1 takes its origin from first. Ordinals 0 and 2 leave origin null, which
                // gives t0_2(t0_2.b). Any other ordinal calls ad.b_2.u() and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ad.b_2.u()
                            return null
                        }
                        transition.a
                    } else {
                        origin = first as t0_2
                    }
                } else {
                    transition.a
                }
                val packed = if (origin != null) origin.a else t0_2.b
                t0_2(packed)
            }
            11 -> {
                val entries = first as z0.p_2
                val entry = second as androidx.navigation.k_2
                // The entry is added to entries before the n0.a_2 is built, so the wrapper sees a
                // list that already contains it.
                entries.add(entry)
                val navigator = third as p4.m_2
                n0.a_2(navigator, entry, entries, 2)
            }
            12 -> {
                val delta = (o as Number).toFloat()
                val scrollable = first as t.j_2
                // The sign flips the delta when scrollable.z is false, and the consumed amount is
                // flipped back before comparing. For example, with a delta of 10, a reported
                // consumption of 4 cancels the job, but a full -10 with z false becomes 10 and
                // does not cancel.
                val sign = if (scrollable.z) 1.0f else -1.0f
                val signedDelta = sign * delta
                val scrollLogic = scrollable.y
                val scope = third as d1_2
                val offset = scrollLogic.d(scrollLogic.g(signedDelta))
                val scopeLogic = scope.a
                val consumed = scrollLogic.f(scrollLogic.d(f1_2.a(scopeLogic, scopeLogic.h, offset, 1))) * sign
                if (Math.abs(consumed) < Math.abs(delta)) {
                    (second as Job).cancel(
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null,
                        )
                    )
                }
                Unit
            }
            13 -> {
                val animation = o as q.i_2
                val value = (animation.e.value as Number).toFloat()
                val previous = first as Ref.FloatRef
                // With a current value of 30 and a previous value of 20, the delta is 10. If the
                // consumer takes 9.2, the gap of 0.8 exceeds 0.5, so animation.i is set false and
                // animation.d is invoked.
                val delta = value - previous.element
                val consumed = (second as b1_2).a(delta)
                // previous is re-read from animation.e after the consumer runs, rather than
                // reusing the earlier value.
                previous.element = (animation.e.value as Number).toFloat()
                (third as Ref.FloatRef).element = (animation.a.b.invoke(animation.f) as Number).toFloat()
                if (Math.abs(delta - consumed) > 0.5f) {
                    animation.i.value = false
                    (animation.d as () -> Any?).invoke()
                }
                Unit
            }
            14 -> {
                val placementScope = o as o0_2
                val density: v2.b_2 = third as h0_2
                val offsetNode = first as w.t0_2
                val rtlAware = offsetNode.z
                val placeable = second as y1.p0_2
                val offsetX = offsetNode.x
                // Kinds 14 and 15 share one body. They differ only in the node type and the flag
                // field (z versus B) that chooses o0_2.f over o0_2.d.
                if (rtlAware) {
                    o0_2.f(placementScope, placeable, density.d0(offsetX), density.d0(offsetNode.y))
                } else {
                    o0_2.d(placementScope, placeable, density.d0(offsetX), density.d0(offsetNode.y))
                }
                Unit
            }
            15 -> {
                val placementScope = o as o0_2
                val density: v2.b_2 = third as h0_2
                val offsetNode = first as w.u0_2
                val rtlAware = offsetNode.B
                val placeable = second as y1.p0_2
                val offsetX = offsetNode.x
                if (rtlAware) {
                    o0_2.f(placementScope, placeable, density.d0(offsetX), density.d0(offsetNode.y))
                } else {
                    o0_2.d(placementScope, placeable, density.d0(offsetX), density.d0(offsetNode.y))
                }
                Unit
            }
            16 -> {
                val placementScope = o as o0_2
                val placeable = first as y1.p0_2
                val measureScope = second as h0_2
                val paddingNode = third as x0_2
                // The horizontal offset depends on the layout direction through paddingNode.x.d,
                // while the vertical one comes from x.c() alone.
                o0_2.d(
                    placementScope,
                    placeable,
                    measureScope.d0(paddingNode.x.d(measureScope.layoutDirection)),
                    measureScope.d0(paddingNode.x.c()),
                )
                Unit
            }
            17 -> {
                val placementScope = o as o0_2
                val items = first as ArrayList<*>
                val pinned = second as x.n_2?
                val size = items.size
                // Items are placed in list order, skipping pinned, and pinned is placed last. If
                // pinned is null, only the list items are placed.
                for (index in 0 until size) {
                    val item = items[index] as x.n_2
                    if (item !== pinned) {
                        item.b(placementScope)
                    }
                }
                pinned?.b(placementScope)
                // Read for state observation
                (third as u0_2).value
                Unit
            }
            18 -> {
                val entry = third as y0.f_2
                val holder = first as y0.g_2
                val registries = holder.b
                val key = second
                val result: n0.a_2?
                if (!registries.containsKey(key)) {
                    holder.a.remove(key)
                    registries.put(key, entry)
                    result = n0.a_2(entry, holder, key, 3)
                } else {
                    ad.b_2.s("Key ", key, " was used multiple times ")
                    result = null
                }
                result
            }
            else -> {
                val drawScope = o as k1.d_2
                val holder: y2.g_2 = first as y2.m_2
                val layoutNode = second as j0_2
                val view: View = third as y2.m_2
                val canvas = drawScope.Y().o()
                // A view marked GONE is not drawn. holder.E is true only while the drawing step
                // runs.
                if (holder.view.visibility != View.GONE) {
                    holder.E = true
                    val owner = layoutNode.s
                    val composeView = owner as? b2.y_2
                    // If the owner is not a b2.y_2, nothing is drawn, but holder.E is still set
                    // and then reset.
                    if (composeView != null) {
                        val androidCanvas: Canvas = i1.e_2.a(canvas)
                        composeView.`getAndroidViewsHandler$ui_release`()
                        view.draw(androidCanvas)
                    }
                    holder.E = false
                }
                Unit
            }
        }
    }
}
