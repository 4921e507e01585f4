// Bridge: b1 is the recovered code's name for androidx.compose.ui: o_2 is Modifier, l_2 the
// Modifier companion (the chain root), b_2 the Alignment companion's constants, a_2
// ComposedModifierKt (materializeModifier).
@file:Suppress("unused")

package b1

import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias o_2 = Modifier

/** Modifier.Companion */
object l_2 {
    @JvmField val a: Modifier = Modifier
}

/** Alignment.Companion */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val b: Alignment = Alignment.TopCenter
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val r: Alignment = Alignment.BottomCenter
    @JvmField val t: Alignment.Vertical = Alignment.Top
    @JvmField val u: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val v: Alignment.Vertical = Alignment.Bottom
    @JvmField val w: Alignment.Horizontal = Alignment.Start
    @JvmField val x: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val y: Alignment.Horizontal = Alignment.End
}

/** ComposedModifierKt */
object a_2 {
    /** composer.materialize(modifier) (materializeModifier) */
    @JvmStatic fun c(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
