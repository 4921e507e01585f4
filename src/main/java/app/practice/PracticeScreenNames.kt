package app.practice

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.BrandPalette

// The names the practice screens give the game card and the palette colours.

/** A game card of the arcade list: GameItem, its two gradient colours held as packed longs. */
typealias GameType = GameItem

fun GameType(title: String, subtitle: String, emoji: String, icon: ImageVector, route: String, startColor: Color, endColor: Color) =
    GameItem(title, subtitle, emoji, icon, route, startColor.value.toLong(), endColor.value.toLong())

val GameItem.startColor: Color get() = Color(color1.toULong())
val GameItem.endColor: Color get() = Color(color2.toULong())

/** The word-scramble screen's colours, from the palette's packed values. */
val BrandPalette.handwrittenGold: Color get() = Color(premiumGold.toULong())
val BrandPalette.blockBackground: Color get() = Color(cardSurfaceMuted.toULong())

/**
 * The writing quiz's answer field: its caller hands it the level state, and the level chips
 * (showOptionChips, whose default options are the writing levels) are the field that edits it.
 */
@Composable
fun AnswerField(value: String, onValueChange: (String) -> Unit) = showOptionChips(selected = value, onSelect = onValueChange)
