// Bridge: a_2 is the recovered code's name, inside the real package, for BackgroundKt and
// ClickableKt: background with a brush or a colour (packed long) and a shape, and clickable's
// $default form (the mask marks the defaulted enabled, label and role).
@file:Suppress("unused")
@file:JvmName("FoundationBridge")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    /** background(brush) */
    @JvmStatic fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** background(color, shape) */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, role, onClick) with the default mask (bit 0 enabled, 1 label, 2 role). */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
            onClick = onClick,
        )

    /** clickable as e, for recovered Kotlin that passes the action as a Function0<*> (ScreenLambda). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("eAny") fun e(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
        e(modifier, enabled, onClickLabel, role, onClick as () -> Unit, mask)
}

/** background(color, shape) with the colour as its packed long, as recovered Kotlin passes it. */
@JvmName("backgroundPacked")
fun Modifier.background(color: Long, shape: Shape): Modifier = background(Color(color.toULong()), shape)
