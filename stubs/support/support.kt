// Bridge: support.ComposeSupport is R8's merged holder of outlined Compose steps (m4.c_2) under the
// name ScreenLambda uses: applyCompositeKeyHash (an emitted node's key hash), endGroups (three group
// ends) and spacerThenSp (a Spacer, then n.sp as a packed TextUnit).
package support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeSupport {
    @JvmStatic fun applyCompositeKeyHash(hash: Int, composer: Composer, keyHash: Int, setHash: Function2<*, *, *>) = m4.c_2.t(hash, composer, keyHash, setHash)
    @JvmStatic fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = m4.c_2.A(composer, first, second, third)
    @JvmStatic fun spacerThenSp(modifier: Modifier, height: Float, composer: Composer, size: Int): Long = m4.c_2.e(modifier, height, composer, size)
}
