package app.practice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.ui.lambdas.ScreenContent

/**
 * The flashcard session's pieces under the names ScreenLambda (kind 1) calls them by, on
 * PracticeScreens' facade: flashcard is showFlashcardFace, sessionSummary is showDeckComplete, and
 * the answer buttons' contents are ScreenContent's "Know It" (15) and "Still Learning" (14) labels.
 */
object FlashcardSessionParts {
    @JvmField val knownButtonContent: ComposableLambda = composableLambdaInstance(-1404120917, false, ScreenContent(15))
    @JvmField val missedButtonContent: ComposableLambda = composableLambdaInstance(1869414130, false, ScreenContent(14))

    @JvmStatic fun flashcard(
        word: String, romanization: String, translation: String, example: String, exampleTranslation: String, modifier: Modifier,
        composer: Composer, changed: Int,
    ) = run(composer) { showFlashcardFace(word, romanization, translation, example, exampleTranslation, modifier) }

    @JvmStatic fun sessionSummary(known: Int, unknown: Int, total: Int, onRestart: Function0<*>, onBack: Function0<*>, composer: Composer, changed: Int) =
        run(composer) { showDeckComplete(known, unknown, total, { onRestart() }, { onBack() }) }

    /** Runs a composable block with the caller's composer. */
    @Suppress("UNCHECKED_CAST")
    private fun run(composer: Composer, block: @Composable () -> Unit) {
        (block as Any as Function2<Composer, Int, Unit>)(composer, 0)
    }
}
