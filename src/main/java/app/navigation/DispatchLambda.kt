/*
 * Routes one argument to one of many unrelated bodies picked by kind, each casting the captured
 * target and the argument to the types that body needs. Kind 0 restores saved back-stack data from
 * a Bundle onto a controller built from a Context. Kind 1 builds a border draw result and keeps a
 * path, bitmap, canvas and draw scope cached on the border object between calls. Kinds 4, 10 and
 * 16 apply a scroll delta and return the amount consumed, and kind 17 turns a delta into a page
 * move. The rest call callbacks, set state values or run under a lock; the lambda itself holds no
 * mutable state.
 */
package app.navigation

import app.component.c2
import android.content.Context
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import androidx.datastore.preferences.protobuf.q1_2
import b2.v0_2
import ec.w_2
import i1.c0_2
import i1.f0_2
import i1.g0_2
import i1.h0_2
import i1.i0
import i1.l0_2
import i1.s0_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.y_2
import kotlin.math.ceil
import p0.e0_2
import p0.x0_2
import p0.y0_2
import app.interaction.l1_2
import t.f1_2
import t.o0_2
import u3.a0_2
import u3.k0
import y1.b0_2
import z.d0_2
import z.x_2

// Several single-argument lambdas merged into one class; `kind` selects the body.
class DispatchLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Always selects the kind 17 body, which reads its page state from the b field of the d0_2
     * target.
     */
    constructor(target: d0_2, unused: o0_2) : this(target, 17)

    /**
     * Every branch casts p1 and target without checks, so pairing a kind with the wrong target or
     * argument type throws ClassCastException; a kind outside 0 to 17 reaches the locked else
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // The controller is returned even when the bundle is null, in which case nothing is
            // restored onto it.
            0 -> {
                val bundle = p1 as Bundle?
                val navController = j0.c_2.q(target as Context)
                val map = navController.n
                if (bundle != null) {
                    // The class loader is set before any parcelable is read so that the Parcelable
                    // classes stored in the bundle can be unmarshalled.
                    bundle.classLoader = navController.a.classLoader
                    navController.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    // Clearing before the refill stops saved stacks from an earlier restore from
                    // surviving next to the new ones.
                    map.clear()
                    val argData = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val breadcrumbIds = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two lists are paired by position and the string list must be at least as
                    // long, e.g. ids [3, 7] with ["a", "b"] store 3 with "a" and 7 with "b"; if
                    // either list is missing, no pairs are stored.
                    if (argData != null && breadcrumbIds != null) {
                        var i = 0
                        for (id in argData) {
                            navController.m.put(id, breadcrumbIds[i])
                            i++
                        }
                    }
                    // Each key names its own array, stored under the backStackStates key plus a
                    // colon plus the key; keys with no array are skipped and get no map entry.
                    val stringList = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stringList != null) {
                        for (key in stringList) {
                            val parcelableArray = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$key")
                            if (parcelableArray != null) {
                                // Entries are appended in saved order, so the first element of the
                                // array ends up at the front of the deque.
                                val stack = fc.i_2(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    stack.addLast(parcelable as androidx.navigation.l_2)
                                }
                                map.put(key, stack)
                            }
                        }
                    }
                    // If the flag was not saved, getBoolean yields false.
                    navController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return navController
            }
            // Draws nothing special unless the scaled width is non-negative and the smaller side
            // of the size is positive; otherwise the fixed result r.j_2.b is drawn.
            1 -> {
                val drawScope = p1 as f1.c_2
                val border = target as r.l_2
                val borderWidth = border.A
                val result: n5.h_2?
                if (drawScope.a() * borderWidth >= 0.0f && h1.f_2.c(drawScope.a.e()) > 0.0f) {
                    // When v2.e_2.a holds for the width and 0 the stroke is 1 px; otherwise the
                    // width scaled by drawScope.a() is rounded up, e.g. 1.5 scaled by 2 gives 3.
                    val strokeWidthPx = if (v2.e_2.a(border.A, 0.0f)) {
                        1.0f
                    } else {
                        ceil(drawScope.a() * border.A)
                    }
                    val minDimension = h1.f_2.c(drawScope.a.e())
                    // The stroke is capped at half the smaller side, rounded up: on a 5 by 20 area
                    // a 10 px stroke becomes ceil(2.5) = 3.
                    val strokeWidth = Math.min(strokeWidthPx, ceil(minDimension / 2f))
                    // Stroke centres sit half a stroke in from the edge and the stroked size is
                    // one full stroke smaller, so the stroke stays inside the bounds.
                    val halfStroke = strokeWidth / 2f
                    val topLeft = q1_2.a(halfStroke, halfStroke)
                    val borderSize = l8.b_2.b(
                        h1.f_2.d(drawScope.a.e()) - strokeWidth,
                        h1.f_2.b(drawScope.a.e()) - strokeWidth
                    )
                    // With a 3 px stroke on a 5 px side, 6 > 5, so the fill case below is chosen.
                    val doubleStroke = strokeWidth * 2f
                    // The stroke covers the whole shape, so it is drawn as a fill
                    val fillArea = doubleStroke > h1.f_2.c(drawScope.a.e())
                    // The shape is resolved for the current size and layout direction; each of the
                    // three outline types then takes its own drawing path.
                    val outline: i0 = border.C.c(drawScope.a.e(), drawScope.a.layoutDirection, drawScope)
                    if (outline is f0_2) {
                        val brush: s0_2? = border.B
                        val path = outline.a
                        // A stroke wide enough to cover the shape skips the bitmap work and hands
                        // the outline and brush straight to the draw call.
                        if (fillArea) {
                            result = drawScope.b(o2.r_2(14, outline, brush))
                        } else {
                            val config: Int
                            val colorFilter: i1.m_2?
                            if (brush != null) {
                                val color = brush.a
                                colorFilter = i1.m_2(
                                    color, 5,
                                    if (Build.VERSION.SDK_INT >= 29) i1.n_2.a.a(color, 5)
                                    else PorterDuffColorFilter(l0_2.w(color), l0_2.z(5))
                                )
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val pathBounds = (path as i1.j_2).e()
                            // The cache is created on first use and stays on the border, so its
                            // path, bitmap, canvas and scope are reused by later calls.
                            if (border.z == null) {
                                border.z = r.i_2()
                            }
                            val cache = border.z
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = l0_2.h()
                                cache.d = borderPath
                            }
                            // The shared path is reset before reuse, filled from the path bounds
                            // and then combined with the outline path using op 0.
                            borderPath.i()
                            i1.j0_2.b(borderPath, pathBounds)
                            borderPath.h(borderPath, path, 0)
                            val cacheRef = y_2()
                            // Both extents of the path bounds are rounded up and packed into one
                            // Long, which the allocation below reads back as the high and low 32
                            // bits.
                            val pathSize = j0.d_2.c(ceil(pathBounds.c()).toInt(), ceil(pathBounds.b()).toInt())
                            val drawCache = border.z
                            var imageBitmap = drawCache.a
                            var canvas = drawCache.b
                            val currentConfig = if (imageBitmap != null) c0_2(imageBitmap.a()) else null
                            val compatible: Boolean
                            // No cached bitmap, or one whose config value is not 0, needs a bitmap
                            // whose config equals the wanted one; a cached bitmap with config 0
                            // counts as compatible with either wanted config.
                            if (currentConfig == null || currentConfig.a != 0) {
                                val bitmapConfig = if (imageBitmap != null) c0_2(imageBitmap.a()) else null
                                compatible = bitmapConfig != null && config == bitmapConfig.a
                            } else {
                                compatible = true
                            }
                            // Reallocate the cached bitmap when missing, too small or of another config
                            if (imageBitmap == null || canvas == null ||
                                h1.f_2.d(drawScope.a.e()) > imageBitmap.a.width ||
                                h1.f_2.b(drawScope.a.e()) > imageBitmap.a.height ||
                                !compatible
                            ) {
                                // The new bitmap takes the path-bounds size, not the draw-scope
                                // size tested in the condition above.
                                imageBitmap = l0_2.f((pathSize shr 32).toInt(), (0xffffffffL and pathSize).toInt(), config)
                                drawCache.a = imageBitmap
                                canvas = l0_2.a(imageBitmap)
                                drawCache.b = canvas
                            }
                            var canvasDrawScope = drawCache.c
                            // The canvas draw scope is also created once and kept in the cache.
                            if (canvasDrawScope == null) {
                                canvasDrawScope = k1.b_2()
                                drawCache.c = canvasDrawScope
                            }
                            val drawContext: c2 = canvasDrawScope.b
                            val drawParams = canvasDrawScope.a
                            val size = j0.d_2.C(pathSize)
                            val layoutDirection = drawScope.a.layoutDirection
                            // The shared scope's four parameters are saved, pointed at this canvas
                            // and size, and put back after drawing, so reusing the cached scope
                            // carries no settings from this call into the next.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val scope: k1.d_2 = canvasDrawScope
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = drawScope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = size
                            canvas.h()
                            k1.d_2.y(scope, i1.u_2.b, 0L, size, 58)
                            // Moving by minus the bounds origin puts the path's top-left at the
                            // bitmap origin; the outer finally undoes the move even if drawing
                            // throws.
                            val translateX = -pathBounds.a
                            val translateY = -pathBounds.b
                            (drawContext.b as a8.i_2).G(translateX, translateY)
                            try {
                                // The outline is stroked at twice the computed width before the
                                // combined border path is drawn on top.
                                k1.d_2.n0(scope, outline.a, brush, 0.0f, k1.h_2(doubleStroke, 0.0f, 0, 0, 30), 52)
                                val width = h1.f_2.d(scope.e())
                                // Each axis grows by one unit around the pivot from scope.f0(),
                                // e.g. an extent of 100 gives a scale of 101/100 = 1.01.
                                val scaleX = (width + 1f) / h1.f_2.d(scope.e())
                                val scaleY = (h1.f_2.b(scope.e()) + 1f) / h1.f_2.b(scope.e())
                                val pivot = scope.f0()
                                // The saved size and the matching o() calls in the finally block
                                // keep the scale from reaching anything drawn later on this
                                // context.
                                val savedSize = drawContext.v()
                                drawContext.o().h()
                                try {
                                    (drawContext.b as a8.i_2).F(scaleX, scaleY, pivot)
                                    k1.d_2.n0(scope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.o().o()
                                    drawContext.L(savedSize)
                                }
                            } finally {
                                (drawContext.b as a8.i_2).G(-translateX, -translateY)
                            }
                            canvas.o()
                            // The scope parameters are restored only after the canvas work has
                            // finished.
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            // Lets the platform prepare the bitmap for drawing before it is handed
                            // on.
                            imageBitmap.a.prepareToDraw()
                            // The finished bitmap reaches the draw result through the cacheRef
                            // holder, together with the bounds, size and filter.
                            cacheRef.a = imageBitmap
                            result = drawScope.b(j2.m_2(pathBounds, cacheRef, pathSize, colorFilter))
                        }
                    } else if (outline is h0_2) {
                        val brush: s0_2? = border.B
                        val roundRect = outline.a
                        // If be.b_2.o accepts the rounded rect, it is drawn directly with the
                        // radius from roundRect.e and a stroke style; otherwise a path is built
                        // from it.
                        if (be.b_2.o(roundRect)) {
                            val cornerRadius = roundRect.e
                            val stroke = k1.h_2(strokeWidth, 0.0f, 0, 0, 30)
                            result = drawScope.b(
                                r.k_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                            )
                        } else {
                            if (border.z == null) {
                                border.z = r.i_2()
                            }
                            val cache = border.z
                            var borderPath = cache.d
                            if (borderPath == null) {
                                borderPath = l0_2.h()
                                cache.d = borderPath
                            }
                            borderPath.i()
                            i1.j0_2.a(borderPath, roundRect)
                            // When stroking, a second rounded rect is built inset by strokeWidth
                            // at its start edges, with each far edge and each radius reduced by
                            // the stroke, and it is combined with the outer path using op 0; when
                            // filling, the outer path is drawn alone.
                            if (!fillArea) {
                                val insetPath = l0_2.h()
                                val right = roundRect.b() - strokeWidth
                                val bottom = roundRect.a() - strokeWidth
                                val topLeftRadius = j0.a_2.D(roundRect.e, strokeWidth)
                                val topRightRadius = j0.a_2.D(roundRect.f, strokeWidth)
                                val bottomLeftRadius = j0.a_2.D(roundRect.h, strokeWidth)
                                val bottomRightRadius = j0.a_2.D(roundRect.g, strokeWidth)
                                i1.j0_2.a(
                                    insetPath,
                                    h1.e_2(
                                        strokeWidth, strokeWidth, right, bottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
                                    )
                                )
                                borderPath.h(borderPath, insetPath, 0)
                            }
                            result = drawScope.b(o2.r_2(15, borderPath, brush))
                        }
                    } else if (outline is g0_2) {
                        val brush: s0_2? = border.B
                        val offset = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) drawScope.a.e() else borderSize
                        val style: k1.e_2 = if (fillArea) k1.g_2.a else k1.h_2(strokeWidth, 0.0f, 0, 0, 30)
                        result = drawScope.b(p.g0_2(brush, offset, rectSize, style, 1))
                    } else {
                        // Any other outline type goes through ad.b_2.u() and yields a null result.
                        ad.b_2.u()
                        result = null
                    }
                } else {
                    result = drawScope.b(r.j_2.b)
                }
                return result
            }
            2 -> {
                // The cast only checks the argument type; its value is not used.
                p1 as h1.c_2
                val clickable: r.d_2 = target as r.q_2
                // The callback E runs only while D is set; kind 3 does the same for an r.t_2
                // target.
                if (clickable.D) {
                    clickable.E.invoke()
                }
                return Unit
            }
            3 -> {
                p1 as h1.c_2
                val clickable: r.d_2 = target as r.t_2
                if (clickable.D) {
                    clickable.E.invoke()
                }
                return Unit
            }
            // The drag offset plus the carried remainder receiver.e is added to the position and
            // clamped to 0..receiver.d.e(); the whole part is stored and the fraction carried.
            // Example: position 10, offset 2.7, carry 0.4, max 100 gives 13.1, consumed 3.1,
            // rounded 3, position 13, carry 0.1, and returns 2.7 because no clamp happened; a
            // clamp returns the consumed amount instead.
            4 -> {
                val offset = (p1 as Number).toFloat()
                val receiver = target as l1_2
                val position: y0_2 = receiver.a
                val newValue = position.e() + offset + receiver.e
                val clampedValue = j0.b_2.l(newValue, 0.0f, receiver.d.e())
                val changed = newValue != clampedValue
                val consumed = clampedValue - position.e()
                val rounded = Math.round(consumed)
                position.f(position.e() + rounded)
                receiver.e = consumed - rounded
                return if (changed) consumed else offset
            }
            5 -> {
                // The packed value of the argument is wrapped in s.i_2 and stored in target.a.
                val size = (p1 as h1.c_2).a
                val target = target as s.k_2
                val value = s.i_2(size)
                target.a.setValue(value)
                return Unit
            }
            6 -> {
                val density = p1 as y1.p_2
                (target as t.y0_2).O.C = density
                return Unit
            }
            7 -> {
                // The result of f1_2.a is wrapped back into the same h1.c_2 value type.
                val weight = (p1 as h1.c_2).a
                val receiver = target as f1_2
                val calculatedWeight = f1_2.a(receiver, receiver.h, weight, receiver.g)
                return h1.c_2(calculatedWeight)
            }
            8 -> {
                val throwable = p1 as Throwable
                val target = target as u1.c0_2
                val continuation = target.c
                // The continuation is resumed with the throwable and then cleared, so a second
                // call does nothing.
                if (continuation != null) {
                    continuation.g(throwable)
                }
                target.c = null
                return Unit
            }
            9 -> {
                val exception = p1 as Throwable?
                val state = target as a0_2
                // A non-null exception is wrapped in k0 and sent to state.h before the close,
                // while null skips only this step.
                if (exception != null) {
                    state.h.i(k0(exception))
                }
                // Close the lazily created value only if it was initialized
                if (state.j.b !== w_2.a) {
                    (state.j.getValue() as u3.h0_2).close()
                }
                return Unit
            }
            // The delta is negated and set to zero when the state cannot move that way; otherwise
            // it goes into the pending amount state.g, whose rounded value is offered once it
            // passes 0.5. E.g. -0.3 with nothing pending leaves 0.3 pending, offers nothing and
            // returns -0.3, so a sub-pixel delta counts as fully consumed.
            10 -> {
                val scrollAmount = (p1 as Number).toFloat()
                val state = target as x.s_2
                var scrollPixels = -scrollAmount
                if (scrollPixels < 0.0f && !state.d() || scrollPixels > 0.0f && !state.c()) {
                    scrollPixels = 0.0f
                } else {
                    val pendingScroll = state.g
                    // Precondition: a drag may begin with at most 0.5 pending, otherwise
                    // IllegalStateException is thrown.
                    if (!(Math.abs(pendingScroll) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll: $pendingScroll")
                    }
                    state.g = pendingScroll + scrollPixels
                    if (Math.abs(state.g) > 0.5f) {
                        val metrics = state.e.getValue() as x.m_2
                        val previousScroll = state.g
                        val delta = Math.round(previousScroll)
                        val near: x.m_2? = state.c
                        val consumed = metrics.d(delta, !state.b)
                        // The near metrics get the delta only after the main metrics accept it,
                        // and both must accept for the success path; on failure k() is called on
                        // job j if one exists.
                        if (if (consumed && near != null) near.d(delta, true) else consumed) {
                            state.f(metrics, state.b, true)
                            state.u.setValue(Unit)
                            state.h(previousScroll - state.g, metrics)
                        } else {
                            val job: a2.j0_2? = state.j
                            if (job != null) {
                                job.k()
                            }
                            state.h(previousScroll - state.g, state.g())
                        }
                    }
                    // Whatever still exceeds 0.5 in magnitude is taken off the reported amount and
                    // discarded, so it is not carried into the next drag.
                    if (!(Math.abs(state.g) <= 0.5f)) {
                        scrollPixels -= state.g
                        state.g = 0.0f
                    }
                }
                return -scrollPixels
            }
            11 -> {
                p1 as e0_2
                // Wraps the target with tag 7; kind 12 uses tag 9 for a y.z_2 target.
                return v0_2(target as y.s_2, 7)
            }
            12 -> {
                p1 as e0_2
                return v0_2(target as y.z_2, 9)
            }
            13 -> {
                val validator = (target as y0.g_2).c
                // With no validator every value passes.
                return if (validator != null) validator.a(p1) else true
            }
            14 -> {
                val entry = p1 as Map.Entry<*, *>
                val key = entry.key
                val value = entry.value as y1.v0_2
                val receiver = target as b0_2
                val index = receiver.w.k(key)
                val removed: Boolean
                // An entry whose key index from receiver.w lies in 0 until receiver.e yields
                // false; any other entry first has a() called on its value and then yields true.
                if (index >= 0 && index < receiver.e) {
                    removed = false
                } else {
                    value.a()
                    removed = true
                }
                return removed
            }
            15 -> {
                val constraints = p1 as v2.b_2
                (target as a2.j0_2).U(constraints)
                return Unit
            }
            // The delta is split into a whole part from uc.a_2.E and a fraction carried in
            // state.h, the resulting absolute scroll is clamped to state.g..state.f, and the
            // consumed amount is applied either by shifting the last measured layout in place or
            // by moving the scroll position and asking for a remeasure.
            16 -> {
                var floatValue = (p1 as Number).toFloat()
                val state = target as x_2
                // Converting to Long before multiplying keeps a large product from overflowing
                // Int.
                val pageOffset = state.j().toLong() * state.o()
                val currentScroll = uc.a_2.E(state.k() * state.o()) + pageOffset
                val accumulated = state.h + floatValue
                val scroll = uc.a_2.E(accumulated)
                state.h = accumulated - scroll
                // A delta under 0.0001 in magnitude is returned as is without moving, though its
                // fraction has already been added to the carry.
                if (!(Math.abs(floatValue) < 0.0001f)) {
                    val proposedScroll = currentScroll + scroll
                    val clampedScroll = j0.b_2.n(proposedScroll, state.g, state.f)
                    // Example: current 90, whole part 20, bounds 0..100 gives 110 clamped to 100,
                    // so hitBounds is true and 10 is consumed.
                    val hitBounds = proposedScroll != clampedScroll
                    val consumedScroll = clampedScroll - currentScroll
                    val consumedFloat = consumedScroll.toFloat()
                    state.i = consumedFloat
                    // The direction flags change only on nonzero movement, so they keep the last
                    // direction while movement is zero.
                    if (Math.abs(consumedScroll) != 0L) {
                        state.E.setValue(consumedFloat > 0.0f)
                        state.F.setValue(consumedFloat < 0.0f)
                    }
                    val measureResult = state.o.getValue() as z.r_2
                    val consumedInt = consumedScroll.toInt()
                    val scrollDelta = -consumedInt
                    val viewportEnd = measureResult.g
                    val viewportStart = measureResult.f
                    val visibleItems = measureResult.a as List<*>
                    val itemSpan = measureResult.b + measureResult.c
                    var appliedWithoutRemeasure = false
                    // Shift the visible items directly when the scroll stays within the current layout
                    if (!measureResult.n && !visibleItems.isEmpty() && measureResult.h != null) {
                        val newOffset = measureResult.k - scrollDelta
                        // The shift must keep the first-item offset within 0 until itemSpan and
                        // the fraction strictly inside -0.5..0.5: with itemSpan 100, k 40 and
                        // scrollDelta -30, newOffset 70 and fraction -0.3 pass when j is 0.
                        if (newOffset >= 0 && newOffset < itemSpan) {
                            val fraction = if (itemSpan != 0) scrollDelta.toFloat() / itemSpan else 0.0f
                            val newFraction = measureResult.j - fraction
                            if (measureResult.i != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                                val firstItem = visibleItems.first() as z.g_2
                                val lastItem = visibleItems.last() as z.g_2
                                // The room between the first and last items' l and the viewport
                                // edges must strictly exceed the shift on the side the content
                                // moves toward.
                                val canApply = if (scrollDelta < 0) {
                                    Math.min(
                                        firstItem.l + itemSpan - viewportStart,
                                        lastItem.l + itemSpan - viewportEnd
                                    ) > -scrollDelta
                                } else {
                                    Math.min(viewportStart - firstItem.l, viewportEnd - lastItem.l) > scrollDelta
                                }
                                if (canApply) {
                                    measureResult.j -= fraction
                                    measureResult.k -= scrollDelta
                                    // Visible, before and after items all move by the same delta
                                    // so that they match the updated j and k.
                                    for (index in 0 until visibleItems.size) {
                                        (visibleItems[index] as z.g_2).a(scrollDelta)
                                    }
                                    val beforeItems = measureResult.o
                                    for (index in 0 until beforeItems.size) {
                                        (beforeItems[index] as z.g_2).a(scrollDelta)
                                    }
                                    val afterItems = measureResult.p
                                    for (index in 0 until afterItems.size) {
                                        (afterItems[index] as z.g_2).a(scrollDelta)
                                    }
                                    // This step sets flag l when a positive delta is applied and
                                    // never clears it.
                                    if (!measureResult.l && scrollDelta > 0) {
                                        measureResult.l = true
                                    }
                                    state.h(measureResult, true)
                                    state.A.setValue(Unit)
                                    appliedWithoutRemeasure = true
                                }
                            }
                        }
                    }
                    // If the in-place shift did not happen, the consumed pixels become a fraction
                    // of owner.o(), or 0 when that is 0, which is added to the offset, and k() is
                    // called on the remeasurement if there is one.
                    if (!appliedWithoutRemeasure) {
                        val scrollPosition: com.google.android.gms.common.api.internal.o0_2 = state.c
                        val owner = scrollPosition.b as x_2
                        val offsetFraction = scrollPosition.d as x0_2
                        val fractionDelta = if (owner.o() == 0) 0.0f else consumedInt.toFloat() / owner.o()
                        offsetFraction.f(offsetFraction.e() + fractionDelta)
                        val remeasurement = state.w.getValue() as a2.j0_2?
                        if (remeasurement != null) {
                            remeasurement.k()
                        }
                    }
                    // The clamped amount is returned only when a bound was hit; otherwise the
                    // whole incoming delta is reported as consumed.
                    floatValue = if (hitBounds) consumedScroll.toFloat() else floatValue
                }
                return floatValue
            }
            17 -> {
                val floatValue = (p1 as Number).toFloat()
                val state = (target as d0_2).b
                // The delta divided by state.o(), or 0 when that is 0, goes through uc.a_2.D to
                // give a page count; it is added to state.j(), passed through state.i and handed
                // to r_3.f.
                val pages = uc.a_2.D(if (state.o() != 0) floatValue / state.o() else 0.0f)
                val targetPage = state.i(state.j() + pages)
                state.r_3.f(targetPage)
                return Unit
            }
            else -> {
                // A kind outside 0 to 17 ends here, under a lock on holder.f, so that creating and
                // registering the recorded object and the call to scope.c happen as one step.
                val holder = target as z0.s_2
                synchronized(holder.f) {
                    val scope = holder.h
                    val currentScope = scope.b
                    val token = scope.d
                    var recorded = scope.c
                    // The recorded object is created once per scope, registered through scope.f.i
                    // and reused by later calls.
                    if (recorded == null) {
                        recorded = n.w_2()
                        scope.c = recorded
                        scope.f.i(currentScope, recorded)
                    }
                    scope.c(p1, token, currentScope, recorded)
                }
                return Unit
            }
        }
    }
}
