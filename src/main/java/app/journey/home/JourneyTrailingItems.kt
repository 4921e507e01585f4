package app.journey.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * (new) The two items the journey list (ScreenContentLambda's default case) adds after its stages,
 * declared nowhere; they capture nothing: the daily routine card, then a bottom spacer.
 */
object JourneyTrailingItems {
    @JvmField
    val topItem: @Composable LazyItemScope.() -> Unit = { DailyRoutineCard() }

    @JvmField
    val bottomItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }
}
