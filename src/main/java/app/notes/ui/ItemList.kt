/*
 * Lays out profile menu items in a column and passes each entry's tap to onSelect with that item.
 * Between entries it draws a 1.dp line tinted with the palette's accentSoft, inset 16.dp on both
 * sides.
 */
package app.notes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalBrandPalette

@Composable
fun MenuItemList(items: List<ProfileMenuItem>, onSelect: (ProfileMenuItem) -> Unit) {
Column {
items.forEachIndexed { index, item ->
ProfileDashboardMenuItem(item = item, onClick = { onSelect(item) })
// thin separator between entries, none after the last one
if (index < items.size - 1) {
Box(
modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).height(1.dp).background(LocalBrandPalette.current.accentSoft),
)
}
}
}
}
