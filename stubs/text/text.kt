// Bridge: text.TextChecks.isBlank is kotlin.text's isBlank under the recovered name (for Kotlin
// callers; HashCombinerList and TextWeight are Java classes beside this file).
package text

object TextChecks {
    @JvmStatic
    fun isBlank(value: String): Boolean = value.isBlank()
}
