// Bridge: text.TextChecks.isBlank is kotlin.text's isBlank under the recovered name (for Kotlin
// callers; HashCombinerList and TextWeight are Java classes beside this file); text.StringOps.trim
// is kotlin.text's CharSequence.trim (StringsKt.trim) for Java callers.
package text

object TextChecks {
    @JvmStatic
    fun isBlank(value: String): Boolean = value.isBlank()
}

object StringOps {
    @JvmStatic
    fun trim(value: CharSequence): CharSequence = value.trim()
}
