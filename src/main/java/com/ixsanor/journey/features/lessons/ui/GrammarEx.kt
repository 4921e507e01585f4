/*
 * Serializable Korean and English text; romanization defaults to empty when omitted.
 */
package com.ixsanor.journey.features.lessons.ui

import kotlinx.serialization.Serializable

@Serializable
data class GrammarEx(
    val korean: String,
    val english: String,
    val romanization: String = ""
)
