/*
 * A multiple-choice item: korean text, correct answer, options, category.
 */
package app.practice2

data class PracticeQuestion(
    val korean: String,
    val correct: String,
    val options: List<String>,
    val category: String
)
