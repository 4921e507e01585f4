// The names ScreenLambda uses for classes and members that stand here under other names, beside it.
package app.ui.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.practice2.FlashCard
import app.practice2.FlashcardUiState
import app.theme.BrandPalette

/** The level chip's select action: DispatchLambda opcode 7 (FlashcardViewModel.setLevel). */
typealias CaptureLambda = DispatchLambda

/** The e-mail field's setter: StateSetterLambda. */
typealias StateSetter = StateSetterLambda

/** The header icon: PaletteContentLambda (the back arrow in the palette's accent). */
typealias PaletteLambda = PaletteContentLambda

/**
 * (new) The flashcard progress bar's value, under the name ScreenLambda builds it by: the compiled
 * form is ThunkDispatcher's kind 11 ((currentIndex + 1) over the card count), and ThunkDispatcher
 * stays out of the build, so this holds that one kind.
 */
class StateLambda(private val payload: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ((payload as State<*>).value as FlashcardUiState).let { s -> (s.currentIndex + 1f) / s.cards.size }
}

/** (new) The reset screen's send action, written from its caller: sends the link for the typed e-mail, then shows the sent state. */
@Suppress("UNCHECKED_CAST")
class ResetPasswordAction(
    private val onSubmit: Function1<*, *>,
    private val emailState: MutableState<Any?>,
    private val sentState: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        (onSubmit as (Any?) -> Any?)(emailState.value)
        sentState.value = true
        return Unit
    }
}

/** The palette's muted accent: accentSoft. */
val BrandPalette.accentMuted: Long get() = accentSoft

/** FlashcardUiState under the names the session reads: the session is finished when sessionDone, unknown cards are the learning ones, the selected chip is the level. */
val FlashcardUiState.isFinished: Boolean get() = sessionDone
val FlashcardUiState.unknownCount: Int get() = learningCount
val FlashcardUiState.selectedCategory: String get() = selectedLevel

/** FlashCard under the names the session's card reads: the word is the front, the translation the back, the example's tag the category. */
val FlashCard.word: String get() = front
val FlashCard.translation: String get() = back
val FlashCard.exampleTranslation: String get() = category
