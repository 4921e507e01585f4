package theme

/** The home and mock-test screens' name for the theme's palette local (app.theme.LocalBrandPalette). */
typealias LocalBrandPalette = app.theme.LocalBrandPalette
