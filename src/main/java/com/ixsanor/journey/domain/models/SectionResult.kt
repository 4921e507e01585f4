/*
 * Holds one mock-exam section's score; accuracyPercent rounds correct over total to a whole
 * percent and returns 0 when total is zero.
 */
package com.ixsanor.journey.domain.models

import kotlin.math.roundToInt

data class SectionResult(
    val type: MockSectionType,
    val title: String,
    val correct: Int,
    val total: Int,
    val objective: Boolean
) {
    val accuracyPercent: Int
        get() = if (total == 0) 0 else ((correct.toFloat() * 100f) / total.toFloat()).roundToInt()
}
