/*
 * Draws forty dots that fall and fade over 1.8 seconds. One Animatable runs from 0 to 1 in a
 * launched effect, which then calls the callback, and the canvas reads its value on each frame.
 */
package uc

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** One burst of falling confetti over the whole area, played once; [onFinished] runs when it ends. */
@Composable
fun ConfettiBurst(onFinished: (() -> Unit)?) {
    // remember keeps the same Animatable across recompositions, so a recomposition does not
    // restart the burst at 0.
    val progress = remember { Animatable(0f) }
    // Keyed on Unit, the effect runs once for each time this composable enters composition.
    LaunchedEffect(Unit) {
        progress.animateTo(1f, tween(1800))
        onFinished?.invoke()
    }
    val colors = listOf(Color(0xFFF48FB1), Color(0xFFFFD54F), Color(0xFF81C784), Color(0xFF64B5F6))
    Canvas(Modifier.fillMaxSize()) {
        val t = progress.value
        for (i in 0 until 40) {
            // Each dot keeps a fixed column; for i = 3, 111 % 100 = 11, so that dot is 11% of the
            // way across.
            val x = size.width * ((i * 37) % 100) / 100f
            // The speed factor ranges from 0.6 to 1.0 with i % 5, and each dot starts up to 120 px
            // higher with i % 7; for i = 4 at t = 1, y is the full height minus 80.
            val y = size.height * (t * (0.6f + (i % 5) * 0.1f)) - (i % 7) * 20f
            drawCircle(colors[i % colors.size].copy(alpha = 1f - t), radius = 6f + i % 3 * 2f, center = Offset(x, y))
        }
    }
}
