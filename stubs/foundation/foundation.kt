// Bridge: foundation is the recovered code's invented package for androidx.compose.foundation (and
// the unit helpers beside it): TextUnits is app.home.ui's TextUnits (n.sp as a packed TextUnit);
// Scrolling is verticalScroll and rememberScrollState.
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias TextUnits = app.home.ui.TextUnits

object Scrolling {
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState {
        val block: @Composable () -> ScrollState = { rememberScrollState() }
        return (block as Any as Function2<Composer, Int, ScrollState>)(composer, 0)
    }
}
