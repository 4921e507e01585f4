package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import hangul.HangulCharacter

/**
 * (new) The lesson composables (LessonScreensKt, LessonScreenBridges) as the recovered Kotlin
 * lambdas call them: with their composer and changed flags passed by hand.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

fun GrammarExampleCard(example: String, composer: Composer, changed: Int) = compose(composer) { GrammarExampleCard(example) }

fun GrammarPatternRow(number: Int, pattern: GrammarPattern, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) { GrammarPatternRow(number, pattern, onClick) }

fun JamoRow(number: Int, character: HangulCharacter, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) { JamoRow(number, character, onClick) }
