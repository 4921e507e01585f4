/*
 * Badge snapshot: display text, emoji, earned flag and progress toward target.
 */
package com.ixsanor.journey.domain.models

data class Badge(
    val id: String,
    val title: String,
    val description: String,
    val emoji: String,
    val earned: Boolean,
    val progress: Int,
    val target: Int
)
