// Bridge: o0 is the recovered code's name for androidx.compose.material3.tokens; a_2 stands for
// ColorDarkTokens (internal), read here through darkColorScheme(), whose defaults are those tokens.
@file:Suppress("unused")

package o0

import androidx.compose.material3.darkColorScheme

/** ColorDarkTokens, as packed colours. */
object a_2 {
    private val dark = darkColorScheme()
    @JvmField val a: Long = dark.errorContainer.value.toLong()
    @JvmField val b: Long = dark.inverseOnSurface.value.toLong()
    @JvmField val c: Long = dark.inversePrimary.value.toLong()
    @JvmField val d: Long = dark.inverseSurface.value.toLong()
    @JvmField val e: Long = dark.onErrorContainer.value.toLong()
    @JvmField val f: Long = dark.onTertiaryContainer.value.toLong()
    @JvmField val g: Long = dark.scrim.value.toLong()
    @JvmField val h: Long = dark.surfaceBright.value.toLong()
    @JvmField val i: Long = dark.surfaceContainerHigh.value.toLong()
    @JvmField val j: Long = dark.surfaceContainerHighest.value.toLong()
    @JvmField val k: Long = dark.surfaceContainerLow.value.toLong()
    @JvmField val l: Long = dark.surfaceContainerLowest.value.toLong()
    @JvmField val m: Long = dark.surfaceDim.value.toLong()
    @JvmField val n: Long = dark.surfaceContainer.value.toLong()
    @JvmField val o: Long = dark.tertiaryContainer.value.toLong()
}
