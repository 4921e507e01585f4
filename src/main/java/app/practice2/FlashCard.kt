/*
 * One study card: front and back text, romanization, example, category, weight.
 */
package app.practice2

data class FlashCard(
    val front: String,
    val back: String,
    val romanization: String,
    val example: String,
    val category: String,
    val weight: Int = 1
)
