/*
 * Builds a Compose lesson screen that draws one page, either a grammar pattern or a hangul
 * character, behind a shared header, progress bar, scrolling body and previous/next buttons. Each
 * public constructor fixes the private variant code and stores its model in the untyped content
 * field, and invoke later casts content back according to that code. The caller owns the
 * navigation callbacks, the page index and count, and the ScrollState, so this class holds no
 * state of its own and is rebuilt with new values for each page. Both branches lay out the same
 * frame, and only the card and sections inside the scrolling body differ.
 */
package app.ui.lambdas

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import com.ixsanor.journey.features.lessons.ui.GrammarPractice
import hangul.ExampleWord
import hangul.HangulCharacter
import app.quiz.SpeakButton
import app.theme.BrandColors as BrandPalette

/**
 * Renders one page of a lesson.
 * Variant 0 shows a grammar pattern; variant 1 shows a hangul character.
 */
class GrammarPatternContent private constructor(
    private val variant: Int,
    private val index: Int,
    private val count: Int,
    private val colors: BrandPalette,
    private val scrollState: ScrollState,
    private val onPrevious: Function0<Unit>,
    private val onNext: Function0<Unit>,
    private val isLast: Boolean,
    private val onBack: Function0<Unit>,
    private val content: Any,
    private val title: String
) {

    /**
     * Builds a grammar-pattern page by passing variant 0 with the pattern as content. Note that
     * title comes before pattern here, while the character constructor takes the character before
     * title, so arguments in the wrong order pick a different overload or fail to compile.
     */
    constructor(
        index: Int,
        count: Int,
        colors: BrandPalette,
        scrollState: ScrollState,
        onPrevious: Function0<Unit>,
        onNext: Function0<Unit>,
        isLast: Boolean,
        onBack: Function0<Unit>,
        title: String,
        pattern: GrammarPattern
    ) : this(0, index, count, colors, scrollState, onPrevious, onNext, isLast, onBack, pattern, title)

    /**
     * Builds a hangul-character page by passing variant 1 with the character as content, which
     * keeps the variant code and the runtime type of content paired for the casts in invoke.
     */
    constructor(
        index: Int,
        count: Int,
        colors: BrandPalette,
        scrollState: ScrollState,
        onPrevious: Function0<Unit>,
        onNext: Function0<Unit>,
        isLast: Boolean,
        onBack: Function0<Unit>,
        character: HangulCharacter,
        title: String
    ) : this(1, index, count, colors, scrollState, onPrevious, onNext, isLast, onBack, character, title)

    /**
     * Draws the page inside the scaffold padding given as inner. The header row, the progress bar,
     * a weighted scrolling column and the navigation buttons stack vertically in both branches.
     */
    @Composable
    operator fun invoke(inner: PaddingValues) {
        // The private primary constructor means only 0 or 1 can arrive here, so the else branch
        // serves exactly the character pages.
        when (variant) {
            0 -> {
                // This cast matches the type because variant 0 is set only by the constructor that
                // takes a GrammarPattern.
                val pattern = content as GrammarPattern
                Column(Modifier.fillMaxWidth().padding(inner)) {
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Back goes straight to the caller's onBack and is independent of
                        // onPrevious, which moves between pages.
                        IconButton(onClick = onBack) { BackIcon(colors) }
                        Column(Modifier.weight(1f)) {
                            Text(
                                title,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 11.sp
                            )
                            // The index is zero-based, so it is shown plus one. For example, index
                            // 0 with count 8 reads as the first of 8.
                            Text(
                                "Pattern ${index + 1} of $count",
                                color = colors.accent,
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                    }
                    // The remembered value is a lambda, not a Float, and it is recomputed only
                    // when index or count changes. Index 2 of count 5 gives 3 / 5 = 0.6 of the bar
                    // filled.
                    val progress = remember(index, count) { { (index + 1).toFloat() / count } }
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier.fillMaxWidth().height(4.dp),
                        color = colors.accent,
                        trackColor = colors.accentSoft
                    )
                    // The weight makes this column take the height left between the header and the
                    // buttons, so only this part scrolls and the buttons stay at the bottom. The
                    // caller's scrollState is reused, so its position carries over unless the
                    // caller resets it between pages.
                    Column(
                        Modifier.weight(1f)
                            .verticalScroll(scrollState)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // A hero card that shows the pattern expression over its meaning on a
                        // gradient from the soft accent to the surface variant color.
                        Column(
                            Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(24.dp))
                                .background(
                                    Brush.verticalGradient(
                                        listOf(colors.accentSoft, MaterialTheme.colorScheme.surfaceVariant)
                                    )
                                )
                                .padding(20.dp)
                        ) {
                            Text(
                                pattern.expression,
                                color = colors.accent,
                                fontSize = 36.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            Spacer(Modifier.height(2.dp))
                            Text(
                                pattern.meaning,
                                color = MaterialTheme.colorScheme.onBackground,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium
                            )
                        }
                        // Section numbers are fixed strings, so when an optional section is
                        // skipped its number is skipped too. For example, a blank whenToUse makes
                        // the numbers run 1, 2, 4.
                        NumberedSection("1", "Meaning & Purpose") { PatternMeaning(pattern) }
                        NumberedSection("2", "How It's Formed") { PatternFormation(colors, pattern) }
                        // Sections 3 and 4 appear only for non-blank text, while sections 1, 2 and
                        // 5 are always drawn whatever the pattern holds.
                        if (pattern.whenToUse.isNotBlank()) {
                            NumberedSection("3", "When to Use") { PatternUsage(pattern) }
                        }
                        if (pattern.rule.isNotBlank()) {
                            NumberedSection("4", "Rule") { PatternRule(colors, pattern) }
                        }
                        NumberedSection("5", "Example Sentences") { PatternExamples(pattern) }
                        // Common mistakes is a collection, so it is tested for emptiness rather
                        // than blankness.
                        if (pattern.commonMistakes.isNotEmpty()) {
                            NumberedSection("6", "Common Mistakes") { PatternMistakes(pattern) }
                        }
                        // The tip box is drawn only for a non-blank tip. It uses the highlight
                        // color at 10 percent alpha as the background and the full highlight color
                        // for the icon tint.
                        if (pattern.tip.isNotBlank()) {
                            Box(
                                Modifier.fillMaxWidth()
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(colors.highlight.copy(alpha = 0.1f))
                                    .padding(14.dp)
                            ) {
                                Row(verticalAlignment = Alignment.Top) {
                                    Icon(
                                        s1.c_2.m(),
                                        contentDescription = null,
                                        modifier = Modifier.size(20.dp),
                                        tint = colors.highlight
                                    )
                                    Spacer(Modifier.width(10.dp))
                                    Text(
                                        pattern.tip,
                                        Modifier.weight(1f),
                                        color = MaterialTheme.colorScheme.onBackground,
                                        fontSize = 13.sp,
                                        lineHeight = 20.sp
                                    )
                                }
                            }
                        }
                        if (pattern.quickNotes.isNotEmpty()) {
                            // Quick notes reuse NumberedSection, but with an emoji in place of a
                            // number as the section marker.
                            NumberedSection("\ud83d\udcd2", "Quick Notes") { PatternQuickNotes(pattern, colors) }
                        }
                        // The practice card is drawn only when the pattern has one, and a null
                        // value simply leaves the body ending at the notes.
                        val practice: GrammarPractice? = pattern.practice
                        if (practice != null) {
                            MiniPracticeCard(practice)
                        }
                    }
                    // The last page relabels the forward button. The same onNext callback runs
                    // either way, so the caller decides what finishing means.
                    val nextLabel = if (isLast) "Finish \ud83c\udf38" else "Next"
                    // The third argument is index > 0, which is false only on the first page
                    // (index 0). The final argument is always null here.
                    PrevNextButtons(onPrevious, onNext, index > 0, nextLabel, null)
                }
            }
            else -> {
                // This cast matches the type because variant 1 is set only by the constructor that
                // takes a HangulCharacter.
                val character = content as HangulCharacter
                Column(Modifier.fillMaxWidth().padding(inner)) {
                    Row(
                        Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(onClick = onBack) { BackIcon(colors) }
                        // The character header has no separate title line and shows a compact
                        // index/count instead. For example, index 4 of count 14 reads 5 / 14.
                        Text(
                            "${index + 1} / $count",
                            Modifier.weight(1f),
                            color = colors.accent,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // Uses the same progress rule as the pattern branch, where index 0 of count 4
                    // gives 0.25.
                    val progress = remember(index, count) { { (index + 1).toFloat() / count } }
                    LinearProgressIndicator(
                        progress = progress,
                        modifier = Modifier.fillMaxWidth().height(4.dp),
                        color = colors.accent,
                        trackColor = colors.accentSoft
                    )
                    Column(
                        Modifier.weight(1f)
                            .verticalScroll(scrollState)
                            .padding(horizontal = 20.dp, vertical = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // A centered card that shows, in order, the title chip, the large letter,
                        // its optional romanization and note, and a speak button.
                        Column(
                            Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(24.dp))
                                .background(MaterialTheme.colorScheme.surfaceVariant)
                                .padding(24.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                Modifier.clip(RoundedCornerShape(12.dp))
                                    .background(colors.accentSoft)
                                    .padding(horizontal = 12.dp, vertical = 6.dp)
                            ) {
                                Text(
                                    title,
                                    color = colors.accent,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold
                                )
                            }
                            val letter = character.letter
                            // Strings of up to two characters are drawn at 88sp, and longer ones
                            // drop to 40sp to fit the card. For example, a three-character letter
                            // string gets 40sp.
                            Text(
                                letter,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = (if (letter.length <= 2) 88 else 40).sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            // The romanization is wrapped in square brackets, and a blank value
                            // skips the line entirely instead of showing empty brackets.
                            if (character.romanization.isNotBlank()) {
                                Text(
                                    "[" + character.romanization + "]",
                                    color = colors.accent,
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                            if (character.note.isNotBlank()) {
                                Text(
                                    character.note,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 14.sp,
                                    fontStyle = FontStyle.Italic
                                )
                            }
                            // The button is given the raw letter text, not the romanization.
                            SpeakButton(character.letter)
                        }
                        // The sound and stroke-order sections each appear only when their text is
                        // non-blank.
                        if (character.sound.isNotBlank()) {
                            InfoSection("\ud83d\udd0a", "How it sounds") { CharacterSound(character) }
                        }
                        if (character.strokeOrder.isNotBlank()) {
                            InfoSection("\u270d\ufe0f", "Stroke order") { CharacterStrokeOrder(character) }
                        }
                        // The example list and the generated sentence share this guard, so a
                        // character with no examples gets neither section, and the call to first()
                        // below never sees an empty list.
                        if (character.examples.isNotEmpty()) {
                            InfoSection("\ud83d\udcd6", "Example words") { ExampleWordList(character, colors) }
                            // Only the first example word feeds the generated sentence, and the
                            // rest appear only in the list above.
                            val firstExample: ExampleWord = character.examples.first()
                            val word = firstExample.korean
                            val lastSyllable = word.trim().lastOrNull { it >= '\uac00' && it < '\ud7a4' }
                            // A final consonant (batchim) takes the copula ending after it, otherwise the short one.
                            val sentence = word +
                                if (lastSyllable != null && (lastSyllable.code - 44032) % 28 != 0) {
                                    "\uc774\uc5d0\uc694."
                                } else {
                                    "\uc608\uc694."
                                }
                            // Gets both the built sentence and the whole first example, so
                            // SentenceExample can show details of the source word beside the
                            // sentence.
                            InfoSection("\ud83d\udcac", "Sentence example") {
                                SentenceExample(sentence, colors, firstExample)
                            }
                        }
                        // Unlike the pattern branch, this tip box is always drawn, and its text is
                        // fixed rather than taken from the character.
                        Box(
                            Modifier.fillMaxWidth()
                                .clip(RoundedCornerShape(16.dp))
                                .background(colors.highlight.copy(alpha = 0.1f))
                                .padding(14.dp)
                        ) {
                            Row(verticalAlignment = Alignment.Top) {
                                Icon(
                                    s1.c_2.m(),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = colors.highlight
                                )
                                Spacer(Modifier.width(10.dp))
                                Text(
                                    "Trace the character a few times, say the sound out loud, then read each example word. Repetition builds muscle memory.",
                                    Modifier.weight(1f),
                                    color = MaterialTheme.colorScheme.onBackground,
                                    fontSize = 13.sp,
                                    lineHeight = 20.sp
                                )
                            }
                        }
                    }
                    // The Finish label and the button call are the same as in the pattern branch,
                    // so navigation behaves the same for both page types.
                    val nextLabel = if (isLast) "Finish \ud83c\udf38" else "Next"
                    PrevNextButtons(onPrevious, onNext, index > 0, nextLabel, null)
                }
            }
        }
    }
}
