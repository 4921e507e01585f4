package menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A group of menu entries, drawn one row each. */
class MenuSection(val entries: List<MenuEntry>)

/** One menu row: its label and what a tap does. */
class MenuEntry(val label: String, val onClick: () -> Unit)

/** A menu row; every row but the last is followed by a divider. */
@Composable
fun MenuEntryRow(entry: MenuEntry, isLast: Boolean) {
    Column {
        Text(entry.label, Modifier.fillMaxWidth().clickable(onClick = entry.onClick).padding(vertical = 12.dp))
        if (!isLast) HorizontalDivider()
    }
}

/** A list row that only opens something: a forward arrow. */
@Composable
fun MenuActionRow(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
}
