/*
 * One fill-in-the-blank question: gapped sentence, translation, correct answer, answer choices.
 */
package app.practice

data class FillItem(
    val sentence: String,
    val translation: String,
    @JvmField val correct: String,
    val options: List<String>
)
