/*
 * Provides the profile area's small stateless Compose pieces: a full-width button, statistic
 * tiles, a Monday-first seven-day strip, switch and detail rows, theme preset cards, dashboard
 * menu rows and a titled section card. They take their data and callbacks as parameters and keep
 * no state beyond the fixed weekday labels. Colours come from MaterialTheme's colour scheme,
 * except in the preset card, which draws from the preset's own palette. The two @file annotations
 * merge these functions with the other ProfileScreens files into one JVM class, so callers reach
 * them as ProfileScreens members. SectionCard is a plain function that takes the Composer and
 * changed flags and runs its card body with them.
 */
@file:JvmMultifileClass
@file:JvmName("ProfileScreens")

package app.notes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import app.theme.ThemePreset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The profile area's small shared pieces, which the recovered restart lambdas (ProfileHeaderAction,
// ProfileStatsAction, ListItemAction, TextActionHandler, DelegatingAction, ScreenDispatchLambda)
// call as ProfileScreens members.

private val weekdayLabels = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

/** A filled button with one line of text. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    // The function takes no modifier, so fillMaxWidth always stretches the button to the width of
    // its parent.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(text, fontWeight = FontWeight.SemiBold)
    }
}

/** One statistic: icon, value, label and caption, as StatsRow lays five of them out. */
@Composable
@JvmName("StatisticTile")
fun StatisticTile(icon: ImageVector, tint: Color, label: String, value: String, caption: String, modifier: Modifier) {
    // The 2.dp padding is added after the caller's modifier, so it sits inside whatever size or
    // weight the caller sets. This leaves a small gap between tiles placed side by side.
    Card(modifier = modifier.padding(2.dp)) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp, horizontal = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has no content description, so accessibility services get the meaning from
            // the value, label and caption text.
            Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(20.dp))
            Spacer(Modifier.height(4.dp))
            // The three texts are drawn as value, label, caption at 16, 11 and 10 sp. The
            // parameter list has label before value, so a positional call must still pass label as
            // the third argument.
            Text(value, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
            Text(label, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurface)
            Text(caption, fontSize = 10.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** Seven day circles, Monday first: active days filled, today outlined. */
@Composable
fun WeekdayStrip(activeDays: List<Boolean>, todayIndex: Int) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // The seven labels set the number of circles, not activeDays, and index 0 is Monday. If
        // activeDays is shorter, getOrElse leaves the missing days unfilled, and entries past
        // index 6 are ignored. For example, listOf(true, false) fills only Monday. todayIndex uses
        // the same numbering, and a value outside 0..6 outlines no circle.
        weekdayLabels.forEachIndexed { index, label ->
            val active = activeDays.getOrElse(index) { false }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The fill and the outline come from separate modifiers joined with then. Today
                // can therefore be both filled, when active, and outlined with the 2.dp border on
                // the 28.dp circle.
                Box(
                    modifier = Modifier
                        .size(28.dp)
                        .background(
                            if (active) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                            CircleShape,
                        )
                        .then(
                            if (index == todayIndex) Modifier.border(2.dp, MaterialTheme.colorScheme.onSurface, CircleShape)
                            else Modifier
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // take(1) shows only the first letter, so Tue and Thu both read "T" and Sat
                    // and Sun both read "S". The text colour switches with the fill: onPrimary on
                    // an active circle, onSurfaceVariant on an inactive one.
                    Text(
                        label.take(1),
                        fontSize = 12.sp,
                        color = if (active) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}

/** A settings row with icon, title, subtitle and a switch. */
@Composable
fun ToggleSettingRow(
    title: String,
    subtitle: String,
    onToggle: (Boolean) -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    checked: Boolean,
) {
    // checked comes after the defaulted modifier and has no default of its own. A caller who
    // leaves modifier at its default must pass checked by name. The padding is applied after the
    // caller's modifier.
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the icon and the switch, which
        // pushes the switch to the end of the row.
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
            Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // The switch keeps no state of its own. It shows checked and reports a tap through
        // onToggle with the new value, so it only flips once the caller passes a new checked.
        Switch(checked = checked, onCheckedChange = onToggle)
    }
}

/** A tappable row: icon, title and subtitle, and a trailing label. */
@Composable
fun DetailRow(icon: ImageVector, title: String, subtitle: String, label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes taps, not just its content.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
            Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        // Unlike ProfileDashboardMenuItem, this row ends in the caller's label in the primary
        // colour instead of a chevron.
        Text(label, fontSize = 12.sp, color = MaterialTheme.colorScheme.primary)
    }
}

/** The thin line between a section's header and its body. */
@Composable
fun SectionDivider() {
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
}

/** One theme preset's card: its accent and card colours and its label, outlined when selected. */
@Composable
fun SelectableCard(preset: ThemePreset, isSelected: Boolean, onClick: () -> Unit) {
    // The palette stores each colour as a Long holding packed Color.value bits. toULong feeds
    // those bits to Color's raw-value constructor, so the Long is not read as an ARGB int.
    val accent = Color(preset.palette.accent.toULong())
    // The border's width and colour both depend on isSelected: 2.dp in the accent when selected,
    // 1.dp in outlineVariant otherwise. The border comes before clickable and the 8.dp padding, so
    // the outline surrounds the whole tappable area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(if (isSelected) 2.dp else 1.dp, if (isSelected) accent else MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Two 14.dp swatches preview the preset: its accent, then its card surface, decoded the
        // same way as the accent.
        Row {
            Box(Modifier.size(14.dp).background(accent, CircleShape))
            Spacer(Modifier.width(4.dp))
            Box(Modifier.size(14.dp).background(Color(preset.palette.cardSurface.toULong()), CircleShape))
        }
        Spacer(Modifier.height(6.dp))
        // Bold text marks the selected preset along with the thicker accent outline.
        Text(preset.label, fontSize = 11.sp, fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal, color = MaterialTheme.colorScheme.onSurface)
    }
}

/** One dashboard menu row: icon, title and subtitle, and a chevron. */
@Composable
fun ProfileDashboardMenuItem(item: ProfileMenuItem, onClick: () -> Unit) {
    // The layout matches DetailRow, and clickable again comes before padding so the padded area
    // takes taps.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(item.icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(22.dp))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(item.title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
            Text(item.subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        Icon(Icons.Filled.ChevronRight, contentDescription = null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** A titled section card around content; HeaderSection hands its title and content here with its composer. */
@Suppress("UNCHECKED_CAST")
fun SectionCard(title: String, content: ComposableLambda, composer: Composer, changed: Int) {
    // A composable lambda, when invoked, takes a Composer and an int of changed flags. The cast
    // below exposes that form so the card runs in the Composer the caller passed. The caller's
    // changed value is passed through unchanged.
    val card: @Composable () -> Unit = {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
                Spacer(Modifier.height(12.dp))
                // content runs in the current composer with changed flags of 0, so none of its
                // parameters is marked as known to be unchanged.
                content.invoke(currentComposer, 0)
            }
        }
    }
    (card as Any as (Composer, Int) -> Unit)(composer, changed)
}
