/*
 * Builds a scrollable Jetpack Compose guide screen that presents a fixed five-stage learning plan
 * and each stage's lessons. The static `stages` list is the only data source; JourneyContent lays
 * it out in a LazyColumn as a header, a daily-routine card and one StageCard per stage.
 * JourneyContent alone owns which stages are open, as a set of list indices. StageCard reports
 * taps through onToggle, and JourneyContent replaces the set, so the card recomposes with its new
 * flag. StageCard animates its chevron and lesson list from that flag and draws each lesson
 * through FeatureRow, which links lessons with a vertical connector.
 */
@file:JvmName("JourneyContent")

package app.journey.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.Hearing
import androidx.compose.material.icons.filled.Spellcheck
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.protobuf.q1_2
import app.theme.LocalBrandPalette
import artwork.expandIcon
import artwork.journeyIcon
import icons.alphabetIcon
import icons.conversationIcon
import icons.grammarIcon
import icons.quizIcon
import icons.reviewIcon
import images.readingIcon

@JvmField
val stages: List<Stage> = listOf(
    Stage(
        emoji = "🇰🇷",
        label = "1",
        title = "Hangul Foundation",
        subtitle = "Learn to read & write the Korean alphabet",
        lessons = listOf(
            Lesson(
                icon = alphabetIcon(),
                title = "Master the consonants & vowels",
                description = "Hangul is scientific and fast to learn — most learners read it within a week. Start with basic consonants and vowels, then combos.",
                path = "Lessons → Hangul"
            ),
            Lesson(
                icon = reviewIcon(),
                title = "Drill with flashcards",
                description = "Lock in letter shapes and sounds with spaced-repetition flashcards before moving to words.",
                path = "Practice → Flashcards → Hangul"
            ),
            Lesson(
                icon = Icons.Filled.Spellcheck,
                title = "Practice writing strokes",
                description = "Trace each character in the correct stroke order so reading and writing reinforce each other.",
                path = "Practice → Writing"
            )
        )
    ),
    Stage(
        emoji = "🌱",
        label = "2",
        title = "Beginner (TOPIK I)",
        subtitle = "Core words, particles & everyday phrases",
        lessons = listOf(
            Lesson(
                icon = readingIcon(),
                title = "Build essential vocabulary",
                description = "Learn the first few hundred high-frequency words — numbers, family, food, places.",
                path = "Lessons → Vocabulary → Beginner"
            ),
            Lesson(
                icon = grammarIcon(),
                title = "Understand basic grammar",
                description = "Subject/topic particles (은/는, 이/가), 입니다/이에요, and simple sentence order.",
                path = "Lessons → Grammar → Beginner"
            ),
            Lesson(
                icon = Icons.Filled.Hearing,
                title = "Train your ear",
                description = "Short listening clips tune you to natural pronunciation and rhythm.",
                path = "Practice → Listening"
            ),
            Lesson(
                icon = quizIcon(),
                title = "Lock it in with quizzes",
                description = "Finish each lesson with its quiz to earn XP and unlock the next one.",
                path = "Lessons → any lesson → Quiz"
            )
        )
    ),
    Stage(
        emoji = "📈",
        label = "3",
        title = "Intermediate (TOPIK II)",
        subtitle = "Connect ideas & hold real conversations",
        lessons = listOf(
            Lesson(
                icon = grammarIcon(),
                title = "Connectors & tenses",
                description = "Past/future tenses, 그래서/하지만, and honorific levels for polite speech.",
                path = "Lessons → Grammar → Intermediate"
            ),
            Lesson(
                icon = conversationIcon(),
                title = "Survival conversations",
                description = "Work through real-life scenarios: ordering food, directions, shopping.",
                path = "Lessons → Conversation"
            ),
            Lesson(
                icon = q1_2.F(),
                title = "Speak out loud",
                description = "Read each lesson's examples aloud and tap audio to copy native pronunciation.",
                path = "Lessons → Conversation"
            ),
            Lesson(
                icon = reviewIcon(),
                title = "Review your weak spots",
                description = "Mistakes are queued automatically — clear them before they pile up.",
                path = "Review → Mistakes"
            )
        )
    ),
    Stage(
        emoji = "🚀",
        label = "4",
        title = "Advanced",
        subtitle = "Nuance, reading fluency & complex grammar",
        lessons = listOf(
            Lesson(
                icon = readingIcon(),
                title = "Read longer passages",
                description = "Build reading speed and comprehension with graded passages and idioms.",
                path = "Practice → Reading"
            ),
            Lesson(
                icon = alphabetIcon(),
                title = "Advanced vocabulary",
                description = "Abstract, formal, and topic-specific words for work and study.",
                path = "Lessons → Vocabulary → Advanced"
            ),
            Lesson(
                icon = grammarIcon(),
                title = "Subtle grammar",
                description = "Nuanced endings, reported speech, and formal written style.",
                path = "Lessons → Grammar → Advanced"
            )
        )
    ),
    Stage(
        emoji = "🏆",
        label = "5",
        title = "Mastery & Immersion",
        subtitle = "Think in Korean — keep the streak alive",
        lessons = listOf(
            Lesson(
                icon = reviewIcon(),
                title = "Daily smart revision",
                description = "Let spaced repetition resurface exactly what you're about to forget.",
                path = "Review → Smart Revision"
            ),
            Lesson(
                icon = conversationIcon(),
                title = "Immerse & shadow",
                description = "Play the native audio on each conversation line, then repeat it aloud to copy the rhythm and intonation.",
                path = "Lessons → Conversation"
            ),
            Lesson(
                icon = grammarIcon(),
                title = "Keep your streak",
                description = "Consistency beats intensity — a daily goal compounds over months.",
                path = "Home → Daily goal"
            )
        )
    )
)

/**
 * Screen-level composable; onBack is not used here and only passes through to JourneyHeader's back
 * button.
 */
@Composable
@JvmName("ActionBar")
fun JourneyContent(onBack: () -> Unit) {
    // Indices of the expanded stages; the first stage starts open
    var expandedStages by remember { mutableStateOf(setOf(0)) }
    // expandedStages is held with remember, not rememberSaveable, so it survives recomposition but
    // falls back to {0} when this composable leaves composition or the activity is recreated.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Header and routine card are the first two lazy items, so they scroll away with the list
        // instead of staying pinned.
        item { JourneyHeader(onBack = onBack) }
        item { DailyRoutineCard() }
        // itemsIndexed supplies i, the same index used as the key in expandedStages. The toggle
        // builds a new immutable set instead of mutating it, which is what lets the state object
        // see a change and recompose. Any number of stages can be open at once. For example,
        // starting from {0}, tapping stage index 2 gives {0, 2}, and tapping index 0 then gives
        // {2}. Items have no explicit key, so identity is by position.
        itemsIndexed(stages) { i, stage ->
            StageCard(
                stage = stage,
                expanded = i in expandedStages,
                onToggle = {
                    expandedStages = if (i in expandedStages) expandedStages - i else expandedStages + i
                }
            )
        }
    }
}

/**
 * Static card listing a short daily study plan as pairs of a duration badge and a description; it
 * takes no input and holds no state.
 */
@Composable
fun DailyRoutineCard() {
    // Brand colours are read from the composition local on each call, so this card follows
    // whatever palette is provided above it.
    val p = LocalBrandPalette.current
    // The list is rebuilt on every recomposition. Its durations add up to 5 + 10 + 5 = 20, which
    // matches the hard-coded "20-minute" heading. That heading is plain text, so changing a
    // duration here does not update it.
    val routines = listOf(
        "5 min" to "Review due flashcards & yesterday's mistakes",
        "10 min" to "One new lesson + its quiz",
        "5 min" to "Listening or pronunciation practice"
    )
    // Modifier order sets the layout: the first 16dp padding acts as an outer margin outside the
    // rounded clip and tint, and the trailing 18dp padding is inner spacing inside the tinted
    // area.
    Box(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(p.accent.copy(alpha = 0.1f))
            .padding(18.dp)
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Decorative icon with a null contentDescription, so accessibility services skip
                // it and read only the heading text.
                Icon(
                    Icons.Filled.AccessTime,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = p.accent
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    "A 20-minute daily routine",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(12.dp))
            // Each Pair is destructured into its time label and description, giving one row per
            // entry.
            routines.forEach { (time, desc) ->
                Row(
                    modifier = Modifier.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A fixed 56dp width makes every time badge the same size, so the descriptions
                    // start at the same x position whatever the label length.
                    Box(
                        modifier = Modifier
                            .width(56.dp)
                            .clip(CircleShape)
                            .background(p.accent.copy(alpha = 0.18f))
                            .padding(vertical = 4.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            time,
                            color = p.accent,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Spacer(Modifier.width(12.dp))
                    // weight(1f) gives the description the rest of the row, so long text wraps
                    // inside the card instead of pushing past it.
                    Text(
                        desc,
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}

/**
 * Gradient banner at the top of the screen with a back button, the screen title, a tagline and a
 * hint chip.
 */
@Composable
fun JourneyHeader(onBack: () -> Unit) {
    val p = LocalBrandPalette.current
    // The clip comes before the background, so the vertical gradient is cut to round only the
    // bottom two corners and the top edge stays square.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 28.dp, bottomEnd = 28.dp))
            .background(Brush.verticalGradient(listOf(p.gradientStart, p.gradientEnd)))
            .padding(20.dp)
    ) {
        Column {
            // The 40dp IconButton calls onBack directly; this composable adds no logic of its own
            // around navigation.
            IconButton(onClick = onBack, modifier = Modifier.size(40.dp)) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                    tint = p.onAccent
                )
            }
            Spacer(Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Decorative icon with no contentDescription; the title text next to it carries
                // the meaning for screen readers.
                Icon(
                    journeyIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = p.onAccent
                )
                Spacer(Modifier.width(10.dp))
                Text(
                    "Korean Journey Guide",
                    color = p.onAccent,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.height(6.dp))
            // Secondary text uses onAccent at 85% alpha so it reads as less prominent than the
            // title on the same gradient.
            Text(
                "From your first 한글 letter to fluent conversations.",
                color = p.onAccent.copy(alpha = 0.85f),
                fontSize = 14.sp
            )
            Spacer(Modifier.height(14.dp))
            // Hint chip; its "5 stages" count is literal text and is not read from stages.size.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(p.onAccent.copy(alpha = 0.18f))
                    .padding(horizontal = 14.dp, vertical = 6.dp)
            ) {
                Text(
                    "5 stages · Tap any stage to expand",
                    color = p.onAccent,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * One collapsible card per stage. The `expanded` flag comes from the caller and tapping anywhere
 * on the card only calls onToggle, so the open state lives entirely in JourneyContent.
 */
@Composable
fun StageCard(
    stage: Stage,
    expanded: Boolean,
    onToggle: () -> Unit
) {
    val p = LocalBrandPalette.current
    // Animates the chevron angle toward 180° when open and 0° when closed over 280ms. If the flag
    // flips mid-animation, it retargets from the current angle instead of jumping.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(durationMillis = 280),
        label = "chevron"
    )
    // This label is attached through semantics so accessibility services announce "Expanded" or
    // "Collapsed", because the chevron icon itself has no description.
    val stateLabel = if (expanded) "Expanded" else "Collapsed"
    // clickable is placed after clip, so the ripple follows the rounded corners, and before the
    // inner padding, so the whole card, padding included, is the touch target.
    Box(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(20.dp))
            .background(p.cardSurface)
            .clickable(onClick = onToggle)
            .semantics { stateDescription = stateLabel }
            .padding(16.dp)
    ) {
        Column {
            // Header
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The number badge switches from a light accent tint to solid accent when open,
                // and the label colour swaps so it stays readable on either background.
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(RoundedCornerShape(14.dp))
                        .background(if (expanded) p.accent else p.accent.copy(alpha = 0.15f)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        stage.label,
                        color = if (expanded) p.onAccent else p.accent,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(Modifier.width(14.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "${stage.emoji}  ${stage.title}",
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        stage.subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp
                    )
                }
                // The chevron turns by the animated angle: 0° when closed and 180° when open.
                Icon(
                    expandIcon(),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotation),
                    tint = p.accent
                )
            }

            // Expanded content
            AnimatedVisibility(
                visible = expanded,
                enter = expandVertically(tween(durationMillis = 280)) + fadeIn(tween(durationMillis = 280))
            ) {
                // Only the enter transition is given, so collapsing uses AnimatedVisibility's
                // default exit for a Column, which fades and shrinks the content vertically.
                Column(modifier = Modifier.padding(top = 16.dp)) {
                    // Passes true only for the last lesson, which tells FeatureRow to drop its
                    // connector and bottom gap. With four lessons, only idx 3 gets true. An empty
                    // lesson list has lastIndex -1, so nothing is drawn and no index matches.
                    stage.lessons.forEachIndexed { idx, lesson ->
                        FeatureRow(lesson = lesson, expanded = idx == stage.lessons.lastIndex)
                    }
                }
            }
        }
    }
}

/**
 * Draws one lesson as a timeline step: an icon bubble on the left, then the title, description and
 * path chip. Despite its name, the `expanded` parameter is true only for a stage's last lesson, as
 * set by StageCard.
 */
@Composable
fun FeatureRow(lesson: Lesson, expanded: Boolean) {
    val p = LocalBrandPalette.current
    Row {
        // The left column stacks the icon bubble over the connector so consecutive rows form one
        // continuous vertical line.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
                    .background(p.accent.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    lesson.icon,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = p.accent
                )
            }
            // Connector line down to the next lesson, left out after the last one
            if (!expanded) {
                // The connector has a fixed 48dp height that does not follow the height of the
                // text column beside it. Its gradient fades from 0.3 to 0.05 accent alpha from top
                // to bottom, so the line trails off toward the next icon.
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(48.dp)
                        .background(
                            Brush.verticalGradient(
                                listOf(p.accent.copy(alpha = 0.3f), p.accent.copy(alpha = 0.05f))
                            )
                        )
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        // A 12dp bottom padding separates this lesson from the next one; the last lesson gets 0dp
        // so the card's own padding ends the list.
        Column(modifier = Modifier.padding(bottom = if (expanded) 0.dp else 12.dp)) {
            Text(
                lesson.title,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(2.dp))
            Text(
                lesson.description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                lineHeight = 18.sp
            )
            Spacer(Modifier.height(6.dp))
            // Path chip. It always shows quizIcon whatever the lesson's own icon is, and it has no
            // click handler, so the path is only displayed.
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(p.accent.copy(alpha = 0.12f))
                    .padding(horizontal = 10.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    quizIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(13.dp),
                    tint = p.accent
                )
                Spacer(Modifier.width(5.dp))
                // lesson.path is shown verbatim as a menu route hint, in the small semibold accent
                // style used for the chip.
                Text(
                    lesson.path,
                    color = p.accent,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
