// Bridge: app.components is the recovered code's name for the app's shared screen pieces, called
// with the caller's composer (ScreenLambda2): SpeakButton is app.quiz.SpeakButton, ProgressBar the
// gradient bar app.quiz.ProgressBar draws (QuizComponents.GradientBox, packed colours; mask bits 3
// and 4 leave them at the theme's), SectionCard QuizComponents.Panel around the content,
// ActionButton QuizComponents.WorkButton.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.quiz.QuizComponents

private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

/** SpeakButton(text, modifier); mask bit 1 leaves the modifier at its default. */
fun SpeakButton(text: String, modifier: Modifier?, composer: Composer, changed: Int, mask: Int) = compose(composer) {
    app.quiz.SpeakButton(text, if (mask and 2 != 0 || modifier == null) Modifier else modifier)
}

/** A gradient progress bar, height in dp. */
fun ProgressBar(progress: Float, modifier: Modifier?, height: Int, startColor: Long, endColor: Long, composer: Composer, changed: Int, mask: Int) =
    compose(composer) {
        QuizComponents.GradientBox(
            progress, if (mask and 2 != 0 || modifier == null) Modifier else modifier, height.toFloat(),
            if (mask and 8 != 0) Color.Unspecified else Color(startColor.toULong()),
            if (mask and 16 != 0) Color.Unspecified else Color(endColor.toULong()),
        )
    }

/** A card around the content. */
fun SectionCard(modifier: Modifier, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) = compose(composer) {
    QuizComponents.Panel(modifier) { content(currentComposer, 0) }
}

/** ActionButton is QuizComponents.WorkButton (text, onClick, modifier, icon, trailing icon; WorkButton has no loading state, so that flag is not passed on); mask bits 2, 3 and 4 leave modifier and icons at their defaults. */
fun ActionButton(
    text: String, onClick: () -> Unit, modifier: Modifier?, icon: androidx.compose.ui.graphics.vector.ImageVector?,
    trailingIcon: androidx.compose.ui.graphics.vector.ImageVector?, loading: Boolean, composer: Composer, changed: Int, mask: Int,
) = compose(composer) {
    QuizComponents.WorkButton(
        text, onClick, if (mask and 4 != 0 || modifier == null) Modifier else modifier, if (mask and 8 != 0) null else icon,
        if (mask and 16 != 0) null else trailingIcon,
    )
}
