// Bridge: u2 is the recovered code's name for androidx.compose.ui.text.style; i_2(value) builds a
// TextAlign from its int value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End); the objects
// i_2 and j_2 stand for TextAlign's and TextDecoration's companions.
@file:Suppress("unused")

package u2

import androidx.compose.ui.text.style.TextAlign

fun i_2(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** TextAlign's companion as R8 left it: a() is TextAlign.Center (the paywall's centred sign-in note). */
object i_2 {
    @JvmStatic fun a(): TextAlign = TextAlign.Center
    /** i_2(value) boxed, as Java code holds a TextAlign (new u2.i_2(value) in the recovered Java). */
    @JvmStatic @JvmName("boxed") fun boxed(value: Int): TextAlign? = u2.i_2(value)
}

/** TextDecoration's companion: c is TextDecoration.Underline (the paywall's legal links). */
object j_2 {
    @JvmField val c: androidx.compose.ui.text.style.TextDecoration = androidx.compose.ui.text.style.TextDecoration.Underline
}
