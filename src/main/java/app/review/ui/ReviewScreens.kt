/*
 * Draws the Review tab and the Mistakes screen with Jetpack Compose, both driven by the uiState
 * flow of a ReviewViewModel obtained through Hilt. ReviewScreen collects that state once and hands
 * slices of it down: per-category counts to StudyModes, the weak-area maps to AccuracyList, and
 * the whole state to WeakAreasBanner. MistakesScreen groups the state's mistakes by category into
 * CategoryGroup panels. Neither screen navigates itself; taps are reported upward as route strings
 * through onNav, and tapping a mistake is forwarded to removeMistake on the view model. Two
 * private lambdas supply the empty-state content, and the headphones icon is built once and then
 * reused from a file-level cache.
 */
@file:JvmName("ReviewScreens")

package app.review.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.quiz.QuizComponents.IconAction as IconButton
import app.review.ui.ReviewPalette as LocalBrandPalette
import app.theme.BrandColors
import app.mocktest.ui.MockTestLambda
import app.mocktest.ui.ReviewScreenContent
import app.ui.lambdas.ScreenContent2
import app.ui.lambdas.ScreenLambda2
import app.ui.lambdas.StudyModeContent
import app.review.ReviewUiState
import app.review.totalReviewsByCategory
import app.practice.TopicCardContent
import com.ixsanor.journey.domain.models.MistakeItem
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel

/**
 * Renders a rounded pill whose background is the given color at 12% alpha, with the title in that
 * full color and the subtitle in the theme's onSurfaceVariant, so one color argument sets both the
 * tint and the title text.
 */
@Composable
fun HeaderCard(title: String, subtitle: String, color: Color) {
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = Modifier
            .clip(shape)
            .background(color.copy(alpha = 0.12f))
            .padding(horizontal = 10.dp, vertical = 6.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, color = color, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(4.dp))
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp, fontWeight = FontWeight.Normal)
        }
    }
}

@Composable
fun CategoryGroup(category: String, items: List<MistakeItem>, onItemClick: (MistakeItem) -> Unit) {
    val palette = LocalBrandPalette.current

    // Matching is exact and case-sensitive, so "Grammar" or any unlisted category falls through to
    // the 📖 default.
    val emoji = when (category) {
        "vocabulary" -> "📚"
        "grammar" -> "📝"
        "listening" -> "🎧"
        "conversation" -> "💬"
        "hangul" -> "🌸"
        else -> "📖"
    }

    // The panel's content comes from ReviewScreenContent, which receives the items, the chosen
    // emoji, the category name, the palette and the click callback.
    Panel(contentPadding = PaddingValues(16.dp),
        content = ReviewScreenContent(items, emoji, category, palette, onItemClick))
}

/**
 * The default model comes from hiltViewModel under its import alias, so callers can omit it or
 * inject a ViewModel for previews and tests.
 */
@Composable
fun MistakesScreen(
    onBack: () -> Unit,
    model: ReviewViewModel = viewModel()
) {
    // Each new emission from uiState triggers recomposition, which also recomputes the grouping
    // below.
    val uiState by model.uiState.collectAsState()
    val scrollState = rememberScrollState()

    // groupBy keeps categories in order of first appearance and keeps items in their list order;
    // for example [grammar a, vocabulary b, grammar c] gives grammar → [a, c], then vocabulary →
    // [b].
    val grouped = uiState.mistakes.groupBy { it.category }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .statusBarsPadding()
            .padding(start = 20.dp, end = 20.dp, bottom = 120.dp)
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
        }
        Spacer(Modifier.height(16.dp))
        HeaderWithSubtitle(
            title = "Mistakes",
            subtitle = "Review and recover your wrong answers 🌸",
            subtitleEmoji = "🌸"
        )
        Spacer(Modifier.height(24.dp))

        // The check reads the raw mistakes list; when it is empty, grouped is empty too, and the
        // empty-state panel is shown instead of a blank column.
        if (uiState.mistakes.isEmpty()) {
            Panel(
                content = EmptyMistakesContent)
        } else {
            // Grouped List
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                grouped.forEach { (category, items) ->
                        CategoryGroup(
                        category = category,
                        items = items,
                        onItemClick = model::removeMistake
                        )
                }
            }
        }
    }
}

/**
 * Lays out a fixed list of study modes as equal-width cards two per row. Each card's count is
 * looked up in counts by the mode's key, and tapping a card sends its route to onNav.
 */
@Composable
fun StudyModes(
    counts: Map<String, Int>,
    onNav: (String) -> Unit
) {
    val palette = LocalBrandPalette.current
    val visuallyInvertedCircle = flashcardIcon()

    val modes = listOf(
        StudyModeItem("Flashcards", "Vocabulary recall", visuallyInvertedCircle, "flashcard_hub", "vocabulary"),
        StudyModeItem("Listening", "Train your ear", headphonesIcon, "listening", "listening"),
        StudyModeItem("Grammar", "Particles & forms", grammarIcon(), "grammar", "grammar"),
        StudyModeItem("Reading", "Read Korean aloud", readingIcon(), "reading", "reading"),
        StudyModeItem("Writing", "Practise Hangul", writingIcon(), "writing", "writing"),
        // The guide's "Review → Smart Revision": the tab's handler opens Mistakes for it.
        StudyModeItem("Smart Revision", "Recover your mistakes", icons.reviewIcon(), "smart_revision", "mistakes")
    )

    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Splits the modes into rows of two, so six modes give rows of 2, 2 and 2.
        modes.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A key missing from counts shows as 0; for example counts = {"grammar": 3} gives
                // Grammar 3 and every other card 0.
                rowItems.forEach { mode ->
                    val count = counts[mode.key] ?: 0

                    // weight(1f) splits the row width equally between the cards in that row.
                    Panel(
                        modifier = Modifier.weight(1f),
                        onClick = { onNav(mode.route) },
                        contentPadding = PaddingValues(14.dp),
                        content = StudyModeContent(
                            palette = palette,
                            count = count,
                            mode = mode)
                    )
                }
                // An odd count of modes leaves a last row with one card; this weighted spacer
                // takes the empty half so that card keeps the same width as cards in full rows.
                if (rowItems.size == 1) Spacer(Modifier.weight(1f))
            }
        }
    }
}

/**
 * Shows the banner panel built by MockTestLambda, with the palette wrapped in BrandColors.
 */
@Composable
fun WeakAreasBanner(uiState: ReviewUiState) {
    val palette = LocalBrandPalette.current

    // Activity counts if either total is positive; for example totalCount 0 with totalAttempts 2
    // still sets hasActivity to true.
    val hasActivity = uiState.totalCount > 0 || uiState.totalAttempts > 0

    Panel(content = MockTestLambda(hasActivity, uiState, BrandColors(palette)))
}

/**
 * Stacks the header, a summary panel, the study-mode grid, the weak-area list, the banner and a
 * closing panel in one vertically scrolling column.
 */
@Composable
fun ReviewScreen(
    onNav: (String) -> Unit,
    model: ReviewViewModel = viewModel()
) {
    val palette = LocalBrandPalette.current
    // The State holder is kept as well as the delegated value below, because ScreenLambda2
    // receives the holder itself rather than a snapshot of its value.
    val uiStateHolder = model.uiState.collectAsState()
    val uiState by uiStateHolder
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .statusBarsPadding()
            .padding(start = 20.dp, end = 20.dp, bottom = 120.dp)
    ) {
        HeaderWithSubtitle(
            title = "Review",
            subtitle = "Strengthen what you've learned 🌸",
            subtitleEmoji = "🌸"
        )

        Spacer(Modifier.height(20.dp))
        Panel(contentPadding = PaddingValues(16.dp),
            content = ScreenLambda2(palette, uiStateHolder, 21))

        Spacer(Modifier.height(28.dp))
        TitleSection("Quick Review", "⚡")
        Spacer(Modifier.height(6.dp))
        Text(
            "Revise everything you've learned across the app",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(Modifier.height(14.dp))
        // totalReviewsByCategory is an extension on ReviewUiState, and its map keys are matched
        // against each study mode's key.
        StudyModes(counts = uiState.totalReviewsByCategory, onNav)

        Spacer(Modifier.height(28.dp))
        TitleSection("Weak Areas", "🌸")
        Spacer(Modifier.height(6.dp))
        Text(
            "Auto-detected from your mistakes, \"don't know\" answers and quiz scores",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal
        )
        Spacer(Modifier.height(14.dp))
        // weakAreas is passed as a list of untyped maps, which AccuracyList unpacks by key.
        AccuracyList(uiState.weakAreas, onNav)

        Spacer(Modifier.height(28.dp))
        WeakAreasBanner(uiState)
        Spacer(Modifier.height(20.dp))

        Panel(
            content = ScreenContent2(palette, 26))
    }
}

// ── Sub-components ────────────────────────────────────────────────────────────

@Composable
fun IconLabelRow(
    icon: ImageVector,
    iconTint: Color,
    label: String,
    description: String) {
    Column(
        modifier = Modifier.width(96.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(iconTint.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            Icon(icon, null, tint = iconTint, modifier = Modifier.size(20.dp))
        }
        Spacer(Modifier.height(6.dp))
        Text(
            label,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            description,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 11.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Draws one clickable topic card for each weak-area map. If the list is empty, it draws the
 * empty-state panel instead.
 */
@Composable
fun AccuracyList(
    areas: List<Map<String, Any>>,
    onNav: (String) -> Unit
) {
    val palette = LocalBrandPalette.current

    if (areas.isEmpty()) {
        Panel(content = EmptyListContent)
        // The early return stops the card column from being laid out below the empty panel.
        return
    }

    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        areas.forEachIndexed { index, entry ->
            val accuracy = entry["accuracy"] as? Int ?: 0
            val total = entry["mistakes"] as? Int ?: 0

            Panel(
                onClick = { onNav(entry["route"] as? String ?: "vocabulary") },
                contentPadding = PaddingValues(16.dp),
                content = TopicCardContent(accuracy, BrandColors(palette), index, entry, total)
            )
        }
    }
}

/**
 * The lambda is stored with the composable ColumnScope receiver type so it can be passed directly
 * as a panel's content.
 */
private val EmptyMistakesContent: @Composable ColumnScope.() -> Unit = {

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            "🌸",
            fontSize = 32.sp
        )

        // The parent column uses default arrangement, so this spacer alone sets the 12 dp gap
        // between the emoji and the title.
        Spacer(modifier = Modifier.height(12.dp))

        Text(
            text = "No mistakes yet!",
            style = MaterialTheme.typography.titleMedium
        )

        Text(
            text = "Your mistakes will appear here after quiz attempts.",
            style = MaterialTheme.typography.bodySmall
        )
    }
}


/**
 * The 80 dp vertical padding keeps this empty state tall, so the section takes up room even when
 * there is nothing to list.
 */
private val EmptyListContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 80.dp)
            .padding(horizontal = 28.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = "🌸",
            fontSize = 28.sp
        )

        // This spacer adds to the 10 dp spacedBy gaps on both sides, giving 10 + 10 + 10 = 30 dp
        // between the emoji and the title, while the title and body text are 10 dp apart.
        Spacer(modifier = Modifier.height(10.dp))

        Text(
            text = "Nothing here — you're doing great!",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold
        )

        Text(
            text = "Complete activities to generate insights",
            style = MaterialTheme.typography.bodySmall,
            color = Color.Gray
        )
    }
}

/**
 * Backing cache for headphonesIcon; it stays null until the getter is first read.
 */
private var _headphonesIcon: ImageVector? = null

@Suppress("ObjectPropertyName")
private val headphonesIcon: ImageVector
    get() {
        // After the first build, each read returns the same stored ImageVector instead of
        // rebuilding the path.
        if (_headphonesIcon != null) return _headphonesIcon!!
        // The path is filled with black, and Icon's tint argument recolors it when the vector is
        // drawn.
        _headphonesIcon = ImageVector.Builder(
            name = "Filled.Headphones",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).path(
            fill = SolidColor(Color.Black)
        ) {
            moveTo(12f, 3f)
            curveToRelative(-4.97f, 0f, -9f, 4.03f, -9f, 9f)
            verticalLineToRelative(7f)
            curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
            horizontalLineToRelative(4f)
            verticalLineToRelative(-8f)
            horizontalLineTo(5f)
            verticalLineToRelative(-1f)
            curveToRelative(0f, -3.87f, 3.13f, -7f, 7f, -7f)
            reflectiveCurveToRelative(7f, 3.13f, 7f, 7f)
            verticalLineToRelative(1f)
            horizontalLineToRelative(-4f)
            verticalLineToRelative(8f)
            horizontalLineToRelative(4f)
            curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
            verticalLineToRelative(-7f)
            curveTo(21f, 7.03f, 16.97f, 3f, 12f, 3f)
            close()
        }.build()
        return _headphonesIcon!!
    }
