package app.ui.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.BrandColors
import com.ixsanor.journey.features.lessons.ui.GrammarEx

/** For LessonScreensKt: the colour names it reads (LocalAppColors), as the current BrandColors hold them. */
val BrandColors.primary get() = accent
val BrandColors.softBackground get() = cardSurfaceMuted
val BrandColors.accentBackground get() = accentSoft
val BrandColors.highlight get() = accentDeep

/** A grammar example as the lesson content holds it, "Korean — English". */
@Composable
fun GrammarExampleCard(example: String) {
    val parts = example.split(" \u2014 ", limit = 2)
    GrammarExampleCard(GrammarEx(parts[0].trim(), parts.getOrElse(1) { "" }.trim()))
}

/** A journey step (icon, title, description) under the name ScreenLambda reads. */
typealias LessonItem = app.journey.home.Lesson

/** A grammar mini-practice card: MiniPracticeCard under the name ScreenLambda calls. */
@Composable
fun GrammarPatternCard(practice: com.ixsanor.journey.features.lessons.ui.GrammarPractice) = MiniPracticeCard(practice)

/** A journey step's icon badge (QuizComponents.IconBadge) under the name ScreenLambda calls. */
@Composable
fun PatternListSection(icon: androidx.compose.ui.graphics.vector.ImageVector) = app.quiz.QuizComponents.IconBadge(icon)

/** A padded card holding content (ScreenLambda's legal sections), written from its caller. */
@Composable
fun ContentItemCard(content: @Composable () -> Unit) {
    androidx.compose.material3.Card(androidx.compose.ui.Modifier.fillMaxWidth()) {
        androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(16.dp)) { content() }
    }
}

/** A message shown where content can't be (ScreenLambda's missing legal document), written from its caller. */
@Composable
fun ErrorState(message: String) {
    androidx.compose.material3.Text(message, color = androidx.compose.material3.MaterialTheme.colorScheme.error, fontSize = 14.sp)
}

/** The review state's summary row (ScreenLambda kind 16), written from its caller: queue size and accuracy. */
@Composable
fun JamoRow(state: app.review.ReviewUiState) {
    androidx.compose.material3.Text("${state.reviewQueue.size} to review · ${state.accuracy}% accuracy", fontSize = 13.sp)
}
