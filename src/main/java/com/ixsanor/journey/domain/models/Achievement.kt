/*
 * Holds one achievement's state: unlock flag, progress toward maxProgress (default 1), and
 * optional unlock time.
 */
package com.ixsanor.journey.domain.models

data class Achievement(
    val id: String,
    val title: String,
    val description: String,
    val iconName: String,
    val isUnlocked: Boolean = false,
    val progress: Int = 0,
    val maxProgress: Int = 1,
    val unlockedAt: Long? = null,
    val category: String
)
