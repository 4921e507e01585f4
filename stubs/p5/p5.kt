// Bridge: p5.q_2 is R8's name for Coil's AsyncImageKt; b is AsyncImage(model, contentDescription = null,
// modifier, contentScale = Crop) called with the caller's composer.
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package p5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

object q_2 {
    @JvmStatic
    fun b(model: Any?, modifier: Modifier, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { AsyncImage(model, null, modifier, contentScale = ContentScale.Crop) }
        (block as Any as Function2<Composer, Int, Unit>)(composer, 0)
    }
}
