package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * (new) The lesson composables (LessonScreenBridges) as the recovered Kotlin lambdas call them:
 * with their composer and changed flags passed by hand (GrammarContentLambda's examples).
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

fun GrammarExampleCard(example: String, composer: Composer, changed: Int) = compose(composer) { GrammarExampleCard(example) }
