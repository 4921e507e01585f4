/*
 * Holds one phrase entry as eight strings, compared and copied as a unit.
 */
package app.ui.lambdas

data class ConvPhrase(val korean: String, val romanization: String, val meaning: String, val example: String, val exampleRom: String, val translation: String, val usage: String, val cultureTip: String)
