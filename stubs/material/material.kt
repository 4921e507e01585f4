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
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val outline: Long = scheme.outline.value.toLong()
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

// The names ScreenLambda (app.ui.lambdas) uses: Texts is ReviewText (Text); ThemeColors and
// ThemeColorLocals.colors are ColorScheme and its local above; TypeScale is the current Typography's
// styles that it reads (titleStyle: titleLarge) and TypeScaleLocals.typeScale its local;
// ProgressIndicators are m0.g2_2's circular and linear indicators; ButtonColorDefaults are
// ButtonDefaults' buttonColors and outlinedButtonColors over packed colours and their default masks;
// TextFieldColorDefaults.outlinedColors is OutlinedTextFieldDefaults.colors(focusedBorderColor,
// unfocusedBorderColor); TextFields.outlinedTextField is OutlinedTextField as R8 shrank it.
typealias Texts = ReviewText
typealias ThemeColors = ColorScheme

object ThemeColorLocals {
    @JvmField val colors: CompositionLocal<ColorScheme> = ReviewColorsKey.local
}

class TypeScale(typography: androidx.compose.material3.Typography) {
    @JvmField val titleStyle: TextStyle = typography.titleLarge
}

object TypeScaleLocals {
    @JvmField val typeScale: CompositionLocal<TypeScale> = compositionLocalWithComputedDefaultOf { TypeScale(m0.i4_2.a.currentValue) }
}

object ProgressIndicators {
    @JvmStatic fun circular(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, mask: Int) =
        m0.g2_2.b(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, mask)

    @JvmStatic fun linear(
        progress: Function0<*>, modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = m0.g2_2.c({ progress() as Float }, modifier, color, trackColor, strokeCap, gapSize,
        drawStopIndicator as ((androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit)?, composer, changed, mask)
}

object ButtonColorDefaults {
    /** buttonColors(containerColor, contentColor, disabledContainerColor) as R8 shrank it; the mask marks the defaults. */
    @JvmStatic fun filledColors(container: Long, content: Long, disabledContainer: Long, composer: Composer, mask: Int): androidx.compose.material3.ButtonColors {
        val block: @Composable () -> androidx.compose.material3.ButtonColors = {
            val defaults = androidx.compose.material3.ButtonDefaults.buttonColors()
            fun pick(bit: Int, packed: Long, fallback: Color) = if (mask and (1 shl bit) == 0) Color(packed.toULong()) else fallback
            androidx.compose.material3.ButtonDefaults.buttonColors(
                containerColor = pick(0, container, defaults.containerColor),
                contentColor = pick(1, content, defaults.contentColor),
                disabledContainerColor = pick(2, disabledContainer, defaults.disabledContainerColor),
            )
        }
        return (block as Any as Function2<Composer, Int, androidx.compose.material3.ButtonColors>)(composer, 0)
    }

    @JvmStatic fun outlinedColors(container: Long, content: Long, disabledContainer: Long, composer: Composer, mask: Int) =
        m0.p_2.e(container, content, disabledContainer, composer, mask)
}

object TextFieldColorDefaults {
    @JvmStatic fun outlinedColors(focusedBorder: Long, unfocusedBorder: Long, composer: Composer): androidx.compose.material3.TextFieldColors {
        val block: @Composable () -> androidx.compose.material3.TextFieldColors = {
            androidx.compose.material3.OutlinedTextFieldDefaults.colors(
                focusedBorderColor = Color(focusedBorder.toULong()), unfocusedBorderColor = Color(unfocusedBorder.toULong()),
            )
        }
        return (block as Any as Function2<Composer, Int, androidx.compose.material3.TextFieldColors>)(composer, 0)
    }
}

object TextFields {
    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, label, placeholder, leadingIcon, trailingIcon, prefix,
     * suffix, singleLine, maxLines, minLines, shape, colors) as R8 shrank it; the mask keeps the real bit positions (2 modifier,
     * 3 enabled, 6 label, 7 placeholder, 8 leadingIcon, 9 trailingIcon, 17 singleLine, 21 shape, 22 colors).
     */
    @JvmStatic fun outlinedTextField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier?, enabled: Boolean, readOnly: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.TextFieldColors?,
        composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = compose(composer) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        androidx.compose.material3.OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as Function1<String, Any?>)(it) },
            modifier = if (set(2) && modifier != null) modifier else Modifier,
            enabled = if (set(3)) enabled else true,
            label = if (set(6)) slot(label) else null,
            placeholder = if (set(7)) slot(placeholder) else null,
            leadingIcon = if (set(8)) slot(leadingIcon) else null,
            trailingIcon = if (set(9)) slot(trailingIcon) else null,
            singleLine = if (set(17)) singleLine else false,
            shape = if (set(21) && shape != null) shape else androidx.compose.material3.OutlinedTextFieldDefaults.shape,
            colors = if (set(22) && colors != null) colors else androidx.compose.material3.OutlinedTextFieldDefaults.colors(),
        )
    }
}
