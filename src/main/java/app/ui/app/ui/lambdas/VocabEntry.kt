/*
 * Data class of four strings: Korean text, romanization, meaning and usage, compared by value.
 */
package app.ui.lambdas

data class VocabEntry(
    val korean: String,
    val romanization: String,
    val meaning: String,
    val usage: String,
)
