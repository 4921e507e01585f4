// Bridge: app.ui.card.AppCards is the recovered code's name for the app's padded card, built as
// QuizComponents.Panel (modifier, click, content padding, content); card is its compiled form, with
// the composer, changed flags and the default mask (bit 0 modifier, bit 1 click).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.card

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.quiz.QuizComponents

object AppCards {
    @JvmStatic
    fun card(modifier: Modifier?, onClick: (() -> Unit)?, padding: PaddingValues, content: Any, composer: Composer, changed: Int, mask: Int) =
        (@Composable {
            QuizComponents.Panel(if (mask and 1 != 0) Modifier else modifier ?: Modifier, if (mask and 2 != 0) null else onClick, padding) {
                (content as Function2<Composer, Int, Any?>)(currentComposer, 0)
            }
        } as Any as Function2<Composer, Int, Unit>)(composer, 0)
}
