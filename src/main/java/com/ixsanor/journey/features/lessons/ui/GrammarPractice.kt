/*
 * Serializable practice prompt and answer, with a hint that may be omitted.
 */
package com.ixsanor.journey.features.lessons.ui

import kotlinx.serialization.Serializable

@Serializable
data class GrammarPractice(
    val prompt: String,
    val answer: String,
    val hint: String = ""
)
