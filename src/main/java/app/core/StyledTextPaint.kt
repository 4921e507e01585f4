/*
 * Extends TextPaint with cached copies of the last color, brush, shader size, draw style, shadow
 * and text decoration. Each apply call returns early when its value is unchanged; otherwise it
 * pushes the change to the paint, partly through a lazily created SaveStreakContinuation wrapper.
 * For gradients, the built shader is kept in derived state and rebuilt only when the brush or the
 * size changes.
 */
package app.core

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import app.home.ui.CoroutineAwaiter
import geometry.Offset
import geometry.ShaderSize
import graphics.ColorFilter
import graphics.GradientBrush
import graphics.InvalidationTracker
import graphics.Shadow
import graphics.ShaderBrush
import graphics.draw.DrawStyle
import graphics.draw.NodeUtils
import graphics.draw.Stroke
import paint.SaveStreakContinuation
import state.ComposeUtils
import state.ReadOnlyStateHolder
import text.TextDecoration

class StyledTextPaint(flags: Int) : TextPaint(flags) {

    @JvmField
    var paintWrapper: SaveStreakContinuation? = null
    /**
     * Created on first use and reused after that for this paint.
     */
    val PaintWrapper get() = paintWrapper ?: SaveStreakContinuation(this).also { paintWrapper = it }

    @JvmField
    var color: Int = 0
    @JvmField
    var shader: InvalidationTracker? = null
    @JvmField
    var shaderState: ReadOnlyStateHolder? = null
    @JvmField
    var shaderSize: ShaderSize? = null
    @JvmField
    var paintStyle: DrawStyle? = null
    @JvmField
    var shadow: Shadow? = null
    @JvmField
    var textDecoration: TextDecoration? = null

    /**
     * Only this method updates the cached color; applyColorLong sets the paint color without
     * touching it.
     */
    fun applyColorInt(color: Int) {
        if (color == this.color) return
        PaintWrapper.setColorInt(color)
        this.color = color
    }

    /**
     * A null brush clears all shader state. A ShaderBrush becomes a plain color with the alpha
     * folded in, which also clears the shader. A GradientBrush keeps its cached shader unless the
     * brush or the packed size differs.
     */
    fun applyBrush(brush: InvalidationTracker?, size: Long, alpha: Float) {
        when {
            brush == null -> {
                shaderState = null
                shader = null
                shaderSize = null
                setShader(null)
            }

            brush is ShaderBrush -> {
                val intColor = CoroutineAwaiter.copyWithAlpha(brush.color, alpha)
                applyColorLong(intColor)
            }
            brush is GradientBrush -> {
                val currentShader = if (this.shader != brush
                    || shaderSize == null
                    || !ShaderSize.matches(shaderSize!!.packedValue, size)
                ) {
                    // this size value never gets a shader of its own; the last one stays in use
                    if (size != 9205357640488583168L) {
                        // shader and shaderSize change only here, so after a call with the
                        // excluded size, a later call with a real size still rebuilds the shader.
                        shader = brush
                        shaderSize = ShaderSize(size)
                        ComposeUtils.derivedStateOf { brush.createShader(size) }
                            .also { shaderState = it }
                            .value as Shader?
                    } else {
                        shaderState?.value as Shader?
                    }
                } else {
                    // previous shader is still valid
                    shaderState?.value as Shader?
                }

                PaintWrapper.setShader(currentShader)
                ShaderAlpha.applyAlpha(this, alpha)
            }
        }
    }

    fun applyColorLong(color: Long) {
        // the value 16 leaves the paint unchanged
        if (color != 16L) {
            setColor(ColorFilter.toColorInt(color))
            shaderState = null
            shader = null
            shaderSize = null
            setShader(null)
        }
    }

    /**
     * Null and unchanged styles are skipped. Fill sets FILL. A Stroke sets width, miter, join and
     * cap and clears any path effect. Any other style is recorded but leaves the paint as it was.
     */
    fun setPaintStyle(style: DrawStyle?) {
        if (style == null || paintStyle == style) return

        paintStyle = style
        when {
            style == NodeUtils.fill -> this.setStyle(Paint.Style.FILL)
            style is Stroke -> {
                PaintWrapper.setStyle(Paint.Style.STROKE.ordinal)
                PaintWrapper.setStrokeWidth(style.width)
                (PaintWrapper.paint as Paint).strokeMiter = style.miter
                PaintWrapper.setStrokeJoin(style.join)
                PaintWrapper.setStrokeCap(style.cap)
                (PaintWrapper.paint as Paint).pathEffect = null
            }
        }
    }

    fun setShadow(shadow: Shadow?) {
        if (shadow == null || this.shadow == shadow) return

        this.shadow = shadow
        if (shadow == Shadow.none) {
            this.clearShadowLayer()
        } else {
            // A zero blur is raised to the smallest positive float, because Android's
            // setShadowLayer removes the shadow when the radius is 0.
            this.setShadowLayer(
                shadow.blurRadius.let { if (it == 0f) Float.MIN_VALUE else it },
                Offset.xOf(shadow.offset),
                Offset.yOf(shadow.offset),
                ColorFilter.toColorInt(shadow.color))
        }
    }

    fun setTextDecoration(value: TextDecoration?) {
        if (value == null || this.textDecoration == value) return

        this.textDecoration = value
        // Bit 1 turns on underline and bit 2 turns on strike-through, so mask 3 sets both and mask
        // 2 sets only strike-through.
        val mask = value.mask
        this.isUnderlineText = (mask or 1) == mask
        val currentMask = this.textDecoration!!.mask
        this.isStrikeThruText = (currentMask or 2) == currentMask
    }
}
