package app.ui.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz.QuizComponents
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel

/**
 * (new) Names the recovered lesson content calls that no file declares under them. The
 * QuizComponents members the progress card (LessonProgressContent) calls with its composer:
 * progressBar is QuizComponents.GradientBox; statItem, declared nowhere, is written from its calls
 * (an icon, the value, the label). Colours arrive as packed longs; the mask marks the defaulted
 * parameters at their source positions.
 */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

fun QuizComponents.progressBar(
    fraction: Float, modifier: Modifier?, height: Float, startColor: Long, endColor: Long,
    composer: Composer, changed: Int, mask: Int,
) = compose(composer) {
    GradientBox(
        fraction,
        if (mask and 2 != 0 || modifier == null) Modifier else modifier,
        height,
        if (mask and 8 != 0) Color.Unspecified else Color(startColor.toULong()),
        if (mask and 16 != 0) Color.Unspecified else Color(endColor.toULong()),
    )
}

fun QuizComponents.statItem(
    label: String, value: String, icon: ImageVector, color: Long, modifier: Modifier?,
    composer: Composer, changed: Int, mask: Int,
) = compose(composer) {
    Column(
        if (mask and 16 != 0 || modifier == null) Modifier else modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp),
            tint = if (mask and 8 != 0) MaterialTheme.colorScheme.primary else Color(color.toULong()))
        Spacer(Modifier.height(4.dp))
        Text(value, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
        Text(label, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * (new) The bookmark list's toggle (bookmarkItemsContent), declared nowhere: saves or removes the
 * word under itemId through BookmarkViewModel.toggle, as the vocabulary lesson does.
 */
class BookmarkToggleAction(
    private val viewModel: BookmarkViewModel,
    private val itemId: String,
    private val item: VocabEntry,
    private val lesson: Lesson,
) : () -> Unit {
    override fun invoke() = viewModel.toggle(itemId, "word", item.korean, item.meaning, lesson.categoryId)
}

/** GrammarContentLambda's sections under the names it reads: the formation, the when-to-use text (as the detail's "Explanation" shows it) and the common mistakes. */
val GrammarPattern.structure: String get() = formation
val GrammarPattern.explanation: String get() = whenToUse
val GrammarPattern.warnings: List<String> get() = mistakes
