package gb

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.ui.lambdas.ScreenContent

/** (new) The reminder help card's body (ScreenContent kind 10): the reminder help text, ScreenContent kind 9. */
object CardContents {
    val body: @Composable ColumnScope.() -> Unit = { ScreenContent(9)(this) }
}
