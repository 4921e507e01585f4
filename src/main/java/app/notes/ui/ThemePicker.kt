/*
 * Renders a theme chooser: a header row with an icon, the title Theme and the current preset's
 * label, then a divider, then one selectable card per ThemePreset value in an evenly split row.
 * Selection is not held here. The caller passes selected and must update it when onSelect fires
 * with the tapped preset, or the highlight and label stay unchanged.
 */
package app.notes.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import s1.c_2
import theme.LocalBrandPalette
import app.theme.ThemePreset

@Composable
fun ThemeOptions(
selected: ThemePreset,
onSelect: (ThemePreset) -> Unit,
) {
Column {
Row(
modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
verticalAlignment = Alignment.CenterVertically,
) {
Icon(
imageVector = c_2.q(),
contentDescription = null,
modifier = Modifier.size(20.dp),
tint = LocalBrandPalette.current.accent,
)
Spacer(modifier = Modifier.width(8.dp))
Text(
text = "Theme",
modifier = Modifier.weight(1f),
color = MaterialTheme.colorScheme.onBackground,
fontWeight = FontWeight.Bold,
style = MaterialTheme.typography.titleMedium,
)
Text(
text = selected.label,
color = LocalBrandPalette.current.accent,
fontSize = 12.sp,
fontWeight = FontWeight.SemiBold,
)
}
SectionDivider()
Row(
modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 14.dp),
horizontalArrangement = Arrangement.spacedBy(10.dp),
) {
// Cards follow the order of ThemePreset.values() and each gets an equal weighted share, so every
// added preset narrows all the cards.
ThemePreset.values().forEach { preset ->
Box(modifier = Modifier.weight(1f)) {
SelectableCard(
preset = preset,
isSelected = selected == preset,
onClick = { onSelect(preset) },
)
}
}
}
}
}
