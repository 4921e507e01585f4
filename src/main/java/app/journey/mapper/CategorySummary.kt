package app.journey.mapper

/**
 * One learning category on the lessons screen: lessons completed out of total, and that share as a
 * fraction from 0 to 1.
 */
data class CategorySummary(
    val id: String,
    val title: String,
    val emoji: String,
    val description: String,
    val completed: Int,
    val total: Int,
    val percentage: Float,
)
