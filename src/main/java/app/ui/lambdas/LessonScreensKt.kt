/*
 * Compose screens for the lesson part of the app: a category and lesson browser, per-category
 * lesson content, a quiz and a completion screen. Data comes from Hilt view models whose state
 * flows are read with collectAsState, and each screen that needs data starts loading in a
 * LaunchedEffect keyed on the lesson id, so loading reruns only when that id changes.
 * LessonDetailScreen routes a loaded lesson by category to vocabulary, grammar, Hangul or
 * conversation content. Grammar and Hangul content switch between a list and a one-item detail
 * page using a remembered index, and Next on the last detail page starts the quiz. Navigation out
 * of these screens goes through callbacks the caller supplies, such as onBack, onStartQuiz and
 * onFinish.
 */
@file:JvmName("LessonScreensKt")

package app.ui.lambdas

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ixsanor.journey.core.billing.PremiumViewModel
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.ui.GrammarContentViewModel
import com.ixsanor.journey.features.lessons.ui.GrammarEx
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import com.ixsanor.journey.features.lessons.ui.GrammarPractice
import com.ixsanor.journey.features.lessons.ui.LessonCompleteViewModel
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonDetailViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonsViewModel
import app.journey.mapper.CategorySummary
import app.billing.AccessUtils as PremiumContent
import app.theme.LocalBrandPalette as LocalAppColors
import app.theme.BrandPalette
import app.theme.ThemeKt
import androidx.compose.runtime.currentComposer
import app.quiz.QuizComponents.Panel as AppCard
import app.quiz.QuizComponents.IconAction as BackNavButton
import app.quiz.QuizContent
import app.quiz.QuizOption
import app.quiz.ScreenHeader
import app.quiz.SpeakButton
import hangul.HangulCharacter
import app.ui.lambdas.showLessonContent as ConversationLessonContent
import grammar.GrammarState.LoadFailed as GrammarLoadFailed
import grammar.GrammarState.Loaded as GrammarLoaded
import grammar.GrammarState.Loading as GrammarLoading
import uc.ConfettiBurst

/**
 * Draws a progress bar and a one-line summary from four counts. The bar fraction is completed
 * divided by total, clamped to 0..1, so 3 of 12 gives 0.25 and 14 of 12 shows a full bar. A total
 * of zero would divide by zero before the clamp, so the caller in LessonsScreen raises the total
 * to at least 1 before passing it.
 */
@Composable
fun ProgressSummaryCard(completed: Int, total: Int, streak: Int, xp: Int) {
    val colors = LocalAppColors.current
    val progress = (completed.toFloat() / total).coerceIn(0f, 1f)
    AppCard {
        Column {
            Text("Your Progress", color = colors.primary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(8.dp))
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
                color = colors.primary,
                trackColor = colors.softBackground
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "$completed / $total lessons \u00b7 $streak day streak \u00b7 $xp XP",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * One parsed vocabulary entry, showing its 1-based position, the word, optional romanization, the
 * meaning, an optional note and a bookmark toggle. The row holds no state. The bookmark icon and
 * its content description come only from isBookmarked, and a tap only calls onToggleBookmark, so
 * the icon changes only after the caller's bookmark set changes.
 */
@Composable
fun VocabItemRow(item: VocabItem, number: Int, isBookmarked: Boolean, onToggleBookmark: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            number.toString(),
            modifier = Modifier.width(24.dp).padding(top = 5.dp),
            color = colors.primary.copy(alpha = 0.5f),
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold
        )
        Column(modifier = Modifier.weight(1f)) {
            // Short words get the larger size. A word of up to 5 UTF-16 chars, such as a
            // two-syllable Hangul word, renders at 22sp, and a six-char phrase renders at 17sp.
            Text(
                item.korean,
                color = colors.primary,
                fontSize = if (item.korean.length <= 5) 22.sp else 17.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Romanization and note are left out when blank, which is the case whenever the parser
            // found no parenthesised part for them.
            if (item.romanization.isNotBlank()) {
                Text(item.romanization, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
            Spacer(Modifier.height(2.dp))
            Text(
                item.meaning,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium
            )
            if (item.note.isNotBlank()) {
                Text(
                    item.note,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp,
                    lineHeight = 15.sp
                )
            }
        }
        Spacer(Modifier.width(8.dp))
        IconButton(onClick = onToggleBookmark, modifier = Modifier.size(36.dp)) {
            Icon(
                if (isBookmarked) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                contentDescription = if (isBookmarked) "Remove bookmark" else "Bookmark",
                tint = colors.primary
            )
        }
    }
}

/**
 * Builds a vocabulary list by parsing the lesson.examples strings into VocabItem values, then
 * shows the items with bookmark toggles and a quiz button. Parsing runs once per lesson.id through
 * remember, so a changed examples list under the same id is not parsed again. If parsing yields no
 * items, EmptyVocabularyScreen is shown instead of the list.
 */
@Composable
fun VocabularyLessonScreen(
    lesson: Lesson,
    number: Int,
    onBack: () -> Unit,
    onStartQuiz: () -> Unit,
    viewModel: BookmarkViewModel = hiltViewModel()
) {
    val colors = LocalAppColors.current
    // Examples come either as "Group: word (rom) — meaning · word — meaning" or as "word (rom) — meaning (note)"
    val items = remember(lesson.id) {
        val result = ArrayList<VocabItem>()
        for (example in lesson.examples) {
            // Only an example that contains ': ' and neither separator takes this branch. The text
            // before the first ': ' becomes the group, and each piece after it, split on ' · ' or
            // ' | ', becomes one item whose meaning is the group name. So "Colors: red · blue"
            // yields the items red and blue, both with meaning Colors and with no romanization or
            // note.
            if (!example.contains(" \u2014 ") && !example.contains(" \u2192 ") && example.contains(": ")) {
                val parts = example.split(": ", limit = 2)
                val group = parts[0].trim()
                // Because this branch requires ': ', parts always has two entries here. A trailing
                // "Colors: " leaves an empty tail, whose single blank entry is skipped, so that
                // example adds nothing.
                for (entry in (if (1 < parts.size) parts[1] else "").split(" \u00b7 ", " | ")) {
                    val pair = entry.trim().split(" \u2014 ", " \u2192 ", limit = 2)
                    if (pair.size >= 2) {
                        val wordPart = pair[0].trim()
                        val romanization = Regex("\\(([^)]+)\\)").find(wordPart)?.groupValues?.get(1) ?: ""
                        val word = Regex("\\s*\\([^)]+\\)").replace(wordPart, "").trim()
                        result.add(VocabItem(word, romanization, pair[1].trim(), group))
                    } else if (entry.trim().isNotBlank()) {
                        result.add(VocabItem(entry.trim(), "", group, ""))
                    }
                }
            } else {
                // Every other example is split once on its first separator. The left side gives
                // the word and romanization, and the right side gives the meaning and note. For "밥
                // (bap) — rice (noun)" this yields word 밥, romanization bap, meaning rice and note
                // noun. An example with neither separator has one part and is dropped.
                val parts = example.split(" \u2014 ", " \u2192 ", limit = 2)
                if (parts.size >= 2) {
                    val left = parts[0].trim()
                    val right = parts[1].trim()
                    // The romanization is the first parenthesised run on the left, and every
                    // parenthesised run is stripped from the word. So "a (x) (y)" gives
                    // romanization x and word a.
                    val romanization = Regex("\\(([^)]+)\\)").find(left)?.groupValues?.get(1) ?: ""
                    val word = Regex("\\s*\\([^)]+\\)").replace(left, "").trim()
                    // Only a parenthesised run at the very end of the right side counts as a note.
                    // "rice (noun) bowl" has no note and keeps its parentheses inside the meaning.
                    val note = Regex("\\(([^)]+)\\)$").find(right)?.groupValues?.get(1) ?: ""
                    val meaning = Regex("\\s*\\([^)]+\\)$").replace(right, "").trim()
                    // A left side that is only parentheses, as in "(x) — y", strips to a blank
                    // word and is skipped.
                    if (word.isNotBlank()) {
                        result.add(VocabItem(word, romanization, meaning, note))
                    }
                }
            }
        }
        result
    }
    // Bookmarked ids arrive from the view model as state. Membership is tested by string id below,
    // so any change to the set recomposes the rows with updated icons.
    val bookmarkedIds by viewModel.bookmarkedIds.collectAsState()
    if (items.isEmpty()) {
        EmptyVocabularyScreen(lesson.title, onBack)
        return
    }
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
        ) {
            BackNavButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
            Text(
                "Lesson $number",
                color = colors.primary.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(lesson.title, color = colors.primary, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
            // Bookmark ids are positional: the lesson id, a colon and the list index, such as
            // "v3:0" for the first item of lesson v3. Reordering or inserting examples therefore
            // moves saved bookmarks onto different words. The toggle also hands the view model the
            // kind "word", the word, its meaning and the lesson's category.
            items.forEachIndexed { index, item ->
                val id = "${lesson.id}:$index"
                VocabItemRow(
                    item,
                    index + 1,
                    id in bookmarkedIds,
                    onToggleBookmark = { viewModel.toggle(id, "word", item.korean, item.meaning, lesson.categoryId) }
                )
            }
            Spacer(Modifier.height(16.dp))
            Button(
                onClick = onStartQuiz,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(14.dp)
            ) {
                Text("Start Quiz")
            }
        }
    }
}

/**
 * A tappable card for one category, showing its emoji, title and description. A tap only forwards
 * to onClick, and the caller decides what selecting a category means.
 */
@Composable
fun CategoryCard(category: CategorySummary, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    AppCard(onClick = onClick, contentPadding = PaddingValues(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(category.emoji, fontSize = 28.sp)
            Spacer(Modifier.width(14.dp))
            Column(Modifier.weight(1f)) {
                Text(category.title, color = colors.primary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(category.description, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            }
            Icon(
                Icons.Filled.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colors.primary.copy(alpha = 0.6f)
            )
        }
    }
}

/**
 * Placeholder card for a selected category that has no lessons, with the category title inserted
 * into the message.
 */
@Composable
fun EmptyLessonsCard(title: String) {
    AppCard {
        Text(
            "No lessons in $title yet.",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 13.sp
        )
    }
}

/**
 * Switches between the pattern list and the detail page for one pattern, using a local nullable
 * index. Null shows the list, and a valid index shows that pattern. The index is checked against
 * patterns.indices on each composition, so if the list shrinks below it, the list is shown instead
 * of indexing out of range. Next on the last pattern calls onStartQuiz instead of advancing, and
 * Prev at index 0 does nothing.
 */
@Composable
fun GrammarLessonContent(
    lesson: Lesson,
    patterns: List<GrammarPattern>,
    number: Int,
    onBack: () -> Unit,
    onStartQuiz: () -> Unit
) {
    // remember has no key here, so the chosen index is kept for as long as this call stays in the
    // composition. The range check below guards it when patterns change.
    var selectedIndex by remember { mutableStateOf<Int?>(null) }
    val selected = selectedIndex
    if (selected != null && selected in patterns.indices) {
        GrammarPatternDetail(
            lesson.title,
            patterns[selected],
            selected,
            patterns.size,
            onClose = { selectedIndex = null },
            onPrev = { if (selected > 0) selectedIndex = selected - 1 },
            onNext = {
                if (selected == patterns.lastIndex) onStartQuiz() else selectedIndex = selected + 1
            }
        )
        return
    }
    // Selecting a row stores its index, and the next composition then takes the detail branch
    // above.
    GrammarPatternList(lesson, patterns, number, onBack, { selectedIndex = it }, onStartQuiz)
}

/**
 * Shared loading and error screen. A null message means loading and shows a spinner. A non-null
 * message shows the text, plus a Try Again button only when onRetry is not null. Loading is
 * therefore (null, null), and an error without a retry passes a message and null.
 */
@Composable
fun LessonStatusScreen(title: String, message: String?, onBack: () -> Unit, onRetry: (() -> Unit)?) {
    val colors = LocalAppColors.current
    Scaffold { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding).padding(20.dp)) {
            BackNavButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
            Spacer(Modifier.height(16.dp))
            Text(title, color = colors.primary, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(24.dp))
            if (message == null) {
                CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            } else {
                Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
                if (onRetry != null) {
                    Spacer(Modifier.height(16.dp))
                    Button(onClick = onRetry) {
                        Text("Try Again")
                    }
                }
            }
        }
    }
}

/**
 * Full-screen page for one grammar pattern: a position counter, the meaning, an explanation,
 * examples and an optional mini practice, above a fixed Prev/Next bar. index is 0-based and shown
 * 1-based, so index 2 of total 5 reads "3 / 5". The scrolling column takes the remaining height
 * through weight(1f), and the bar sits outside it, so the bar stays visible while the content
 * scrolls. The back button calls onClose, which returns to the list rather than leaving the
 * lesson.
 */
@Composable
fun GrammarPatternDetail(
    title: String,
    pattern: GrammarPattern,
    index: Int,
    total: Int,
    onClose: () -> Unit,
    onPrev: () -> Unit,
    onNext: () -> Unit
) {
    val colors = LocalAppColors.current
    val scrollState = rememberScrollState()
    val isLast = index == total - 1
    Scaffold { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            Column(
                modifier = Modifier.weight(1f).verticalScroll(scrollState).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                BackNavButton(Icons.AutoMirrored.Filled.ArrowBack, title, onClose)
                Text("${index + 1} / $total", color = colors.primary.copy(alpha = 0.6f), fontSize = 12.sp)
                Text(pattern.title, color = colors.primary, fontSize = 28.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    pattern.meaning,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                TitledContent("\ud83d\udca1", "Explanation") {
                    Text(
                        pattern.description,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }
                TitledContent("\ud83d\udcdd", "Examples") {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        pattern.examples.forEach { GrammarExampleCard(it) }
                    }
                }
                pattern.practice?.let { MiniPracticeCard(it) }
            }
            // Prev is enabled only after the first pattern. On the last pattern the main button
            // reads Start Quiz, which matches the caller's onNext, because that starts the quiz
            // there.
            PrevNextButtons(onPrev, onNext, index > 0, if (isLast) "Start Quiz" else "Next")
        }
    }
}

/**
 * One example sentence: a SpeakButton given the Korean text, the Korean line itself, the
 * translation, and an italic note shown only when it is not blank.
 */
@Composable
fun GrammarExampleCard(example: GrammarEx) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(colors.softBackground)
            .padding(12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SpeakButton(example.korean, Modifier.size(28.dp))
            Spacer(Modifier.width(8.dp))
            Text(
                example.korean,
                modifier = Modifier.weight(1f),
                color = colors.primary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(example.translation, color = MaterialTheme.colorScheme.onBackground, fontSize = 13.sp)
        if (example.note.isNotBlank()) {
            Text(
                example.note,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                fontStyle = FontStyle.Italic
            )
        }
    }
}

/**
 * Loads the grammar patterns for one lesson and picks a screen from the view model's state. Loaded
 * patterns go to GrammarLessonContent. A failure goes to the status screen with a retry that calls
 * load again, and loading goes to the status screen's spinner. The effect is keyed on lesson.id,
 * so load runs on first composition and again when the lesson changes, not on every recomposition.
 */
@Composable
fun GrammarContentScreen(
    lesson: Lesson,
    number: Int,
    onBack: () -> Unit,
    onStartQuiz: () -> Unit,
    viewModel: GrammarContentViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(lesson.id) { viewModel.load(lesson.id) }
    when (val current = state) {
        is GrammarLoaded -> GrammarLessonContent(lesson, current.patterns, number, onBack, onStartQuiz)
        GrammarLoadFailed -> LessonStatusScreen(
            lesson.title,
            "Couldn't load this lesson. Check your connection and try again.",
            onBack,
            onRetry = { viewModel.load(lesson.id) }
        )
        GrammarLoading -> LessonStatusScreen(lesson.title, null, onBack, null)
    }
}

/**
 * A list row for one pattern: the 1-based number, the title, the meaning and a description cut to
 * two lines. The whole row is the click target.
 */
@Composable
fun GrammarPatternRow(number: Int, pattern: GrammarPattern, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            number.toString(),
            modifier = Modifier.width(22.dp),
            color = colors.primary.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(pattern.title, color = colors.primary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            Text(
                pattern.meaning,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
            Text(
                pattern.description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                maxLines = 2
            )
        }
        Icon(
            Icons.Filled.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colors.primary.copy(alpha = 0.6f)
        )
    }
}

/**
 * The lesson's pattern overview. Each row reports its 0-based index through onSelect, while the
 * number it displays is index + 1. The Start Quiz button after the rows lets the learner skip the
 * patterns, and it calls the same onStartQuiz as the last detail page.
 */
@Composable
fun GrammarPatternList(
    lesson: Lesson,
    patterns: List<GrammarPattern>,
    number: Int,
    onBack: () -> Unit,
    onSelect: (Int) -> Unit,
    onStartQuiz: () -> Unit
) {
    val colors = LocalAppColors.current
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            BackNavButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
            Text(
                "Lesson $number",
                color = colors.primary.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(lesson.title, color = colors.primary, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
            patterns.forEachIndexed { index, pattern ->
                GrammarPatternRow(index + 1, pattern, onClick = { onSelect(index) })
            }
            Button(
                onClick = onStartQuiz,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(14.dp)
            ) {
                Text("Start Quiz")
            }
        }
    }
}

/**
 * A practice prompt with an optional hint and an answer hidden behind a tap. revealed is local
 * remembered state, and each tap on the answer box flips it, so a second tap hides the answer
 * again.
 */
@Composable
fun MiniPracticeCard(practice: GrammarPractice) {
    val colors = LocalAppColors.current
    var revealed by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(colors.highlight.copy(alpha = 0.08f))
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("\u270f\ufe0f", fontSize = 15.sp)
            Spacer(Modifier.width(8.dp))
            Text("Mini Practice", color = colors.highlight, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        Spacer(Modifier.height(10.dp))
        Text(
            practice.prompt,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 22.sp
        )
        if (practice.hint.isNotBlank()) {
            Spacer(Modifier.height(4.dp))
            Text(
                "Hint: " + practice.hint,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp
            )
        }
        Spacer(Modifier.height(12.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(colors.softBackground)
                .clickable { revealed = !revealed }
                .padding(12.dp)
        ) {
            // When revealed, the answer is drawn as a single styled span: a fixed prefix followed
            // by the answer, in the highlight colour and semi-bold weight.
            if (revealed) {
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = colors.highlight, fontWeight = FontWeight.SemiBold)) {
                            append("\u2713 " + practice.answer)
                        }
                    },
                    fontSize = 16.sp
                )
            } else {
                Text(
                    "Tap to reveal answer",
                    color = colors.primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * Section card built like TitledContent, except that the heading marker is text drawn inside a
 * small rounded badge instead of a bare emoji. JamoDetailCard uses it with the character itself as
 * the badge.
 */
@Composable
fun BadgeTitledContent(badge: String, title: String, content: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(colors.accentBackground),
                contentAlignment = Alignment.Center
            ) {
                Text(badge, color = colors.primary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
            Spacer(Modifier.width(8.dp))
            Text(title, color = colors.primary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        HorizontalDivider(Modifier.padding(vertical = 10.dp), color = colors.accentBackground)
        content()
    }
}

/**
 * Full-screen page for one Hangul character: a counter, the glyph at large size, its name, the
 * romanization in brackets when present, and the description under a type badge, above the shared
 * Prev/Next bar. isLast only chooses the button label. What Next actually does is decided by
 * onNext.
 */
@Composable
fun JamoDetailCard(
    character: HangulCharacter,
    index: Int,
    total: Int,
    onClose: () -> Unit,
    onPrev: () -> Unit,
    onNext: () -> Unit
) {
    val colors = LocalAppColors.current
    val scrollState = rememberScrollState()
    val isLast = index == total - 1
    // The type label comes from the enum's ordinal, not its name. Ordinals 0 to 3 map to the four
    // labels and any higher ordinal throws, so adding or reordering enum constants changes or
    // breaks this mapping.
    val typeLabel = when (character.type.ordinal) {
        0 -> "Basic Consonant"
        1 -> "Double Consonant"
        2 -> "Basic Vowel"
        3 -> "Compound Vowel"
        else -> throw NoWhenBranchMatchedException()
    }
    Scaffold { innerPadding ->
        Column(Modifier.fillMaxSize().padding(innerPadding)) {
            Column(
                modifier = Modifier.weight(1f).verticalScroll(scrollState).padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                BackNavButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onClose)
                Text("${index + 1} / $total", color = colors.primary.copy(alpha = 0.6f), fontSize = 12.sp)
                Text(character.korean, color = colors.primary, fontSize = 96.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    character.name,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
                if (character.romanization.isNotBlank()) {
                    Text(
                        "[" + character.romanization + "]",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 14.sp
                    )
                }
                BadgeTitledContent(character.korean, typeLabel) {
                    Text(
                        character.description,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 14.sp,
                        lineHeight = 20.sp
                    )
                }
            }
            PrevNextButtons(onPrev, onNext, index > 0, if (isLast) "Start Quiz" else "Next")
        }
    }
}

/**
 * The same list/detail switch as GrammarLessonContent, applied to Hangul characters. A null or
 * out-of-range index shows the list, Prev stops at index 0, and Next on the last character starts
 * the quiz.
 */
@Composable
fun HangulLessonContent(
    lesson: Lesson,
    characters: List<HangulCharacter>,
    number: Int,
    onBack: () -> Unit,
    onStartQuiz: () -> Unit
) {
    var selectedIndex by remember { mutableStateOf<Int?>(null) }
    val selected = selectedIndex
    if (selected != null && selected in characters.indices) {
        JamoDetailCard(
            characters[selected],
            selected,
            characters.size,
            onClose = { selectedIndex = null },
            onPrev = { if (selected > 0) selectedIndex = selected - 1 },
            onNext = {
                if (selected == characters.lastIndex) onStartQuiz() else selectedIndex = selected + 1
            }
        )
        return
    }
    HangulCharacterList(lesson, characters, number, onBack, { selectedIndex = it }, onStartQuiz)
}

/**
 * List row for one character: a gradient tile holding the glyph, then the name and a description
 * cut to two lines. Glyph strings of at most 2 chars render at 26sp and longer ones at 15sp, so
 * they fit the 52dp tile.
 */
@Composable
fun JamoRow(number: Int, character: HangulCharacter, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(52.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Brush.verticalGradient(listOf(colors.accentBackground, colors.softBackground))),
            contentAlignment = Alignment.Center
        ) {
            Text(
                character.korean,
                color = colors.primary,
                fontSize = if (character.korean.length <= 2) 26.sp else 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        Spacer(Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            // The romanization is appended in brackets only when it is not blank. A character
            // without one shows just its name.
            Text(
                if (character.romanization.isNotBlank()) {
                    character.name + " \u00b7 [" + character.romanization + "]"
                } else {
                    character.name
                },
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(
                character.description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 12.sp,
                lineHeight = 16.sp,
                maxLines = 2
            )
        }
        Icon(
            Icons.Filled.ChevronRight,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = colors.primary.copy(alpha = 0.6f)
        )
    }
}

/**
 * Character overview for a Hangul lesson, built like GrammarPatternList. Rows report their 0-based
 * index and show index + 1, and a Start Quiz button follows the list.
 */
@Composable
fun HangulCharacterList(
    lesson: Lesson,
    characters: List<HangulCharacter>,
    number: Int,
    onBack: () -> Unit,
    onSelect: (Int) -> Unit,
    onStartQuiz: () -> Unit
) {
    val colors = LocalAppColors.current
    Scaffold { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            BackNavButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
            Text(
                "Lesson $number",
                color = colors.primary.copy(alpha = 0.6f),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
            Text(lesson.title, color = colors.primary, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
            characters.forEachIndexed { index, character ->
                JamoRow(index + 1, character, onClick = { onSelect(index) })
            }
            Button(
                onClick = onStartQuiz,
                modifier = Modifier.fillMaxWidth().height(52.dp),
                shape = RoundedCornerShape(14.dp)
            ) {
                Text("Start Quiz")
            }
        }
    }
}

/**
 * Rounded section card with an emoji and a title, a divider, then the caller's content. The
 * grammar detail page uses it for the explanation and the examples.
 */
@Composable
fun TitledContent(emoji: String, title: String, content: @Composable () -> Unit) {
    val colors = LocalAppColors.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(emoji, fontSize = 15.sp)
            Spacer(Modifier.width(8.dp))
            Text(title, color = colors.primary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        HorizontalDivider(Modifier.padding(vertical = 10.dp), color = colors.accentBackground)
        content()
    }
}

/**
 * Static card showing a fixed study tip. It takes no inputs and holds no state.
 */
@Composable
fun StudyTipCard() {
    val colors = LocalAppColors.current
    AppCard {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("\ud83d\udca1", fontSize = 20.sp)
            Spacer(Modifier.width(12.dp))
            Text(
                "Study a little every day to keep your streak going.",
                color = colors.primary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Bottom navigation bar: a previous icon, a wide gradient main button and a next icon. prevEnabled
 * affects only the previous icon. The main button is always enabled, and both it and the right
 * icon call onNext, so they do the same thing. A null nextLabel shows an empty label. The gradient
 * is a background clipped to the button's shape, and the container colours are transparent so the
 * gradient shows through.
 */
@Composable
fun PrevNextButtons(
    onPrev: () -> Unit,
    onNext: () -> Unit,
    prevEnabled: Boolean,
    nextLabel: String?,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconNavButton(prevEnabled, onPrev, Icons.Filled.ChevronLeft, "Previous")
        Button(
            onClick = onNext,
            modifier = Modifier
                .weight(1f)
                .height(56.dp)
                .clip(RoundedCornerShape(28.dp))
                .background(Brush.horizontalGradient(listOf(colors.gradientStart, colors.gradientEnd))),
            enabled = true,
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent
            )
        ) {
            Text(nextLabel.orEmpty(), color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        }
        IconNavButton(true, onNext, Icons.Filled.ChevronRight, "Next")
    }
}

/**
 * Celebration screen shown after a quiz. It asks the view model for the lesson that follows
 * lessonId, keyed on lessonId so the lookup reruns when the id changes. It then shows either Next
 * Lesson plus Back to Lessons, or the category-finished message with a single back button.
 * ConfettiBurst is drawn first inside the Box, so the column is drawn on top of it.
 */
@Composable
fun LessonCompleteScreen(
    lessonId: String,
    xp: Int,
    onBack: () -> Unit,
    onNext: (String, String) -> Unit,
    viewModel: LessonCompleteViewModel = hiltViewModel()
) {
    val next by viewModel.next.collectAsState()
    LaunchedEffect(lessonId) { viewModel.load(lessonId) }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ConfettiBurst(null)
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                Icons.Filled.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(64.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "Lesson Completed!",
                color = MaterialTheme.colorScheme.primary,
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "You earned +$xp XP",
                color = Color(0xFF4CAF50),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(Modifier.height(32.dp))
            // next is copied to a local so the null check can smart-cast it, because a property
            // delegated to state cannot be smart-cast.
            val nextLesson = next
            // The next lesson's id goes to onNext with an empty category (the detail reads the
            // lesson's own). With no next lesson, the screen shows the category-finished message
            // and offers only a way back.
            if (nextLesson != null) {
                Button(
                    onClick = { onNext(nextLesson, "") },
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                ) {
                    Text("Next Lesson")
                }
                Spacer(Modifier.height(12.dp))
                OutlinedButton(
                    onClick = onBack,
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(14.dp)
                ) {
                    Text("Back to Lessons")
                }
            } else {
                Text(
                    "You finished this category! \ud83c\udf38",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp
                )
                Spacer(Modifier.height(16.dp))
                Button(
                    onClick = onBack,
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary)
                ) {
                    Text("Back to Lessons")
                }
            }
        }
    }
}

/**
 * Entry point for a lesson. It loads the lesson by id and routes it to the content screen for its
 * category, showing a spinner while the lesson is null. Every branch receives the same quiz
 * callback carrying lessonId, and the lesson number shown on each screen is parsed from the id.
 */
@Composable
fun LessonDetailScreen(
    lessonId: String,
    onBack: () -> Unit,
    onStartQuiz: (String) -> Unit,
    viewModel: LessonDetailViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(lessonId) { viewModel.load(lessonId) }
    val lesson = uiState.lesson
    if (lesson == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        // Nothing below runs until a lesson arrives. The number is the id with the category's
        // letter removed: "g12" gives 12. An id without that letter, or with a non-numeric rest,
        // falls back to 1, so "c12" under grammar shows 1. Any categoryId other than the three
        // named ones goes to HangulLessonContent with the view model's characters.
        return
    }
    // Lesson ids carry a one-letter category prefix followed by the lesson number
    when (lesson.categoryId) {
        "conversation" -> ConversationLessonContent(
            lesson,
            lessonId.removePrefix("c").toIntOrNull() ?: 1,
            onBack,
            { onStartQuiz(lessonId) }
        )
        "grammar" -> GrammarContentScreen(
            lesson,
            lessonId.removePrefix("g").toIntOrNull() ?: 1,
            onBack,
            { onStartQuiz(lessonId) }
        )
        "vocabulary" -> VocabularyLessonScreen(
            lesson,
            lessonId.removePrefix("v").toIntOrNull() ?: 1,
            onBack,
            { onStartQuiz(lessonId) }
        )
        else -> HangulLessonContent(
            lesson,
            uiState.characters,
            lessonId.removePrefix("h").toIntOrNull() ?: 1,
            onBack,
            { onStartQuiz(lessonId) }
        )
    }
}

/**
 * Runs a lesson's multiple-choice quiz from the LessonQuizViewModel state, with load keyed on
 * lessonId. Each option string is passed as both of the first two QuizOption arguments and is
 * marked correct by string equality with correctAnswer. Two identical option strings would
 * therefore both count as correct.
 */
@Composable
fun LessonQuizScreen(
    lessonId: String,
    onBack: () -> Unit,
    onFinish: (Int) -> Unit,
    viewModel: LessonQuizViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(lessonId) { viewModel.load(lessonId) }
    // A spinner shows while there are no questions, and also if currentIndex has moved past the
    // last question, so the list is never indexed out of range.
    if (uiState.questions.isEmpty() || uiState.currentIndex >= uiState.questions.size) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        return
    }
    val quiz = uiState.questions[uiState.currentIndex]
    // The selection callback ignores taps once the answer has been checked, and the flag after the
    // label is true only while an answer is selected. The label follows the quiz state: Check
    // Answer before checking, then the finish label on the last question (index 4 of 5) or Next
    // Question otherwise.
    QuizContent(
        quiz.category,
        uiState.currentIndex + 1,
        uiState.questions.size,
        uiState.score,
        onBack,
        {
            Text(
                quiz.question,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        },
        quiz.options.map { QuizOption(it, it, it == quiz.correctAnswer) },
        uiState.selectedAnswer,
        uiState.isAnswered,
        { if (!uiState.isAnswered) viewModel.selectAnswer(it) },
        if (!uiState.isAnswered) {
            "Check Answer"
        } else if (uiState.currentIndex == uiState.questions.lastIndex) {
            "Finish Quiz \ud83c\udf38"
        } else {
            "Next Question"
        },
        uiState.selectedAnswer != null,
        {
            // One button moves through three steps. Before an answer is recorded it checks it.
            // After that it either moves to the next question or, on the last question, has the
            // view model record the quiz and then reports the XP that earned.
            if (!uiState.isAnswered) {
                viewModel.checkAnswer()
            } else if (uiState.currentIndex == uiState.questions.lastIndex) {
                // On the last question the XP is read from the view model's current value when the
                // callback runs, not from the uiState captured at composition.
                viewModel.nextQuestion { onFinish(viewModel.uiState.value.xpReward) }
            } else {
                viewModel.nextQuestion()
            }
        }
    )
}

/**
 * One lesson row inside a card. A blocked lesson passes null instead of the click handler and uses
 * the muted title colour. A locked lesson keeps its handler, so the caller can offer an upgrade.
 * The progress bar shows only for a lesson that is started but unfinished, such as progress 0.4.
 * The trailing icon checks the lock first, then completion, so a completed premium lesson still
 * shows the lock to a non-premium user.
 */
@Composable
fun LessonListItem(number: Int, lesson: Lesson, isBlocked: Boolean, isLocked: Boolean, onClick: () -> Unit) {
    val colors = LocalAppColors.current
    AppCard(onClick = if (!isBlocked) onClick else null, contentPadding = PaddingValues(14.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                number.toString(),
                modifier = Modifier.width(28.dp),
                color = colors.primary.copy(alpha = 0.6f),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    lesson.title,
                    color = if (isBlocked) {
                        MaterialTheme.colorScheme.onSurfaceVariant
                    } else {
                        MaterialTheme.colorScheme.onBackground
                    },
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
                if (lesson.progress > 0f && !lesson.isCompleted) {
                    Spacer(Modifier.height(6.dp))
                    LinearProgressIndicator(
                        progress = { lesson.progress },
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.primary,
                        trackColor = colors.softBackground
                    )
                }
            }
            when {
                isLocked -> Icon(Icons.Filled.Lock, contentDescription = "Premium", tint = colors.primary)
                lesson.isCompleted -> Icon(
                    Icons.Filled.CheckCircle,
                    contentDescription = "Completed",
                    tint = colors.primary
                )
                else -> Icon(
                    Icons.Filled.ChevronRight,
                    contentDescription = null,
                    tint = colors.primary.copy(alpha = 0.6f)
                )
            }
        }
    }
}

/**
 * Fallback for a vocabulary lesson whose examples parse to no items: a back button, the title and
 * a fixed message.
 */
@Composable
fun EmptyVocabularyScreen(title: String, onBack: () -> Unit) {
    val colors = LocalAppColors.current
    Scaffold { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding).padding(20.dp)) {
            BackNavButton(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
            Spacer(Modifier.height(16.dp))
            Text(title, color = colors.primary, fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
            Spacer(Modifier.height(12.dp))
            Text(
                "No content available yet.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Two-level browser driven by LessonsViewModel. With no selected category it shows the category
 * cards, a bookmarks entry card, a study tip and a progress summary. With a category selected it
 * lists that category's lessons. Selecting and clearing the category go through the view model, so
 * the current level lives in its state. Premium status from PremiumViewModel decides which lessons
 * are locked.
 */
@Composable
fun LessonsScreen(
    onLessonClick: (String, String) -> Unit,
    onOpenBookmarks: () -> Unit,
    onBack: () -> Unit,
    onUpgrade: (() -> Unit)?,
    viewModel: LessonsViewModel = hiltViewModel(),
    premiumViewModel: PremiumViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val isPremium by premiumViewModel.isPremium.collectAsState()
    val scrollState = rememberScrollState()
    // System back is intercepted only while a category is open, and it then clears the category.
    // At the top level the handler is disabled, so back reaches the enclosing navigation.
    BackHandler(uiState.selectedCategory != null) { viewModel.clearCategory() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .statusBarsPadding()
            .padding(bottom = 120.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The on-screen back button mirrors system back: it clears the category when one is
            // open and otherwise calls onBack.
            BackNavButton(
                Icons.AutoMirrored.Filled.ArrowBack,
                if (uiState.selectedCategory != null) "Back to categories" else "Back",
                { if (uiState.selectedCategory != null) viewModel.clearCategory() else onBack() }
            )
            Spacer(Modifier.weight(1f))
        }
        Spacer(Modifier.height(20.dp))
        val category = uiState.selectedCategory
        // A null selectedCategory is the top level. The other branch uses the chosen category's
        // own title, description and emoji for its header.
        if (category == null) {
            Box(Modifier.padding(horizontal = 20.dp)) {
                ScreenHeader(
                    title = "Lessons",
                    subtitle = "Choose a category to begin \ud83c\udf38",
                    emoji = "\ud83c\udf38"
                )
            }
            Spacer(Modifier.height(24.dp))
            Column(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp)
            ) {
                for (item in uiState.categories) {
                    CategoryCard(item, onClick = { viewModel.selectCategory(item) })
                }
            }
            Spacer(Modifier.height(24.dp))
            // A tap on this card calls onOpenBookmarks.
            Box(Modifier.padding(horizontal = 20.dp)) {
                // The route hands the mock-test home in here: its card is ScreenContent2's kind 8.
                AppCard(onClick = onOpenBookmarks) { ScreenContent2(ThemeKt.localBrandPalette.current as BrandPalette, 8).invoke(currentComposer, 0) }
            }
            Spacer(Modifier.height(20.dp))
            Box(Modifier.padding(horizontal = 20.dp)) {
                StudyTipCard()
            }
            Spacer(Modifier.height(20.dp))
            Box(Modifier.padding(horizontal = 20.dp)) {
                // The total is raised to at least 1 before ProgressSummaryCard divides by it. With
                // 0 lessons the bar is empty and the text reads 0 / 1.
                ProgressSummaryCard(
                    uiState.completedCount,
                    uiState.totalCount.coerceAtLeast(1),
                    uiState.streak,
                    uiState.xp
                )
            }
        } else {
            Box(Modifier.padding(horizontal = 20.dp)) {
                ScreenHeader(title = category.title, subtitle = category.description, emoji = category.emoji)
            }
            Spacer(Modifier.height(24.dp))
            // An open category with no lessons shows EmptyLessonsCard instead of the list.
            if (uiState.lessons.isEmpty()) {
                Box(Modifier.padding(horizontal = 20.dp)) {
                    EmptyLessonsCard(category.title)
                }
            } else {
                Column(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Lock and block are computed per row. A row is locked when the user is not
                    // premium and the lesson requires premium. previous is the last earlier lesson
                    // the user can open. A row is blocked when it is not locked, has such a
                    // previous lesson, is neither completed nor started, and that previous lesson
                    // is unfinished. Example for a non-premium user with A done, B premium, C new
                    // and D new: B is locked, C's previous is A so C is open, and D's previous is
                    // C so D is blocked.
                    uiState.lessons.forEachIndexed { index, lesson ->
                        val isLocked = !isPremium && PremiumContent.requiresPremium(lesson)
                        // A lesson stays blocked until the nearest accessible lesson before it is completed
                        val previous = uiState.lessons.take(index).lastOrNull {
                            isPremium || !PremiumContent.requiresPremium(it)
                        }
                        val isBlocked = !isLocked && previous != null && !lesson.isCompleted &&
                            lesson.progress == 0f && !previous.isCompleted
                        // A tap on a locked lesson calls onUpgrade when it is given and otherwise
                        // does nothing, and LessonListItem drops the handler for blocked rows. Any
                        // other tap passes the lesson id and its category id.
                        LessonListItem(
                            index + 1,
                            lesson,
                            isBlocked,
                            isLocked,
                            onClick = {
                                if (isLocked) onUpgrade?.invoke() else onLessonClick(lesson.id, lesson.categoryId)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Tappable card with a fixed emoji, title and subtitle. It forwards taps to onClick and holds no
 * state.
 */
@Composable
fun BookmarksCard(onClick: () -> Unit) {
    val colors = LocalAppColors.current
    AppCard(onClick = onClick) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("\ud83d\udd16", fontSize = 24.sp)
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text("Bookmarks", color = colors.primary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(
                    "Review your saved words",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
            }
            Icon(
                Icons.Filled.ChevronRight,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colors.primary.copy(alpha = 0.6f)
            )
        }
    }
}

/**
 * Circular icon button whose background and tint follow enabled. When enabled it uses the accent
 * background and full tint, and when disabled it uses the soft background and a 30% alpha tint.
 * The IconButton itself is disabled too, so onClick does not fire.
 */
@Composable
fun IconNavButton(enabled: Boolean, onClick: () -> Unit, icon: ImageVector, contentDescription: String) {
    val colors = LocalAppColors.current
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(48.dp)
            .clip(CircleShape)
            .background(if (enabled) colors.accentBackground else colors.softBackground),
        enabled = enabled
    ) {
        Icon(
            icon,
            contentDescription = contentDescription,
            tint = if (enabled) colors.primary else colors.primary.copy(alpha = 0.3f)
        )
    }
}

/** (new) The item the lesson-item list (ScreenContentLambda case 0) adds after its rows, declared nowhere; it captures nothing: a bottom spacer, as VocabComposables.listFooter. */
@JvmField
val headerLambda: @Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit = VocabComposables.listFooter
