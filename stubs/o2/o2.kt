// Bridge: o2 is the recovered code's name for androidx.compose.ui.text.font; k_2 stands for
// FontWeight's Companion constants.
@file:Suppress("unused")

package o2

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion */
object k_2 {
    @JvmField val d: FontWeight = FontWeight.Medium
    @JvmField val e: FontWeight = FontWeight.SemiBold
    @JvmField val f: FontWeight = FontWeight.Bold
}
