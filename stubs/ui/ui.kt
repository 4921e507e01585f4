// Bridge: ui is the recovered code's invented package for androidx.compose.ui: Alignments are the
// Alignment companion's constants (as b1.b_2), BaseModifier.INSTANCE is the Modifier companion, and
// ModifierMaterializer.materialize is composer.materialize(modifier) (as b1.a_2.c).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object Alignments {
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val top: Alignment.Vertical = Alignment.Top
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

object BaseModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object ModifierMaterializer {
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = b1.a_2.c(modifier, composer)
}
