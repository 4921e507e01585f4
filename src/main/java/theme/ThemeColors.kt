package theme

/** The profile and notes screens' name for the theme's palette (app.theme.BrandPalette), read as the recovered code reads it. */
typealias ThemeColors = app.theme.BrandPalette
