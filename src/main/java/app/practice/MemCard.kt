/*
 * Value type holding a card's id, a pairId and its text, with data-class equality and copy.
 */
package app.practice

data class MemCard(val id: Int, val pairId: Int, val text: String)
