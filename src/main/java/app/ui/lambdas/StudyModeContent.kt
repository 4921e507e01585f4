/*
 * Builds the content of one study mode card as a lambda that runs inside the caller's column, with
 * palette, count and mode captured when it is created. The result is a 36 dp circle holding the
 * mode's icon, then the title, the subtitle and a line with the review count. The accent is read
 * once as a Color from the palette's Long bits through toULong. That same colour fills the circle
 * at 15% alpha, tints the icon and colours the count text, so changing the palette's accent
 * recolours all three together.
 */
package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.review.ui.StudyModeItem
import app.theme.BrandPalette

/**
 * (new) A study mode card's content on the Review screen, written from its caller (StudyModes):
 * the mode's icon in an accent circle, its title and subtitle, and its count of reviews.
 */
fun StudyModeContent(palette: BrandPalette, count: Int, mode: StudyModeItem): @Composable ColumnScope.() -> Unit = {
    val accent = Color(palette.accent.toULong())
    Box(Modifier.size(36.dp).clip(CircleShape).background(accent.copy(alpha = 0.15f)), contentAlignment = Alignment.Center) {
        // The 20 dp icon sits centred in the 36 dp circle, leaving 8 dp on each side. It has no
        // content description, so screen readers skip it and rely on the title text below to name
        // the mode.
        Icon(mode.icon, null, Modifier.size(20.dp), tint = accent)
    }
    Spacer(Modifier.height(8.dp))
    Text(mode.title, color = MaterialTheme.colorScheme.onBackground, fontSize = 14.sp, fontWeight = FontWeight.Bold)
    Text(mode.subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 11.sp)
    Spacer(Modifier.height(6.dp))
    Text("$count reviews", color = accent, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
}
