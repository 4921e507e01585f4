// Bridge: compat.DecorFitsHelper is androidx.core's WindowCompat decor-fits step for API 35 and for
// API 30 to 34 (its package-private Api35Impl and Api30Impl); WindowCompat.setDecorFitsSystemWindows
// picks the same implementation for the running level.
package compat

import android.view.Window
import androidx.core.view.WindowCompat

object DecorFitsHelper {
    @JvmStatic fun setDecorFitsApi35(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    @JvmStatic fun setDecorFitsApi30(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
