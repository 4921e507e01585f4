// Bridge: names in app.ui.lambdas that recovered code calls in compiled form (with its composer,
// changed flags and a null for a defaulted view model), handed on to the built screens of the same
// package (LessonScreensKt); WordEntry is the built VocabEntry (word = korean, pronunciation =
// romanization); NumberedItem is a grammar pattern or a jamo, and NumberedItemRow its built row.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.journey.mapper.CategorySummary
import com.ixsanor.journey.features.lessons.viewmodel.LessonDetailViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel

private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

fun CategoryCard(category: CategorySummary, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) { CategoryCard(category, onClick) }

/** LessonDetailScreen; a null view model is the screen's default (from the Hilt graph). */
fun LessonDetailScreen(
    lessonId: String, onBack: () -> Unit, onStartQuiz: (String) -> Unit, viewModel: LessonDetailViewModel?, composer: Composer, changed: Int,
) = compose(composer) {
    if (viewModel == null) LessonDetailScreen(lessonId, onBack, onStartQuiz) else LessonDetailScreen(lessonId, onBack, onStartQuiz, viewModel)
}

/** LessonQuizScreen; a null view model is the screen's default (from the Hilt graph). */
fun LessonQuizScreen(
    lessonId: String, onBack: () -> Unit, onFinish: (Any?) -> Unit, viewModel: LessonQuizViewModel?, composer: Composer, changed: Int,
) = compose(composer) {
    if (viewModel == null) LessonQuizScreen(lessonId, onBack, onFinish) else LessonQuizScreen(lessonId, onBack, onFinish, viewModel)
}

/** A vocabulary word as the word list rows read it. */
typealias WordEntry = VocabEntry

val VocabEntry.word: String get() = korean
val VocabEntry.pronunciation: String get() = romanization

/** GrammarPatternRow as ListItemContentLambda calls it, with its composer. */
fun GrammarPatternRow(number: Int, pattern: com.ixsanor.journey.features.lessons.ui.GrammarPattern, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) { GrammarPatternRow(number, pattern, onClick) }

/** JamoRow as ListItemContentLambda calls it, with its composer. */
fun JamoRow(number: Int, character: hangul.HangulCharacter, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) { JamoRow(number, character, onClick) }

/** A numbered lesson item, as QuizOptionContentLambda's kind 0 rows read it: a grammar pattern or a jamo. */
typealias NumberedItem = Any

/** NumberedItemRow: the built row of its item (JamoRow for a jamo, else GrammarPatternRow), with its composer. */
fun NumberedItemRow(number: Int, item: NumberedItem, onClick: () -> Unit, composer: Composer, changed: Int) =
    compose(composer) {
        if (item is hangul.HangulCharacter) JamoRow(number, item, onClick)
        else GrammarPatternRow(number, item as com.ixsanor.journey.features.lessons.ui.GrammarPattern, onClick)
    }
