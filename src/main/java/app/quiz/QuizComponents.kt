package app.quiz

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's shared screen pieces, under the name the screens and their recovered restart lambdas
 * (app.quiz.*Lambda) call them by. Members take the parameters their callers pass, in that order.
 */
object QuizComponents {
    /** The primary action button: its text, with an optional leading and trailing icon. */
    @Composable
    fun WorkButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: ImageVector? = null,
        trailingIcon: ImageVector? = null,
    ) {
        Button(onClick = onClick, modifier = modifier.fillMaxWidth()) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(text, fontWeight = FontWeight.SemiBold)
            if (trailingIcon != null) {
                Spacer(Modifier.width(8.dp))
                Icon(trailingIcon, contentDescription = null, modifier = Modifier.size(18.dp))
            }
        }
    }

    /** A card holding a column of content; clickable when onClick is given. */
    @Composable
    fun Panel(
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Card(modifier = modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)) {
            Column(Modifier.padding(contentPadding), content = content)
        }
    }

    /** A screen with a back arrow, a title and subtitle, an optional progress label, and scrolling content. */
    @Composable
    fun TopBar(
        title: String,
        subtitle: String,
        onBack: () -> Unit,
        progress: String? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconAction(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
                Spacer(Modifier.width(8.dp))
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
                    Text(subtitle, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                if (progress != null) Text(progress, fontSize = 13.sp, color = MaterialTheme.colorScheme.primary)
            }
            Spacer(Modifier.padding(top = 16.dp))
            Column(verticalArrangement = Arrangement.spacedBy(0.dp), content = content)
        }
    }

    /** An icon button with a content description. */
    @Composable
    fun IconAction(icon: ImageVector, contentDescription: String, onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(icon, contentDescription = contentDescription, tint = MaterialTheme.colorScheme.onBackground)
        }
    }

    /** A 24 dp icon in the given colour (the theme's primary when unspecified). */
    @Composable
    @JvmName("IconBadge")
    fun IconBadge(icon: ImageVector, color: Color = Color.Unspecified) {
        Icon(icon, contentDescription = null, tint = if (color.isSpecified) color else MaterialTheme.colorScheme.primary, modifier = Modifier.size(24.dp))
    }

    /** A tappable row: icon, title and subtitle. */
    @Composable
    @JvmName("StatRow")
    fun StatRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit, tint: Color = Color.Unspecified) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconBadge(icon, tint)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = if (tint.isSpecified) tint else MaterialTheme.colorScheme.onBackground)
                Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** A thin divider between rows. */
    @Composable
    fun Separator() {
        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }

    /** A titled card: icon and title, then the content. */
    @Composable
    fun ContentCard(title: String, icon: ImageVector, content: @Composable ColumnScope.() -> Unit) {
        Panel(contentPadding = PaddingValues(vertical = 12.dp)) {
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                IconBadge(icon)
                Spacer(Modifier.width(10.dp))
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
            }
            content()
        }
    }
}
