/*
 * Flashcard session state: cards, position, known and learning tallies, completion, level.
 */
package app.practice2

data class FlashcardUiState(
    val cards: List<FlashCard> = emptyList(),
    val currentIndex: Int = 0,
    val knownCount: Int = 0,
    val learningCount: Int = 0,
    val sessionDone: Boolean = false,
    val selectedLevel: String = "Basic"
)
