package app.ui.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.quiz.QuizComponents
import app.theme.LocalBrandPalette
import com.ixsanor.journey.domain.models.Lesson

/*
 * (new) Names the recovered lesson content calls that no file declares under them, written from
 * their calls: the lesson row LessonRowContent recomposes (mode 1) around its own content (mode 0),
 * the vocabulary lesson's progress (LessonCompleteContent) and its word list, which is
 * BookmarkNotesContent's kind 0 (the same five captures, in the same order); and the two names
 * ComposeLambda reads (FillItem.answer, the ProfileScreens facade).
 */

/** A lesson's row in a list: a card that opens the lesson, holding LessonRowContent's mode 0. */
fun LessonRow(
    index: Int, lesson: Lesson, showUnlockHint: Boolean, showPrerequisiteHint: Boolean, onClick: () -> Unit, composer: Composer, changed: Int,
) = m0.compose(composer) {
    val theme = LocalBrandPalette.current
    QuizComponents.Panel(onClick = onClick, contentPadding = PaddingValues(16.dp)) {
        LessonRowContent(lesson, theme, index, showUnlockHint, showPrerequisiteHint)(currentComposer, 0)
    }
}

/** The vocabulary lesson's progress bar value: the lesson's number out of the 14 vocabulary lessons (kind 3, the one called). */
class LessonProgressLambda(private val number: Int, private val kind: Int) : () -> Float {
    override fun invoke(): Float = number / 14f
}

typealias WordListContentLambda = BookmarkNotesContent

/** FillItem's answer, as ComposeLambda's fill-in sentence reads it: the correct option. */
val app.practice.FillItem.answer: String get() = correct

/**
 * The profile screens' members ComposeLambda calls by the Java facade's name (ProfileScreens, which
 * Kotlin can't name): BadgeItem is the badge card, BadgeCard.
 */
object ProfileScreenCalls {
    fun BadgeItem(badge: com.ixsanor.journey.domain.models.Badge, selected: Boolean, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier, composer: Composer, changed: Int) =
        app.notes.ui.BadgeCard(badge, selected, onClick, modifier, composer, changed)
}
