// Bridge: BrandPalette colours under the names ScreenLambda2's streak card reads them by: streak is
// the streak flame colour, danger the wrong-answer colour (incorrect).
@file:JvmName("PaletteNames")
package app.theme

val BrandPalette.streak: Long get() = streakFlame
val BrandPalette.danger: Long get() = incorrect
