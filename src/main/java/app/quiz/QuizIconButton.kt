package app.quiz

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button on a [containerColor] background; the icon takes [tint], or the theme's onBackground when null. */
@Composable
fun QuizIconButton(icon: ImageVector, contentDescription: String, onClick: () -> Unit, tint: Color?, containerColor: Color) {
    IconButton(onClick = onClick, colors = IconButtonDefaults.iconButtonColors(containerColor = containerColor)) {
        Icon(icon, contentDescription = contentDescription, tint = tint ?: MaterialTheme.colorScheme.onBackground)
    }
}
