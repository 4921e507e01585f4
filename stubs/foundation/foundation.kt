// Bridge: foundation is the recovered code's invented package for androidx.compose.foundation (and
// the unit helpers beside it): TextUnits is app.home.ui's TextUnits (n.sp as a packed TextUnit);
// Scrolling.rememberScrollState is rememberScrollState run with the caller's composer.
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

typealias TextUnits = app.home.ui.TextUnits

object Scrolling {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState {
        val block: @Composable () -> ScrollState = { rememberScrollState() }
        return (block as Any as Function2<Composer, Int, ScrollState>)(composer, 0)
    }
}
