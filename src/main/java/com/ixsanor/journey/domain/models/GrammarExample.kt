/*
 * One example sentence in Korean, with English translation and romanization.
 */
package com.ixsanor.journey.domain.models

data class GrammarExample(
    val korean: String,
    val english: String,
    val romanization: String
)
