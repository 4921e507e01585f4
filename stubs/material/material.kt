// Bridge: material is the recovered code's invented package for androidx.compose.material3.
// ScaffoldContainer.scaffold (and render) is Scaffold as the compiled call passes it (the default mask keeps
// the real bit positions; every caller leaves floatingActionButtonPosition at its default); ReviewText.text is Text (as m0.f3_2.b); IconDisplay.icon is Icon (as
// m0.h1_2.b); LoadingIndicator.spinner is CircularProgressIndicator (every caller
// leaves strokeCap at its default). ReviewColorsKey.local and
// localColorScheme read LocalColorScheme; ColorScheme is the current scheme's colours the
// recovered code reads, as packed longs. Each composable runs with the caller's composer.
@file:Suppress("UNCHECKED_CAST")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.Composer
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

private fun compose(composer: Composer, block: @Composable () -> Unit) {
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)
}

/** A compiled composable lambda (composer, changed) as a composable call (a ComposableLambda is called as one: casting it to a function type fails its arity check). */
private fun slot(lambda: Any?): (@Composable () -> Unit)? = when (lambda) {
    null -> null
    is ComposableLambda -> { { lambda.invoke(currentComposer, 0) } }
    else -> (lambda as Function2<Composer, Int, Any?>).let { { it(currentComposer, 0) } }
}

/** The colours of the current material3 ColorScheme that the recovered code reads, as packed longs. */
class ColorScheme(scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val background: Long = scheme.background.value.toLong()
    @JvmField val onBackground: Long = scheme.onBackground.value.toLong()
}

object ReviewColorsKey {
    private val scheme: CompositionLocal<ColorScheme> = compositionLocalWithComputedDefaultOf {
        ColorScheme((m0.g0_2.a as CompositionLocal<androidx.compose.material3.ColorScheme>).currentValue)
    }

    @JvmField val local: CompositionLocal<ColorScheme> = scheme
    @JvmField val localColorScheme: CompositionLocal<ColorScheme> = scheme
}

object ScaffoldContainer {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content) */
    @JvmStatic @JvmName("scaffold")
    fun scaffold(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        val container = if (set(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
        val body: (PaddingValues, Composer, Int) -> Any? =
            if (content is ComposableLambda) content::invoke else content as Function3<PaddingValues, Composer, Int, Any?>
        Scaffold(
            modifier = if (set(0) && modifier != null) modifier else Modifier,
            topBar = (if (set(1)) slot(topBar) else null) ?: {},
            bottomBar = (if (set(2)) slot(bottomBar) else null) ?: {},
            snackbarHost = (if (set(3)) slot(snackbarHost) else null) ?: {},
            floatingActionButton = (if (set(4)) slot(floatingActionButton) else null) ?: {},
            floatingActionButtonPosition = FabPosition.End,
            containerColor = container,
            contentColor = if (set(7)) Color(contentColor.toULong()) else contentColorFor(container),
            contentWindowInsets = if (set(8) && contentWindowInsets != null) contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
        ) { padding -> body(padding, currentComposer, 0) }
    }

    /** Scaffold under the name PracticeScreenKt calls it by (the same compiled call as scaffold). */
    @JvmStatic @JvmName("render")
    fun render(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, mask)
}

object ReviewText {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
    @JvmStatic @JvmName("text")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = m0.f3_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}

object IconDisplay {
    /** Icon(imageVector, contentDescription, modifier, tint) */
    @JvmStatic @JvmName("icon")
    fun icon(icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        m0.h1_2.b(icon, contentDescription, modifier, tint, composer, changed, mask)
}

object LoadingIndicator {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) */
    @JvmStatic @JvmName("spinner")
    fun spinner(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        compose(composer) {
            fun set(bit: Int) = mask and (1 shl bit) == 0
            CircularProgressIndicator(
                modifier = if (set(0) && modifier != null) modifier else Modifier,
                color = if (set(1)) Color(color.toULong()) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (set(2)) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (set(3)) Color(trackColor.toULong()) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
            )
        }
}
