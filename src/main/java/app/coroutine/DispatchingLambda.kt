/*
 * Implements one zero-argument function object whose invoke runs a different body for each kind: 0
 * to 20 each have their own branch, and every other value, negatives included, falls into the last
 * one. Each branch casts target and payload to the types it expects, so the kind and the two
 * objects must be chosen together when the instance is built. Most branches only cause side
 * effects on the objects passed in and return Unit; kinds 0, 5, 9, 10, 14, 20 and the last branch
 * return a computed value. Nothing is cached on the instance itself, so invoking it repeatedly
 * re-runs the chosen body against the current state of target and payload.
 */
package app.coroutine

import app.component.b1_2
import app.component.i1_2
import app.component.j0_2
import app.component.m0_2
import app.component.o_2
import app.component.p0_2
import app.component.r0_2
import app.component.t0_2
import app.component.u0_2
import app.component.u1_2
import app.component.x1
import app.component.y1_2
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.datastore.preferences.protobuf.q1_2
import b1.n_2
import b2.k0
import b2.k1_2
import b2.u2_2
import b2.w2_2
import com.google.android.gms.common.api.internal.j1_2
import d0.c1_2
import d0.e0_2
import d0.i2_2
import g1.s_2
import h0.h0_2
import j2.g0_2
import j2.i0
import java.io.File
import java.util.HashMap
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import n.c0_2
import p0.t_2
import p2.x_2
import y1.n0_2
import y1.o0_2

// Shared function object; [kind] selects which body runs.
class DispatchingLambda(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds the kind-11 instance, with range as target and uriHandler as payload, so invoke opens
     * range's link through uriHandler.
     */
    constructor(state: i2_2?, range: j2.d_2<*>, uriHandler: k1_2) : this(11, range, uriHandler)

    /**
     * Builds the kind-4 instance, with controller as target and entry as payload, so invoke calls
     * controller.d(entry).
     */
    constructor(
        controller: androidx.navigation.n_2,
        entry: androidx.navigation.k_2,
        flag: Boolean
    ) : this(4, controller, entry)

    /**
     * Each branch returns from inside the when. A target or payload of the wrong type for the kind
     * fails with ClassCastException at that branch's first cast.
     */
    override fun invoke(): Any? {
        // Stays null unless a branch assigns it, so kind 0 returns null when nothing qualifies and
        // kind 14 returns null on its early exit.
        var result: Any? = null
        // Serves only as the transform counter in kind 9, starting at 0.
        var index = 0
        val unit = Unit
        val second = payload
        val first = target
        when (kind) {
            // Kind 0 returns a non-null target unchanged. Otherwise the payload must be a non-null
            // i1_2, since the !! throws on null, and a value is built from its c only when
            // P0().w_3 is true.
            0 -> {
                val bounds = first as h1.d_2?
                if (bounds == null) {
                    var coordinator: i1_2? = second as i1_2
                    if (!coordinator!!.P0().w_3) {
                        coordinator = null
                    }
                    if (coordinator != null) {
                        result = a.a_2.c(0L, j0.d_2.C(coordinator.c))
                    }
                } else {
                    result = bounds
                }
                return result
            }

            // Kind 1 visits the chain of nodes linked through e, beginning at nodes.e, and applies
            // every x1 node it reaches to the h2.i_2 object held in configRef.
            1 -> {
                val nodes: b1_2 = (first as j0_2).G
                val configRef = second as Ref.ObjectRef<Any?>
                // If bit 8 is clear in the head's d_3 mask, the whole chain is skipped.
                if (((nodes.f as n_2).d_3 and 8) != 0) {
                    var node: n_2? = nodes.e as y1_2
                    while (node != null) {
                        if ((node.c and 8) != 0) {
                            var current: n_2? = node
                            var stack: r0.d_2<n_2>? = null
                            // Walks depth-first below one matching node. A branch for a single
                            // matching child follows it directly; the stack is created only when
                            // some node has two or more matching children.
                            while (current != null) {
                                if (current is x1) {
                                    if (current.B()) {
                                        // When B() is true, a fresh h2.i_2 replaces whatever
                                        // configRef held, so this node and later ones write into
                                        // the new object. When B() is false, the cast below needs
                                        // configRef to already hold an h2.i_2.
                                        val config = h2.i_2()
                                        configRef.element = config
                                        config.c = true
                                    }
                                    if (current.o0()) {
                                        (configRef.element as h2.i_2).b = true
                                    }
                                    current.n(configRef.element as h2.i_2)
                                } else if ((current.c and 8) != 0 && current is o_2) {
                                    // The first child with bit 8 becomes current without being
                                    // pushed. At the second match, both that child and the new one
                                    // are pushed. Example: children A (bit set), B (clear), C (bit
                                    // set) give current = A after A, and then A and C on the stack
                                    // after C.
                                    var child: n_2? = current.y
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 8) != 0) {
                                            if (++count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = r0.d_2(arrayOfNulls<n_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // Exactly one matching child means descending straight into
                                    // it. With zero or several matches, the next node comes from
                                    // a2.g_2.e(stack) instead.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // When this yields null, the walk below the present chain node
                                // ends.
                                current = a2.g_2.e(stack)
                            }
                        }
                        // Moves on to the next chain node, whether or not the current one had bit
                        // 8 set.
                        node = node.e
                    }
                }
                return unit
            }

            // Kind 2 uses the scope from lookahead.a().x when that is present, and otherwise falls
            // back to the placementScope of the b2.y_2 returned by m0_2.a(lookahead.a).
            2 -> {
                val lookahead = first as r0_2
                val wrapped = lookahead.a().x
                val scope: o0_2 = wrapped?.s ?: (m0_2.a(lookahead.a) as b2.y_2).placementScope
                val placeable = second as p0_2
                val layerBlock = placeable.J
                // Both paths call o0_2.a(scope, measured) and then i0 with the converted position
                // and zIndex. They differ only in whether placeable.J is passed as the third
                // argument.
                if (layerBlock == null) {
                    val measured = lookahead.a()
                    val position = placeable.K
                    val zIndex = placeable.L
                    o0_2.a(scope, measured)
                    measured.i0(v2.h_2.c(position, measured.e), zIndex, null)
                } else {
                    val measured = lookahead.a()
                    val position = placeable.K
                    val zIndex = placeable.L
                    o0_2.a(scope, measured)
                    measured.i0(v2.h_2.c(position, measured.e), zIndex, layerBlock)
                }
                return unit
            }

            3 -> {
                // When c() returns null, kind 3 does nothing and never casts the payload.
                val callback = (first as u1_2).a.c()
                if (callback != null) {
                    val coordinates = second as u0_2
                    callback.invoke(t0_2(coordinates))
                }
                return unit
            }

            4 -> {
                (first as androidx.navigation.n_2).d(second as androidx.navigation.k_2)
                return unit
            }

            // Kind 5 hands the key event to b2.y_2.b and returns whatever that call returns.
            5 -> return b2.y_2.b(first as b2.y_2, second as KeyEvent)

            // Kind 6 removes the view with removeViewInLayout, so no layout request is made. It
            // then drops the entry from both maps.
            6 -> {
                val composeView = first as b2.y_2
                val group: ViewGroup = composeView.`getAndroidViewsHandler$ui_release`()
                val view = second as y2.m_2
                group.removeViewInLayout(view)
                val layoutNodeToHolder: HashMap<j0_2, y2.g_2> =
                    composeView.`getAndroidViewsHandler$ui_release`().layoutNodeToHolder
                // The layout node removed here is the key used below, which keeps
                // holderToLayoutNode and layoutNodeToHolder matched. A view missing from the first
                // map yields null, and remove(null) is then called on the second.
                val removed = composeView.`getAndroidViewsHandler$ui_release`().holderToLayoutNode.remove(view)
                layoutNodeToHolder.remove(removed)
                // Sets the view back to IMPORTANT_FOR_ACCESSIBILITY_AUTO once it has been
                // detached.
                view.setImportantForAccessibility(0)
                return unit
            }

            // Kind 7 compares each scroll value read now, through the getter stored in a, with the
            // value recorded on the last run in c or d.
            7 -> {
                val accessibilityDelegate = second as k0
                val scrollObservation = first as u2_2
                val horizontal = scrollObservation.e
                val vertical = scrollObservation.f
                val oldHorizontal = scrollObservation.c
                val oldVertical = scrollObservation.d
                // Example: a recorded 10f and a current 25f give deltaX = 15f. A missing getter or
                // a missing recorded value gives 0, so the first run only records the starting
                // values.
                val deltaX = if (horizontal != null && oldHorizontal != null)
                    ((horizontal.a as Function0<*>).invoke() as Number).toFloat() - oldHorizontal else 0.0f
                val deltaY = if (vertical != null && oldVertical != null)
                    ((vertical.a as Function0<*>).invoke() as Number).toFloat() - oldVertical else 0.0f
                // Only a real change triggers the work below: refreshing the focused node's
                // bounds, invalidating the view, storing the scroll axes for virtualId and calling
                // s on the layout node.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val virtualId = accessibilityDelegate.w(scrollObservation.a)
                    val focused = accessibilityDelegate.m().f(accessibilityDelegate.n_3) as w2_2?
                    if (focused != null) {
                        // An IllegalStateException from computing or setting the bounds is
                        // swallowed, so the invalidate and the scroll bookkeeping still run.
                        try {
                            val nodeInfo = accessibilityDelegate.o
                            if (nodeInfo != null) {
                                val rect: Rect = accessibilityDelegate.d(focused)
                                nodeInfo.a.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    accessibilityDelegate.d.invalidate()
                    val scrolled = accessibilityDelegate.m().f(virtualId) as w2_2?
                    if (scrolled != null) {
                        val semanticsNode = scrolled.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    accessibilityDelegate.q.i(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    accessibilityDelegate.r.i(virtualId, vertical)
                                }
                                accessibilityDelegate.s(layoutNode)
                            }
                        }
                    }
                }
                // The new values become the baseline even when both deltas were zero, so the next
                // run measures from here.
                if (horizontal != null) {
                    scrollObservation.c = (horizontal.a as Function0<*>).invoke() as Float?
                }
                if (vertical != null) {
                    scrollObservation.d = (vertical.a as Function0<*>).invoke() as Float?
                }
                return unit
            }

            // Kind 8 writes the new value only when i0.a reports that the selection differs or
            // when c differs. An equal value causes no write to state.
            8 -> {
                val newValue = first as x_2
                val selection = newValue.b
                val state = second as p0.u0_2<Any?>
                if (!i0.a(selection, (state.value as x_2).b)
                    || newValue.c != (state.value as x_2).c
                ) {
                    state.value = newValue
                }
                return unit
            }

            // Kind 9 keeps the last text it built in textState.c. With no transforms, that cached
            // text is reused as it stands.
            9 -> {
                val textState = first as i2_2?
                var text: j2.f_2?
                if (textState != null) {
                    val transforms = textState.d
                    if (transforms.isEmpty()) {
                        text = textState.c
                    } else {
                        // With transforms, the text is rebuilt from textState.a on every call.
                        // Each transform runs in list order on the same builderScope, and the
                        // result replaces the cache.
                        val builder = j2.c_2()
                        builder.b(textState.a)
                        val builderScope = d0.k1_2(builder)
                        val size = transforms.size
                        while (index < size) {
                            (transforms.get(index) as Function1<Any?, Any?>).invoke(builderScope)
                            index++
                        }
                        text = builder.f()
                    }
                    textState.c = text
                    if (text != null) {
                        return text
                    }
                }
                // The payload is returned when there is no textState or when the computed text is
                // null.
                text = second as j2.f_2?
                return text
            }

            10 -> {
                // Kind 10 wraps the payload's e in p2.l_2, passes it to the callback u, and always
                // reports true.
                val onImeAction: e0_2 = (first as c1_2).u
                val imeAction = (second as p2.m_2).e
                onImeAction.invoke(p2.l_2(imeAction))
                return true
            }

            // Kind 11 handles only j2.k_2 links. Every other link type returns Unit and nothing is
            // opened.
            11 -> {
                val link = (first as j2.d_2<*>).a as j2.l_2?
                val uriHandler = second as k1_2
                if (link is j2.k_2) {
                    try {
                        val url = link.a
                        try {
                            // Opens the url with an ACTION_VIEW intent started from uriHandler.a.
                            uriHandler.a.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        } catch (e: ActivityNotFoundException) {
                            // This wrapped exception is caught by the outer handler just below, so
                            // a device with no app for the url fails silently and still returns
                            // Unit.
                            throw IllegalArgumentException(s4.a_2.i('.', "Can't open ", url), e)
                        }
                    } catch (e: IllegalArgumentException) {
                    }
                }
                return unit
            }

            12 -> {
                (first as f1.b_2).z.invoke(second as f1.c_2)
                return unit
            }

            13 -> {
                (first as Ref.ObjectRef<Any?>).element = (second as s_2).F0()
                return unit
            }

            14 -> {
                val selectionManager = first as h0_2
                val magnifierSize = ((second as p0.u0_2<*>).value as v2.j_2).a
                val dragPosition = selectionManager.g()
                val center: Long = run computeCenter@{
                    if (dragPosition != null) {
                        val position = dragPosition.a
                        val textState = selectionManager.d
                        val text: j2.f_2? = if (textState != null) textState.a.a else null
                        if (text != null && text.a.length != 0) {
                            val handle = selectionManager.p.value as d0.r0_2?
                            val handleCase = if (handle == null) {
                                -1
                            } else {
                                h0.j0_2.`$SwitchMap$d0$r0_2`[handle.ordinal]
                            }
                            // Cases 1 and 2 take the high 32 bits of j().b, and case 3 takes the
                            // low 32 bits. Example: b = (5 shl 32) or 9 gives 5 for cases 1 and 2
                            // and 9 for case 3.
                            if (handleCase != -1) {
                                val offsetBits: Long
                                if (handleCase != 1 && handleCase != 2) {
                                    if (handleCase != 3) {
                                        // Any other mapped case calls ad.b_2.u() and then returns
                                        // null from invoke, not a wrapped center.
                                        ad.b_2.u()
                                        return result
                                    }
                                    offsetBits = selectionManager.j().b and 0xffffffffL
                                } else {
                                    offsetBits = selectionManager.j().b shr 32
                                }
                                val offset = offsetBits.toInt()
                                val layoutState = selectionManager.d
                                if (layoutState != null) {
                                    val layoutResult = layoutState.d()
                                    if (layoutResult != null) {
                                        val valueState = selectionManager.d
                                        if (valueState != null) {
                                            val annotated = valueState.a.a
                                            if (annotated != null) {
                                                // The offset is first mapped by b.d and then passed
                                                // to j0.b_2.m together with 0 and the text length.
                                                val transformedOffset = j0.b_2.m(
                                                    selectionManager.b.d(offset), 0, annotated.a.length
                                                )
                                                val handleX = h1.c_2.d(layoutResult.d(position))
                                                val textLayout: g0_2 = layoutResult.a
                                                val line = textLayout.f(transformedOffset)
                                                val multiParagraph = textLayout.b
                                                val lineLeft = textLayout.g(line)
                                                val lineRight = textLayout.h(line)
                                                // The bounds for clampedX come from Math.min and
                                                // Math.max, so the check holds whichever of lineLeft
                                                // and lineRight is larger.
                                                val clampedX = j0.b_2.l(
                                                    handleX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight)
                                                )
                                                // A zero magnifier size skips the distance test.
                                                // Otherwise, with a width (high 32 bits) of 200, the
                                                // handle may lie at most 100 from clampedX. For
                                                // example, 350 against 300 keeps the center, while
                                                // 450 against 300 falls through to the fallback.
                                                if (v2.j_2.a(magnifierSize, 0L)
                                                    || !(Math.abs(handleX - clampedX) > (magnifierSize shr 32).toInt() / 2)
                                                ) {
                                                    // The y coordinate is halfway between d(line) and
                                                    // b(line). For example, 40 and 60 give 50.
                                                    val lineTop = multiParagraph.d(line)
                                                    return@computeCenter q1_2.a(
                                                        clampedX, (multiParagraph.b(line) - lineTop) / 2 + lineTop
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Packed NaN/NaN: no position
                    9205357640488583168L
                }
                result = h1.c_2(center)
                return result
            }

            // Kind 15 always removes the state-change listener, and removes the optional
            // touch-exploration listener only when one is present.
            15 -> {
                val listener = first as n0.h_2
                val manager = second as AccessibilityManager
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.b
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                // The services listener is removed only on API 33 or higher, the level where that
                // listener type exists.
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.c
                    if (servicesListener != null) {
                        n0.e_2.b(manager, f0.g_2.f(servicesListener))
                    }
                }
                return unit
            }

            // Kind 16 calls observer.w for every occupied slot of the set. Each metadata Long
            // packs one control byte for each of 8 slots, and element index = group * 8 + slot.
            16 -> {
                val set = first as c0_2<*>
                val observer = second as t_2
                val elements = set.b
                val metadata = set.a
                // Groups run from 0 to lastIndex inclusive, so the final metadata Long is never
                // scanned. A metadata array with fewer than two entries visits nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slot = metadata[group]
                        // Skip groups without any occupied slot
                        if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every group before lastIndex and 7 for lastIndex itself,
                            // since inv() of 0 is -1 and -1 ushr 31 is 1. Example: with lastIndex
                            // 2, groups 0 and 1 scan 8 slots each and group 2 scans 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slotIndex in 0 until count) {
                                // A low byte under 128, meaning its high bit is clear, marks the
                                // slot as occupied.
                                if ((0xffL and slot) < 128L) {
                                    observer.w(elements[(group shl 3) + slotIndex])
                                }
                                slot = slot shr 8
                            }
                            // Only the last group has a count other than 8, so this returns after
                            // scanning it.
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (group == lastIndex) {
                            return unit
                        }
                        group++
                    }
                }
                return unit
            }

            17 -> {
                (first as p4.m_2).e(second as androidx.navigation.k_2, false)
                return unit
            }

            18 -> {
                (first as gd.i_2).e(second)
                return unit
            }

            19 -> {
                (first as Ref.ObjectRef<Any?>).element = a2.g_2.h(second as r.b0_2, n0_2.a)
                return unit
            }

            // Kind 20 builds a path under the application's filesDir, whichever Context was
            // passed. For example, name "settings" gives
            // filesDir/datastore/settings.preferences_pb. Only the File object is created, not the
            // file on disk.
            20 -> {
                val context = first as Context
                val name: String = (second as x3.b_2).a
                val fileName = name + ".preferences_pb"
                return File(context.applicationContext.filesDir, "datastore/" + fileName)
            }

            else -> {
                // Every kind outside 0 to 20 lands here. It builds a z.o_2 from the scope, the
                // target's value and a j1_2 made from the scope's stored yc.f_2 and that same
                // value.
                val value = (first as p0.b0_2<*>).value as z.n_2
                val scope = second as z.d_2
                val handle = j1_2((scope.c.f as y.y_2).value as yc.f_2, value)
                return z.o_2(scope, value, handle)
            }
        }
    }
}
