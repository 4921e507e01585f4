// localBrandPalette is ScreenContentLambda4's Kotlin name for ThemeKt.localBrandPalette, typed.
@file:Suppress("UNCHECKED_CAST")

package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal

val localBrandPalette: ProvidableCompositionLocal<BrandPalette>
    get() = ThemeKt.localBrandPalette as ProvidableCompositionLocal<BrandPalette>
