/*
 * Lays out a titled section: a heading row with an icon and a title, a `SectionDivider`, then the
 * caller's content. All three sit in one Column, so they stack vertically in that order.
 */
package app.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.LocalBrandPalette
import app.notes.ui.SectionDivider

/** Generic labeled layout: icon + heading row, a divider, then the body slot. */
@Composable
fun LabeledContent(
    title: String,
    icon: ImageVector,
    content: @Composable () -> Unit,
) = Column {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp, 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description marks the icon as decorative, because the title text carries
        // the meaning. The tint comes from the `LocalBrandPalette` composition local, so it
        // follows whatever palette the caller provides.
        Icon(icon, null, modifier = Modifier.size(20.dp), tint = LocalBrandPalette.current.gradientStart)
        Spacer(Modifier.width(8.dp))
        Text(
            title,
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
    SectionDivider()
    // The slot is called last, so the body always appears below the divider.
    content()
}
