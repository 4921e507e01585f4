/*
 * Returned by TopikConfig.estimateLevel, where level 0 means no level was awarded.
 */
package com.ixsanor.journey.domain.models

data class TopikLevelEstimate(
    val label: String,
    val level: Int,
    val bandDescription: String,
    val objectiveOnly: Boolean
)
