// Bridge: Text and CircularProgressIndicator as app/ui/lambdas/ScreenContentLambda4.kt calls them in
// compiled form (composer, changed flags, default mask), handed on to the real material3 composables
// through m0's bridges; a colour may come as a packed Long or a Color, a size as a Long or a TextUnit.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package content4

import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.ImageVector
import m0.b

/** Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
fun Text(
    text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
    letterSpacing: Any, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
) = m0.f3_2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, changed, changed1, mask,
)

/** CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize), the mask marking defaults. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun CircularProgressIndicator(
    progress: () -> Float, modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int,
    gapSize: Float, composer: Composer, changed: Int, mask: Int,
) {
    val block: @Composable () -> Unit = {
        androidx.compose.material3.CircularProgressIndicator(
            progress = progress,
            modifier = if (mask and 2 != 0 || modifier == null) Modifier else modifier,
            color = if (mask and 4 != 0) ProgressIndicatorDefaults.circularColor else packed(color),
            strokeWidth = if (mask and 8 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            trackColor = if (mask and 16 != 0) ProgressIndicatorDefaults.circularDeterminateTrackColor else packed(trackColor),
            strokeCap = if (mask and 32 != 0) ProgressIndicatorDefaults.CircularDeterminateStrokeCap else StrokeCap.Butt,
            gapSize = if (mask and 64 != 0) ProgressIndicatorDefaults.CircularIndicatorTrackGapSize else gapSize.dp,
        )
    }
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)
}

private fun packed(color: Any): Color = if (color is Color) color else Color((color as Long).toULong())

/** Icon(imageVector, contentDescription, modifier, tint), the tint a Color or a packed Long. */
fun Icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, mask: Int) =
    m0.h1_2.b(icon, contentDescription, modifier, if (tint is Color) tint.value.toLong() else tint as Long, composer, changed, mask)
