// Bridge: QuizComponents members under the names recovered code calls them by, in compiled form
// (its composer and changed flags): headerIconButton is IconAction (icon, description, click), the
// modifier and packed tint left to IconAction's own.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.quiz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

fun QuizComponents.headerIconButton(
    icon: ImageVector, contentDescription: String, onClick: () -> Unit, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
) {
    val button: @Composable () -> Unit = { IconAction(icon, contentDescription, onClick) }
    (button as Any as Function2<Composer, Int, Unit>)(composer, 0)
}

/** Separator, as ContentLambda kind 18 names it: QuizComponents' thin divider. */
@Composable
fun Separator() = QuizComponents.Separator()
