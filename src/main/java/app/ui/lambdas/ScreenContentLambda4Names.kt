// Names ScreenContentLambda4 reads that stand under others: the palette's colours as Color values,
// the settings, player and question fields under the names it reads, the pieces it calls on
// QuizComponents in compiled form, and the action lambdas it builds (StateActionLambda kind 11
// shows the reminder time picker).
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.ui.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.mockplayer.MockPlayerUiState
import app.practice.TimedQuestion
import app.quiz.QuizComponents
import app.state.ReminderPreferences
import app.theme.BrandPalette
import com.ixsanor.journey.domain.models.MockQuestion
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel

private fun compose(composer: Composer, block: @Composable () -> Unit) =
    (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

val BrandPalette.primary: Color get() = Color(accent.toULong())

val BrandPalette.primarySoft: Color get() = Color(accentSoft.toULong())
val BrandPalette.primaryDeep: Color get() = Color(accentDeep.toULong())
val BrandPalette.secondaryText: Color get() = Color(silhouetteTint.toULong())
val BrandPalette.highlightStart: Color get() = Color(gradientStart.toULong())
val BrandPalette.highlightEnd: Color get() = Color(gradientEnd.toULong())
val BrandPalette.iconTint: Color get() = Color(accent.toULong())

/** Kind 11: opens the time picker by setting its visibility state. */
class StateActionLambda(private val kind: Int, private val state: MutableState<Any?>) : Function0<Unit> {
    override fun invoke() {
        state.value = true
    }
}

val ReminderPreferences.enabled: Boolean get() = notifications
val ReminderPreferences.time: String get() = reminderTime
val ReminderPreferences.streak: Boolean get() = streakReminder

val MockPlayerUiState.selectedOptions: Map<String, String> get() = mcqAnswers
val MockPlayerUiState.writtenAnswers: Map<String, String> get() = writingAnswers
val MockPlayerUiState.recordedIds: Set<String> get() = recorded

val TimedQuestion.text: String get() = question

/** Kind 1: the written answer of a mock question. */
class TextChangeLambda(private val kind: Int, private val viewModel: MockTestPlayerViewModel, private val question: MockQuestion) :
    Function1<String, Unit> {
    override fun invoke(text: String) = viewModel.setWriting(question.id, text)
}

/** Kind 3: a speaking question's practised mark. */
class ToggleActionLambda(private val kind: Int, private val viewModel: MockTestPlayerViewModel, private val question: MockQuestion) :
    Function0<Unit> {
    override fun invoke() = viewModel.toggleRecorded(question.id)
}

/** An icon button; a tint of 0 is the content colour. */
fun QuizComponents.IconActionButton(
    icon: ImageVector, contentDescription: String?, onClick: () -> Unit, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
) = compose(composer) {
    IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
        androidx.compose.material3.Icon(icon, contentDescription, tint = if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
    }
}

/** The round initial of a name (kind 0's leading item), as the home screen's avatar draws it. */
fun QuizComponents.WorkButton(name: String, modifier: Modifier, composer: Composer, changed: Int, mask: Int) = compose(composer) {
    Box(modifier) { app.home.ui.profileAvatar(null, name.take(1).uppercase(), 30.dp) }
}

/** Kind 4: a title and subtitle header, as app.quiz's ScreenHeader draws it. */
fun QuizComponents.greetingHeader(title: String, subtitle: String, modifier: Modifier, composer: Composer, changed: Int) = compose(composer) {
    Box(modifier) { app.quiz.ScreenHeader(title, subtitle) }
}
