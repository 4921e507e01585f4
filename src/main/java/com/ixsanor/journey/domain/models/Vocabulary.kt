/*
 * Describes one word entry with its translation, romanization, example sentence and level, and
 * audioDescription is the only field that may be null or omitted.
 */
package com.ixsanor.journey.domain.models

data class Vocabulary(
    val id: String,
    val korean: String,
    val english: String,
    val romanization: String,
    val partOfSpeech: String,
    val exampleSentence: String,
    val exampleTranslation: String,
    val level: String,
    val category: String,
    val audioDescription: String? = null
)
