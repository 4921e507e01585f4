/*
 * Grammar pattern entry with explanation, formation rule, examples and level; relatedPatterns
 * defaults to empty.
 */
package com.ixsanor.journey.domain.models

data class Grammar(
    val id: String,
    val pattern: String,
    val explanation: String,
    val formationRule: String,
    val examples: List<GrammarExample>,
    val level: String,
    val category: String,
    val relatedPatterns: List<String> = emptyList()
)
