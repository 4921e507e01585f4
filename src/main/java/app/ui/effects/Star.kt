package app.ui.effects

/**
 * (new) One drifting star of a starry background, written from its caller (EventHandler kind 4,
 * which draws each star): position and drift as fractions of the canvas, a packed colour and a
 * radius in pixels.
 */
class Star(
    @JvmField val x: Float,
    @JvmField val y: Float,
    @JvmField val driftX: Float,
    @JvmField val driftY: Float,
    @JvmField val color: Long,
    @JvmField val radius: Float,
)
