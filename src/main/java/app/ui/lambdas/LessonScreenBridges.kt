package app.ui.lambdas

import androidx.compose.runtime.Composable
import app.theme.BrandColors
import com.ixsanor.journey.features.lessons.ui.GrammarEx

/** For LessonScreensKt: the colour names it reads (LocalAppColors), as the current BrandColors hold them. */
val BrandColors.primary get() = accent
val BrandColors.softBackground get() = cardSurfaceMuted
val BrandColors.accentBackground get() = accentSoft
val BrandColors.highlight get() = accentDeep

/** A grammar example as the lesson content holds it, "Korean — English". */
@Composable
fun GrammarExampleCard(example: String) {
    val parts = example.split(" \u2014 ", limit = 2)
    GrammarExampleCard(GrammarEx(parts[0].trim(), parts.getOrElse(1) { "" }.trim()))
}
