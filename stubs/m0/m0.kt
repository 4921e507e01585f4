// Bridge: m0 is the recovered code's name for androidx.compose.material3. f3_2 stands for TextKt:
// its b is Text as R8 shrank it (fontFamily and onTextLayout removed; the default mask keeps the
// real bit positions), handed on to the real Text with the caller's composer. e0_2 is
// ColorScheme (its constructor as the function e0_2); h1_2 is IconKt, u1_2 OutlinedTextFieldKt, h4_2
// Typography; c1_2 FloatingActionButtonKt; g0_2 (ColorSchemeKt) is the Java class beside this file. outlinedButtonColors is
// ButtonDefaults.outlinedButtonColors for m0.p_2 (Java) over packed colours and its default mask.
@file:Suppress("unused", "UNCHECKED_CAST")
@file:JvmName("MaterialBridge")

package m0

import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs a composable block with the caller's composer (the recovered code passes it by hand). */
internal fun compose(composer: Composer, block: @Composable () -> Unit) {
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)
}

/** A TextUnit from its packed long (unit type in the high word: 1 sp, 2 em; value's float bits in the low word). */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when ((packed ushr 32).toInt()) {
        1 -> value.sp
        2 -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A TextOverflow from its packed int (1 Clip, 2 Ellipsis, 3 Visible). */
internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** TextKt */
object f3_2 {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style) */
    @JvmStatic @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = compose(composer) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        Text(
            text = text,
            modifier = if (set(1) && modifier != null) modifier else Modifier,
            color = if (set(2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (set(3)) textUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (set(4)) fontStyle else null,
            fontWeight = if (set(5)) fontWeight else null,
            letterSpacing = if (set(7)) textUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (set(8)) textDecoration else null,
            textAlign = if (set(9)) textAlign else null,
            lineHeight = if (set(10)) textUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (set(11)) textOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (set(12)) softWrap else true,
            maxLines = if (set(13)) maxLines else Int.MAX_VALUE,
            minLines = if (set(14)) minLines else 1,
            style = if (set(16) && style != null) style else LocalTextStyle.current,
        )
    }
}

/**
 * Text as f3_2.b, for recovered Kotlin that passes the colour as a Color and the sizes as TextUnit
 * values (each of color, fontSize, letterSpacing and lineHeight may also be the packed Long).
 */
@JvmName("bValues")
fun f3_2.b(
    text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
    letterSpacing: Any, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Any, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, mask: Int,
) = f3_2.b(
    text, modifier, if (color is Color) color.value.toLong() else color as Long, packed(fontSize), fontStyle, fontWeight,
    packed(letterSpacing), textDecoration, textAlign, packed(lineHeight), overflow, softWrap, maxLines, minLines, style,
    composer, changed, changed1, mask,
)

/** A TextUnit as its packed long (the inverse of textUnit); a Long passes through. */
private fun packed(value: Any): Long = when {
    value is Long -> value
    (value as TextUnit).isSp -> (1L shl 32) or (value.value.toRawBits().toLong() and 0xffffffffL)
    value.isEm -> (2L shl 32) or (value.value.toRawBits().toLong() and 0xffffffffL)
    else -> 0L
}

/** TimePickerState */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias f4 = androidx.compose.material3.TimePickerState

typealias e0_2 = ColorScheme

/** ColorScheme.onBackground as a packed colour. */
val ColorScheme.o: Long get() = onBackground.value.toLong()

/** ColorScheme.onSurfaceVariant as a packed colour. */
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()

/** ColorScheme.surfaceVariant as a packed colour. */
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()

/** CardDefaults.cardColors(containerColor) for i2_2.i, over a packed colour. */
fun cardColors(containerColor: Long, composer: Composer): androidx.compose.material3.CardColors {
    val block: @Composable () -> androidx.compose.material3.CardColors =
        { androidx.compose.material3.CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
    return (block as Any as Function2<Composer, Int, androidx.compose.material3.CardColors>)(composer, 0)
}

private fun c(packed: Long) = Color(packed.toULong())

/** ColorScheme(...), all 36 roles as packed colours in the constructor's order. */
fun e0_2(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long, secondary: Long,
    onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, tertiaryContainer: Long,
    onTertiaryContainer: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
    onSurfaceVariant: Long, surfaceTint: Long, inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long,
    errorContainer: Long, onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
    surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
    surfaceContainerLowest: Long, surfaceDim: Long,
): ColorScheme = ColorScheme(
    c(primary), c(onPrimary), c(primaryContainer), c(onPrimaryContainer), c(inversePrimary), c(secondary), c(onSecondary),
    c(secondaryContainer), c(onSecondaryContainer), c(tertiary), c(onTertiary), c(tertiaryContainer), c(onTertiaryContainer),
    c(background), c(onBackground), c(surface), c(onSurface), c(surfaceVariant), c(onSurfaceVariant), c(surfaceTint),
    c(inverseSurface), c(inverseOnSurface), c(error), c(onError), c(errorContainer), c(onErrorContainer), c(outline),
    c(outlineVariant), c(scrim), c(surfaceBright), c(surfaceContainer), c(surfaceContainerHigh), c(surfaceContainerHighest),
    c(surfaceContainerLow), c(surfaceContainerLowest), c(surfaceDim),
)

/** lightColorScheme with the 20 roles R8 kept (the rest take their defaults, as the caller's mask says). */
fun lightScheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, secondary: Long, onSecondary: Long,
    secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long, background: Long, onBackground: Long,
    surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, error: Long, onError: Long, outline: Long,
    outlineVariant: Long,
): ColorScheme = lightColorScheme(
    primary = c(primary), onPrimary = c(onPrimary), primaryContainer = c(primaryContainer),
    onPrimaryContainer = c(onPrimaryContainer), secondary = c(secondary), onSecondary = c(onSecondary),
    secondaryContainer = c(secondaryContainer), onSecondaryContainer = c(onSecondaryContainer), tertiary = c(tertiary),
    onTertiary = c(onTertiary), background = c(background), onBackground = c(onBackground), surface = c(surface),
    onSurface = c(onSurface), surfaceVariant = c(surfaceVariant), onSurfaceVariant = c(onSurfaceVariant), error = c(error),
    onError = c(onError), outline = c(outline), outlineVariant = c(outlineVariant),
)

/** Typography; its styles under their recovered field names (R8 kept the declaration order). */
typealias h4_2 = Typography

/** Typography.titleMedium */
val Typography.h: TextStyle get() = titleMedium

/** Typography.headlineSmall */
val Typography.f: TextStyle get() = headlineSmall

/** Typography.titleSmall */
val Typography.i: TextStyle get() = titleSmall

/** HorizontalDivider(modifier, thickness.dp, color) for i2_2.e; mask bits 1 and 2 leave thickness and color at their defaults. */
fun horizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, mask: Int) = compose(composer) {
    androidx.compose.material3.HorizontalDivider(
        modifier ?: Modifier,
        if (mask and 2 != 0) androidx.compose.material3.DividerDefaults.Thickness else androidx.compose.ui.unit.Dp(thickness),
        if (mask and 4 != 0) androidx.compose.material3.DividerDefaults.color else Color(color.toULong()),
    )
}

/**
 * FloatingActionButtonKt: a is FloatingActionButton(onClick, modifier, shape, containerColor,
 * contentColor, elevation) as R8 specialised it for its one caller, the add button: its content, the
 * Add icon, is fixed inside.
 */
object c1_2 {
    @JvmStatic
    fun a(onClick: () -> Unit, modifier: Modifier?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?, composer: Composer, changed: Int) =
        compose(composer) {
            androidx.compose.material3.FloatingActionButton(onClick, modifier ?: Modifier, containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong())) {
                androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Add, contentDescription = "Add")
            }
        }
}

/** IconKt: b is Icon(imageVector, contentDescription, modifier, tint) with the default mask (bit 2 modifier, bit 3 tint). */
object h1_2 {
    @JvmStatic @JvmName("b")
    fun b(
        icon: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, mask: Int,
    ) = compose(composer) {
        androidx.compose.material3.Icon(
            icon, contentDescription,
            modifier = if (mask and 4 == 0 && modifier != null) modifier else Modifier,
            tint = if (mask and 8 == 0) Color(tint.toULong()) else androidx.compose.material3.LocalContentColor.current,
        )
    }
}

/**
 * OutlinedTextFieldKt: a is OutlinedTextField(value, onValueChange, ...) as R8 shrank it (16 of 23
 * parameters). The default mask keeps the real bit positions; the callers set only modifier (bit 2),
 * label (bit 6) and singleLine (bit 17), the rest take the real defaults.
 */
object u1_2 {
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = compose(composer) {
        androidx.compose.material3.OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = if (mask and (1 shl 2) == 0 && modifier != null) modifier else Modifier,
            label = if (mask and (1 shl 6) == 0 && label != null) {
                { (label as androidx.compose.runtime.internal.ComposableLambda).invoke(androidx.compose.runtime.currentComposer, 0) }
            } else null,
            singleLine = if (mask and (1 shl 17) == 0) singleLine else false,
        )
    }
}

/** ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), read with the caller's composer; the mask marks the defaults. */
fun outlinedButtonColors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, mask: Int): androidx.compose.material3.ButtonColors {
    val block: @Composable () -> androidx.compose.material3.ButtonColors = {
        val defaults = androidx.compose.material3.ButtonDefaults.outlinedButtonColors()
        fun pick(bit: Int, packed: Long, fallback: Color) = if (mask and (1 shl bit) == 0) Color(packed.toULong()) else fallback
        androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
            containerColor = pick(0, container, defaults.containerColor),
            contentColor = pick(1, content, defaults.contentColor),
            disabledContainerColor = pick(2, disabledContainer, defaults.disabledContainerColor),
            disabledContentColor = pick(3, disabledContent, defaults.disabledContentColor),
        )
    }
    return (block as Any as Function2<Composer, Int, androidx.compose.material3.ButtonColors>)(composer, 0)
}
