// Bridge: BrandPalette colours under the names recovered code reads them by: streak is the streak
// flame colour, danger the wrong-answer colour (incorrect); onAccentSoft (text on accentSoft), lineColor
// (the writing canvas ink) and sectionHeader are accentDeep, as the profile's headerText.
@file:JvmName("PaletteNames")
package app.theme

val BrandPalette.streak: Long get() = streakFlame
val BrandPalette.danger: Long get() = incorrect
val BrandPalette.onAccentSoft: Long get() = accentDeep
val BrandPalette.lineColor: Long get() = accentDeep
val BrandPalette.sectionHeader: Long get() = accentDeep
