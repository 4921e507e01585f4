// Bridge: PaletteContent is the recovered content's name (ReviewScreenContent) for the palette's
// content slots app.ui.lambdas.ScreenContent2 (its variant 25 is the "Mark learned" icon).
package app.shared

typealias PaletteContent = app.ui.lambdas.ScreenContent2
