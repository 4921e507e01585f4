package app.review.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Create
import androidx.compose.material.icons.filled.Spellcheck
import androidx.compose.material.icons.filled.Style
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.mocktest.ui.MockTestLambda
import app.practice.TopicCardContent
import app.quiz.QuizComponents
import app.quiz.ScreenHeader
import app.theme.BrandPalette
import app.theme.ThemeKt
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel

/*
 * (new) Names the Review screens (ReviewScreens.kt) and ScreenLambda2 call that no file declares
 * under them: the theme's BrandPalette (the review contents take the palette, not BrandColors),
 * Panel for each kind of content the screens hand it (compiled content lambdas, holders with a
 * composable invoke, column lambdas), the header and section title, the study-mode icons, the
 * stat column of the streak card, and ReviewScreen in the compiled form ScreenLambda2 calls.
 */

/** The current theme's BrandPalette. */
object ReviewPalette {
    val current: BrandPalette
        @Composable @ReadOnlyComposable get() = ThemeKt.localBrandPalette.current as BrandPalette
}

/** QuizComponents.Panel around a column of content. */
@Composable
fun Panel(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable ColumnScope.() -> Unit,
) = QuizComponents.Panel(modifier, onClick, contentPadding) { Column { content() } }

/** Panel around a compiled content lambda (composer, changed). */
@Composable
fun Panel(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: Function2<Composer, Int, Any?>,
) = QuizComponents.Panel(modifier, onClick, contentPadding) { content(currentComposer, 0) }

@Composable
fun Panel(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, contentPadding: PaddingValues = PaddingValues(16.dp), content: MockTestLambda) =
    QuizComponents.Panel(modifier, onClick, contentPadding) { content() }

@Composable
internal fun Panel(modifier: Modifier = Modifier, onClick: (() -> Unit)? = null, contentPadding: PaddingValues = PaddingValues(16.dp), content: TopicCardContent) =
    QuizComponents.Panel(modifier, onClick, contentPadding) { content() }

/** The screen title with its emoji, then the subtitle. */
@Composable
fun HeaderWithSubtitle(title: String, subtitle: String, subtitleEmoji: String?) = ScreenHeader(title, subtitle, subtitleEmoji)

/** A section title followed by its emoji. */
@Composable
fun TitleSection(title: String, emoji: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(title, color = MaterialTheme.colorScheme.onBackground, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.width(6.dp))
        Text(emoji, fontSize = 16.sp)
    }
}

fun flashcardIcon(): ImageVector = Icons.Filled.Style
fun grammarIcon(): ImageVector = Icons.Filled.Spellcheck
fun readingIcon(): ImageVector = Icons.AutoMirrored.Filled.MenuBook
fun writingIcon(): ImageVector = Icons.Filled.Create

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

/** One count of the streak card: the value in the given (packed) colour over its label. */
fun StatItem(value: String, label: String, color: Long, composer: Composer, changed: Int) = compose(composer) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(value, color = Color(color.toULong()), fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    }
}

/** ReviewScreen as compiled code calls it; a null view model is the screen's default (from the Hilt graph). */
fun ReviewScreen(onNav: (String) -> Unit, model: ReviewViewModel?, composer: Composer, changed: Int) = compose(composer) {
    if (model == null) ReviewScreen(onNav) else ReviewScreen(onNav, model)
}
