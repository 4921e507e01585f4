/*
 * Holds one skill's tally; accuracyPercent rounds to a whole percent, so 2 of 3 gives 67, and
 * gives 0 for a zero total.
 */
package com.ixsanor.journey.domain.models

import kotlin.math.roundToInt

data class SkillResult(
    val skill: String,
    val correct: Int,
    val total: Int
) {
    val accuracyPercent: Int
        get() = if (total == 0) 0 else ((correct.toFloat() * 100f) / total.toFloat()).roundToInt()
}
