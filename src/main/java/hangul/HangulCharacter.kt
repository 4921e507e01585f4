/*
 * Describes one Korean character with romanization, descriptions, stroke notes, example words and
 * its PhonemeKind.
 */
package hangul

data class HangulCharacter(
    val korean: String,
    val romanization: String,
    val englishDescription: String,
    val pronunciationGuide: String,
    val exampleWords: List<ExampleWord>,
    val strokeDescription: String,
    val type: PhonemeKind,
)
