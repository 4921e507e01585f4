package app.ui.notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * (new) The notification centre's fixed contents, written from their callers (the list builder
 * EventHandler kind 5 and the header row, ScreenContentLambda2): the list's header line, the
 * empty-list message, and the mark-all-read button's icon. The texts are guesses: no file shows
 * them.
 */
@Suppress("UNCHECKED_CAST")
object NotificationCenterSingletons {
    private fun content(composer: Composer, block: @Composable () -> Unit) =
        (block as Any as Function2<Composer, Int, Unit>)(composer, 0)

    /** The list's first item. */
    @JvmField
    val header: ComposableLambda =
        composableLambdaInstance(-1085032512, false, { _: LazyItemScope, composer: Composer, _: Int ->
            content(composer) {
                Text("Recent", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            }
        })

    /** Shown under the header while there are no notifications. */
    @JvmField
    val emptyState: ComposableLambda =
        composableLambdaInstance(1539021455, false, { _: LazyItemScope, composer: Composer, _: Int ->
            content(composer) {
                Column(Modifier.fillMaxWidth().padding(vertical = 48.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("\ud83d\udd14", fontSize = 32.sp)
                    Text("No notifications yet", color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        })

    /** The mark-all-read button's icon. */
    @JvmField
    val actionIcon: ComposableLambda =
        composableLambdaInstance(-512044720, false, { composer: Composer, _: Int ->
            content(composer) { Icon(Icons.Filled.DoneAll, "Mark all as read") }
        })
}
