// Bridge: components is the recovered code's package name for the app's shared screen pieces, which
// live in app.quiz.QuizComponents. AccuracyBar is its GradientBox; ScoreProgressBar (with the mock
// test's parameter names: a percent, a size in dp and the ring's centre texts) is its ScoreProgressBar
// out of 100. UiComponents, ClickableIcon and BackgroundBox are its IconAction, GradientBox and Panel
// for the recovered code that passes its composer.
@file:Suppress("unused", "UNUSED_PARAMETER")

package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.quiz.QuizComponents

@Composable
fun AccuracyBar(fraction: Float, modifier: Modifier, height: Dp) = QuizComponents.GradientBox(fraction, modifier, height.value)

// GradientBox (the mock test's progress bars) is the same bar, taking the fill as progress.
@Composable
fun GradientBox(progress: Float, modifier: Modifier = Modifier, height: Dp) = QuizComponents.GradientBox(progress, modifier, height.value)

@Composable
fun ScoreProgressBar(percent: Float, sizeDp: Int, accuracyFraction: Float, overlayText: String, overlaySubtext: String) =
    QuizComponents.ScoreProgressBar(percent, Modifier, 100f, sizeDp.toFloat(), overlayText, overlaySubtext, Color.Unspecified, Color.Unspecified)

// ScreenHeader, SpeakButton and QuizQuestionScreen are app.quiz's ScreenHeader, SpeakButton and
// QuizContent (the lesson screens call them by those names).
@Composable
fun ScreenHeader(title: String, subtitle: String, emoji: String? = null) = app.quiz.ScreenHeader(title, subtitle, emoji)

@Composable
fun SpeakButton(text: String, modifier: Modifier = Modifier) = app.quiz.SpeakButton(text, modifier)

@Composable
fun QuizQuestionScreen(
    category: String, number: Int, total: Int, score: Int, onBack: () -> Unit, question: @Composable () -> Unit,
    options: List<app.quiz.QuizOption>, selected: String?, isAnswered: Boolean, onSelect: (String) -> Unit,
    buttonLabel: String, buttonEnabled: Boolean, onButtonClick: () -> Unit,
) = app.quiz.QuizContent(category, number, total, score, onBack, question, options, selected, isAnswered, onSelect, buttonLabel, buttonEnabled, onButtonClick)

// The pieces the recovered restart lambdas call with their composer: UiComponents (and its other
// names ClickableIcon and BackgroundBox) hands on to QuizComponents' IconAction, GradientBox and Panel.

/** iconButton(icon, contentDescription, onClick, modifier, tint): QuizComponents.IconAction. */
fun ClickableIcon(icon: ImageVector, contentDescription: String, onClick: () -> Unit, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
    m0.compose(composer) { QuizComponents.IconAction(icon, contentDescription, onClick) }

/** progressBar(fraction, modifier, height, startColor, endColor) with the default mask: QuizComponents.GradientBox. */
fun BackgroundBox(fraction: Float, modifier: Modifier?, height: Float, startColor: Long, endColor: Long, composer: Composer, changed: Int, mask: Int) =
    m0.compose(composer) {
        QuizComponents.GradientBox(
            fraction,
            if (mask and 2 == 0 && modifier != null) modifier else Modifier,
            if (mask and 4 == 0) height else 8f,
            if (mask and 8 == 0) Color(startColor.toULong()) else Color.Unspecified,
            if (mask and 16 == 0) Color(endColor.toULong()) else Color.Unspecified,
        )
    }

object UiComponents {
    @JvmStatic fun iconButton(icon: ImageVector, contentDescription: String, onClick: () -> Unit, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        ClickableIcon(icon, contentDescription, onClick, modifier, tint, composer, changed)

    @JvmStatic fun progressBar(fraction: Float, modifier: Modifier?, height: Float, startColor: Long, endColor: Long, composer: Composer, changed: Int, mask: Int) =
        BackgroundBox(fraction, modifier, height, startColor, endColor, composer, changed, mask)

    /** clickableCard(modifier, onClick, contentPadding, content) with the default mask (bit 0 modifier, bit 1 onClick): QuizComponents.Panel. */
    @JvmStatic fun clickableCard(
        modifier: Modifier?, onClick: (() -> Unit)?, contentPadding: PaddingValues, content: ComposableLambda, composer: Composer, changed: Int, mask: Int,
    ) = m0.compose(composer) {
        QuizComponents.Panel(
            if (mask and 1 == 0 && modifier != null) modifier else Modifier,
            if (mask and 2 == 0) onClick else null,
            contentPadding,
        ) { content.invoke(currentComposer, 0) }
    }
}

// The home screen's pieces: ProgressTrack is the same bar as AccuracyBar, ActionButton is
// app.notes.ui's ActionButton, and GlyphBadge (a Hangul glyph in a round badge) is written from
// its caller: the glyph, an optional background (the palette's soft accent when null) and the size.
@Composable
fun ProgressTrack(progress: Float, modifier: Modifier, height: Dp) = QuizComponents.GradientBox(progress, modifier, height.value)

@Composable
fun ActionButton(text: String, onClick: () -> Unit) = app.notes.ui.ActionButton(text, onClick)

@Composable
fun GlyphBadge(glyph: String, background: Color?, size: Dp) {
    androidx.compose.foundation.layout.Box(
        Modifier.size(size).clip(androidx.compose.foundation.shape.CircleShape)
            .background(background ?: androidx.compose.material3.MaterialTheme.colorScheme.primaryContainer),
        contentAlignment = androidx.compose.ui.Alignment.Center,
    ) {
        androidx.compose.material3.Text(glyph, fontSize = (size.value * 0.45f).sp, color = androidx.compose.material3.MaterialTheme.colorScheme.onPrimaryContainer)
    }
}

/**
 * PrimaryButton(text, onClick, modifier, icon, trailingIcon, loading) as the recovered lesson
 * screen calls it with its composer (mask bits 2 to 4 leave modifier and icons at their defaults):
 * QuizComponents.WorkButton.
 */
fun PrimaryButton(
    text: String, onClick: () -> Unit, modifier: Modifier?, icon: ImageVector?, trailingIcon: ImageVector?, loading: Boolean,
    composer: Composer, changed: Int, mask: Int,
) = m0.compose(composer) {
    QuizComponents.WorkButton(
        text, onClick, if (mask and 4 != 0 || modifier == null) Modifier else modifier,
        if (mask and 8 != 0) null else icon, if (mask and 16 != 0) null else trailingIcon,
    )
}

// The names ScreenLambda (app.ui.lambdas) uses: CommonActions.iconAction is ClickableIcon and
// labeledButton PrimaryButton (above); StartActions.startButton is the "Continue with Google" button
// (app.quiz.GoogleSignInButton), taking (changed, modifier, text, composer, onClick, enabled).
object CommonActions {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun iconAction(icon: ImageVector, contentDescription: String, onClick: Function0<*>, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        ClickableIcon(icon, contentDescription, onClick as () -> Unit, modifier, tint, composer, changed)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun labeledButton(
        text: String, onClick: Function0<*>, modifier: Modifier?, icon: ImageVector?, trailingIcon: ImageVector?, loading: Boolean,
        composer: Composer, changed: Int, mask: Int,
    ) = PrimaryButton(text, onClick as () -> Unit, modifier, icon, trailingIcon, loading, composer, changed, mask)
}

object StartActions {
    @JvmStatic fun startButton(changed: Int, modifier: Modifier?, text: String?, composer: Composer, onClick: Function0<*>, enabled: Boolean) =
        app.quiz.GoogleSignInButton.ContinueWithGoogleButton(changed, modifier, text, composer, onClick, enabled)
}
