/*
 * Gives the grammar pattern and Hangul character models extra field names, and draws the sections
 * of their detail pages. The extension properties are plain getters: they read the model on every
 * access and store nothing. Short sections print one field directly as Text. The formation, usage,
 * example and mistake sections build GrammarContentLambda for a kind index and invoke the result
 * at once, with the current composer and changed flags of 0. Emphasised text uses the palette's
 * accent colour, and body text uses the theme's onBackground or onSurfaceVariant.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz.SpeakButton
import app.theme.BrandColors
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import hangul.ExampleWord
import hangul.HangulCharacter

/**
 * (new) The pieces GrammarPatternContent's pattern and character pages call that no file declares
 * under these names, written from its calls. Its sections are the lesson screens' titled cards
 * (NumberedSection is BadgeTitledContent, InfoSection is TitledContent); the formation, when-to-use,
 * example and mistake sections are GrammarContentLambda's kinds 0 to 3. The model fields it reads
 * under other names are the ones below.
 */
val GrammarPattern.expression: String get() = pattern
/**
 * PatternQuickNotes draws one row for each entry of quickNotes, so an empty notes list leaves its
 * column empty.
 */
val GrammarPattern.commonMistakes: List<String> get() = mistakes
val GrammarPattern.quickNotes: List<String> get() = notes

/**
 * CharacterSound, CharacterStrokeOrder and ExampleWordList below read sound, strokeOrder and
 * examples.
 */
val HangulCharacter.letter: String get() = korean
val HangulCharacter.note: String get() = englishDescription
val HangulCharacter.sound: String get() = pronunciationGuide
val HangulCharacter.strokeOrder: String get() = strokeDescription
val HangulCharacter.examples: List<ExampleWord> get() = exampleWords

/**
 * Forwards its arguments unchanged and in the same order, so number stays a string that the caller
 * formats.
 */
@Composable
fun NumberedSection(number: String, title: String, content: @Composable () -> Unit) = BadgeTitledContent(number, title, content)

@Composable
fun InfoSection(emoji: String, title: String, content: @Composable () -> Unit) = TitledContent(emoji, title, content)

/** PrevNextButtons as the recovered pages call it, with null for the default modifier. */
@Composable
fun PrevNextButtons(onPrev: () -> Unit, onNext: () -> Unit, prevEnabled: Boolean, nextLabel: String?, modifier: Modifier?) =
    PrevNextButtons(onPrev, onNext, prevEnabled, nextLabel, modifier ?: Modifier)

/**
 * Draws only the icon and has no click handler, so a caller that wants a back action must wrap it
 * in something clickable, such as an IconButton.
 */
@Composable
fun BackIcon(colors: BrandColors) = Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = colors.accent)

/**
 * The title sits above the meaning, 4 dp apart, both at 14 sp. Only the meaning gets a 22 sp line
 * height, for text that wraps.
 */
@Composable
fun PatternMeaning(pattern: GrammarPattern) = Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
    Text(pattern.title, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    Text(pattern.meaning, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp, lineHeight = 22.sp)
}

@Composable
fun PatternFormation(colors: BrandColors, pattern: GrammarPattern) = Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
    // The kind 0 lambda is built and invoked here with the current composer rather than passed in
    // as content.
    GrammarContentLambda(pattern, 0)(currentComposer, 0)
    // A blank example line is skipped, so such a pattern shows the formation alone with no empty
    // accent line below it.
    if (pattern.formationExample.isNotBlank()) {
        Text(pattern.formationExample, color = colors.accent, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    }
}

@Composable
fun PatternUsage(pattern: GrammarPattern) {
    GrammarContentLambda(pattern, 1)(currentComposer, 0)
}

/**
 * Unlike the formation example, the rule has no blank check, so an empty rule still takes a Text
 * slot.
 */
@Composable
fun PatternRule(colors: BrandColors, pattern: GrammarPattern) =
    Text(pattern.rule, color = colors.accent, fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)

@Composable
fun PatternExamples(pattern: GrammarPattern) {
    GrammarContentLambda(pattern, 2)(currentComposer, 0)
}

@Composable
fun PatternMistakes(pattern: GrammarPattern) {
    GrammarContentLambda(pattern, 3)(currentComposer, 0)
}

/**
 * Draws one row per note. Top alignment keeps the marker level with the first line when a long
 * note wraps.
 */
@Composable
fun PatternQuickNotes(pattern: GrammarPattern, colors: BrandColors) = Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
    for (note in pattern.quickNotes) {
        Row(verticalAlignment = Alignment.Top) {
            Text("\u2022", color = colors.accent, fontSize = 13.sp)
            Spacer(Modifier.width(8.dp))
            Text(note, color = MaterialTheme.colorScheme.onBackground, fontSize = 13.sp, lineHeight = 19.sp)
        }
    }
}

@Composable
fun CharacterSound(character: HangulCharacter) =
    Text(character.sound, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp, lineHeight = 20.sp)

@Composable
fun CharacterStrokeOrder(character: HangulCharacter) =
    Text(character.strokeOrder, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp, lineHeight = 20.sp)

/**
 * Each example word gets a row: the speak button, then a column weighted 1f. That column takes the
 * remaining width and pushes the English gloss to the end of the row.
 */
@Composable
fun ExampleWordList(character: HangulCharacter, colors: BrandColors) = Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
    for (word in character.examples) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            SpeakButton(word.korean)
            Column(Modifier.weight(1f)) {
                Text(word.korean, color = colors.accent, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                // Romanization shows only when it is non-blank, so a word without one takes a
                // single line.
                if (word.romanization.isNotBlank()) {
                    Text(word.romanization, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp, fontStyle = FontStyle.Italic)
                }
            }
            Text(word.english, color = MaterialTheme.colorScheme.onBackground, fontSize = 13.sp)
        }
    }
}

@Composable
fun SentenceExample(sentence: String, colors: BrandColors, example: ExampleWord) = Row(verticalAlignment = Alignment.CenterVertically) {
    SpeakButton(sentence)
    Column(Modifier.weight(1f)) {
        Text(sentence, color = colors.accent, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text(example.english, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
    }
}
