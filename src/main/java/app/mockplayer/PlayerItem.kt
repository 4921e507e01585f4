/*
 * Pairs one question with its section's title, instructions and overall position.
 */
package app.mockplayer

import com.ixsanor.journey.domain.models.MockQuestion

data class PlayerItem(
    val globalIndex: Int,
    val sectionTitle: String,
    val sectionInstructions: String,
    val question: MockQuestion,
)
