/*
 * Serializable data holder for one grammar pattern's explanation, examples and optional practice
 * item; only pattern, title, meaning, formation and examples have no defaults.
 */
package com.ixsanor.journey.features.lessons.ui

import kotlinx.serialization.Serializable

@Serializable
data class GrammarPattern(
    val pattern: String,
    val title: String,
    val meaning: String,
    val formation: String,
    val formationExample: String = "",
    val whenToUse: String = "",
    val rule: String = "",
    val examples: List<String>,
    val mistakes: List<String> = emptyList(),
    val tip: String = "",
    val notes: List<String> = emptyList(),
    val practice: GrammarPractice? = null
)
