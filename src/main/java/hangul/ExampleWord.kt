/*
 * Korean example word with its English gloss; romanization may be omitted.
 */
package hangul

data class ExampleWord @JvmOverloads constructor(
    val korean: String,
    val english: String,
    val romanization: String = "",
)
