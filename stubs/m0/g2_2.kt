// Bridge: m0.g2_2 is R8's name for material3's ProgressIndicatorKt; b is CircularProgressIndicator
// (modifier, color, strokeWidth, trackColor, strokeCap), the mask marking defaulted parameters at
// their source positions; c is LinearProgressIndicator (progress lambda, modifier, color, trackColor,
// strokeCap, gapSize, drawStopIndicator). Its JVM name is mangled (Color, Dp parameters), so it is reached from Kotlin.
@file:JvmName("G2Bridge")

package m0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

object g2_2 {
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        compose(composer) {
            CircularProgressIndicator(
                modifier = if (mask and 1 != 0 || modifier == null) Modifier else modifier,
                color = if (mask and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (mask and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (mask and 8 != 0) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
                strokeCap = if (mask and 16 != 0) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap.Butt,
            )
        }

    /** c with the progress as a Function0 giving a Float boxed as Any?, as the recovered code passes it (its own JVM name, as it erases to c's). */
    @JvmName("cBoxed")
    fun c(
        progress: () -> Any?, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: ((DrawScope) -> Unit)?, composer: Composer, changed: Int, mask: Int,
    ) = c({ progress.invoke() as Float }, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed, mask)

    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun c(
        progress: () -> Float, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: ((DrawScope) -> Unit)?, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        val m = if (mask and 2 != 0 || modifier == null) Modifier else modifier
        val fill = if (mask and 4 != 0) ProgressIndicatorDefaults.linearColor else Color(color.toULong())
        val track = if (mask and 8 != 0) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong())
        val cap = if (mask and 16 != 0) ProgressIndicatorDefaults.LinearStrokeCap else when (strokeCap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }
        val gap = if (mask and 32 != 0) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp
        if (mask and 64 != 0 || drawStopIndicator == null) LinearProgressIndicator(progress, m, fill, track, cap, gap)
        else LinearProgressIndicator(progress, m, fill, track, cap, gap, drawStopIndicator)
    }
}
