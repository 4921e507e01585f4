/*
 * Renders one notification as a padded column: the title at 15sp in the surface text colour, a 4dp
 * gap, then the body at 13sp in the muted variant colour.
 */
package notifications

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixsanor.journey.data.room.entities.NotificationEntity

/**
 * (new) A notification card's content, written from its caller (ListItemContentLambda's
 * notification branch, the card's column content): the notification's title and body. Unread
 * titles are bold.
 */
class NotificationCardContentLambda(val entity: NotificationEntity) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The scope and changed arguments are not used. The column is built as a composable lambda and
     * called directly with the caller's composer.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.padding(16.dp)) {
                // The weight comes from entity.isRead when the card is composed: Bold while unread
                // and Medium once read.
                Text(
                    entity.title, color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp,
                    fontWeight = if (entity.isRead) FontWeight.Medium else FontWeight.Bold,
                )
                Spacer(Modifier.height(4.dp))
                Text(entity.body, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
        }
        (body as Any as (Composer, Int) -> Unit)(composer, 0)
    }
}
