/*
 * Groups the shared Compose building blocks in one object, with @JvmStatic so each can be called
 * as a static method. Several pieces are built from others: TopBar uses IconAction, StatRow and
 * ContentCard use IconBadge, ContentCard sits in a Panel, and QuizScreen draws its progress with
 * GradientBox and each option with ResultHeader. Colour parameters default to Color.Unspecified
 * and are resolved to theme colours during composition, so the defaults follow the active theme.
 * Nothing here holds state; callers supply progress, selection and callbacks. ToggleChip alone is
 * not @Composable and emits its chip through a composer its caller passes in.
 */
package app.quiz

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.AssistChip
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
    @JvmStatic
    @Composable
    fun WorkButton(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        icon: ImageVector? = null,
        trailingIcon: ImageVector? = null,
    ) {
        // fillMaxWidth is chained after the caller's modifier, so any width the caller set earlier
        // in the chain still constrains it.
        Button(onClick = onClick, modifier = modifier.fillMaxWidth()) {
            // Each icon is drawn at 18 dp with an 8 dp gap, and only when it is given.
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
    @JvmStatic
    @Composable
    fun Panel(
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
        contentPadding: PaddingValues = PaddingValues(16.dp),
        content: @Composable () -> Unit,
    ) {
        // The clickable modifier is added only when onClick is non-null, so a panel without one
        // has no ripple and no click semantics.
        Card(modifier = modifier.fillMaxWidth().then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)) {
            // contentPadding goes inside the card, around the content column.
            Column(Modifier.padding(contentPadding)) { content() }
        }
    }

    /** A screen with a back arrow, a title and subtitle, an optional progress label, and scrolling content. */
    @JvmStatic
    @Composable
    fun TopBar(
        title: String,
        subtitle: String,
        onBack: () -> Unit,
        progress: String? = null,
        content: @Composable () -> Unit,
    ) {
        // Padding comes after verticalScroll, so it scrolls with the content.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The back arrow goes through IconAction, so it takes the theme's onBackground
                // tint.
                IconAction(Icons.AutoMirrored.Filled.ArrowBack, "Back", onBack)
                Spacer(Modifier.width(8.dp))
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
                    Text(subtitle, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
                // With a null progress no label is drawn, and the weighted title column fills the
                // rest of the row.
                if (progress != null) Text(progress, fontSize = 13.sp, color = MaterialTheme.colorScheme.primary)
            }
            // A spacer with 16 dp of top padding gives a 16 dp gap above the content.
            Spacer(Modifier.padding(top = 16.dp))
            Column { content() }
        }
    }

    /**
     * A chip labelled [text] that calls [onClick] when tapped unless disabled; Java restart lambdas
     * call it with their composer in the recovered argument order.
     */
    @JvmStatic
    fun ToggleChip(changed: Int, modifier: Modifier, text: String, composer: androidx.compose.runtime.Composer, onClick: () -> Unit, enabled: Boolean) {
        // The chip is wrapped in a composable lambda. The next line calls it as a function of
        // (Composer, Int) with the caller's composer and changed bits, so the chip is emitted into
        // the caller's composition.
        val chip: @Composable () -> Unit = { AssistChip(onClick = onClick, label = { Text(text) }, modifier = modifier, enabled = enabled) }
        (chip as Any as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }

    /** An icon button with a content description. */
    @JvmStatic
    @Composable
    fun IconAction(icon: ImageVector, contentDescription: String, onClick: () -> Unit) {
        IconButton(onClick = onClick) {
            Icon(icon, contentDescription = contentDescription, tint = MaterialTheme.colorScheme.onBackground)
        }
    }

    /** A 24 dp icon in the given colour (the theme's primary when unspecified). */
    @JvmStatic
    @Composable
    @JvmName("IconBadge")
    fun IconBadge(icon: ImageVector, color: Color = Color.Unspecified) {
        // An unspecified colour falls back to the theme's primary colour.
        Icon(icon, contentDescription = null, tint = if (color.isSpecified) color else MaterialTheme.colorScheme.primary, modifier = Modifier.size(24.dp))
    }

    /** A tappable row: icon, title and subtitle. */
    @JvmStatic
    @Composable
    @JvmName("StatRow")
    fun StatRow(icon: ImageVector, title: String, subtitle: String, onClick: () -> Unit, tint: Color = Color.Unspecified) {
        // clickable comes before padding, so the padded area is part of the tap target too.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An unspecified tint reaches IconBadge, which turns it into the primary colour. The
            // title below falls back to onBackground instead.
            IconBadge(icon, tint)
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, color = if (tint.isSpecified) tint else MaterialTheme.colorScheme.onBackground)
                Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** A thin divider between rows. */
    @JvmStatic
    @Composable
    fun Separator() {
        // The padding insets the divider by 16 dp at each end, which lines it up with StatRow's
        // content.
        HorizontalDivider(Modifier.padding(horizontal = 16.dp))
    }

    /** A titled card: icon and title, then the content. */
    @JvmStatic
    @Composable
    fun ContentCard(title: String, icon: ImageVector, content: @Composable () -> Unit) {
        // Only vertical padding is set on the Panel. The header row adds its own 16 dp on each
        // side, and content gets no horizontal padding, so rows such as StatRow and Separator
        // supply their own.
        Panel(contentPadding = PaddingValues(vertical = 12.dp)) {
            Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                IconBadge(icon)
                Spacer(Modifier.width(10.dp))
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
            }
            content()
        }
    }

    /** A rounded bar filled to fraction (0 to 1) with a gradient; strokeWidth is its height in dp. */
    @JvmStatic
    @Composable
    @JvmName("GradientBox")
    fun GradientBox(
        fraction: Float,
        modifier: Modifier = Modifier,
        strokeWidth: Float = 8f,
        startColor: Color = Color.Unspecified,
        endColor: Color = Color.Unspecified,
    ) {
        val start = if (startColor.isSpecified) startColor else MaterialTheme.colorScheme.primary
        val end = if (endColor.isSpecified) endColor else MaterialTheme.colorScheme.tertiary
        // A 50 percent corner radius rounds both ends into half circles.
        val shape = RoundedCornerShape(50)
        // strokeWidth is read as dp for the bar's height. The grey track is drawn under the fill.
        Box(modifier.height(strokeWidth.dp).clip(shape).background(MaterialTheme.colorScheme.surfaceVariant)) {
            // The fraction is clamped before use, so 1.3 fills the whole bar and -0.2 leaves it
            // empty. The fill is clipped to the same pill shape as the track.
            Box(Modifier.fillMaxWidth(fraction.coerceIn(0f, 1f)).fillMaxHeight().clip(shape).background(Brush.horizontalGradient(listOf(start, end))))
        }
    }

    /** A score ring of the given size in dp, filled to progress / max, with a title and subtitle in its centre. */
    @JvmStatic
    @Composable
    @JvmName("ScoreProgressBar")
    fun ScoreProgressBar(
        progress: Float,
        modifier: Modifier,
        max: Float,
        height: Float,
        title: String,
        subtitle: String,
        startColor: Color,
        endColor: Color,
    ) {
        val track = MaterialTheme.colorScheme.surfaceVariant
        val start = if (startColor.isSpecified) startColor else MaterialTheme.colorScheme.primary
        val end = if (endColor.isSpecified) endColor else MaterialTheme.colorScheme.tertiary
        // The fraction is clamped, then scaled to degrees. For example, progress 30 of max 40
        // gives 0.75 × 360 = 270°. A max of zero or less gives 0° and skips the division.
        val sweep = if (max > 0f) (progress / max).coerceIn(0f, 1f) * 360f else 0f
        // height sets both sides, so the ring is always square.
        Box(modifier.size(height.dp), contentAlignment = Alignment.Center) {
            Canvas(Modifier.fillMaxSize()) {
                // The stroke is 10 percent of the canvas's smaller side, so a 120 dp ring gets a
                // 12 dp stroke. Round caps make the arc ends rounded.
                val stroke = Stroke(width = size.minDimension * 0.1f, cap = StrokeCap.Round)
                // The full grey circle is drawn first so the progress arc paints over it.
                drawArc(track, 0f, 360f, useCenter = false, style = stroke)
                // The arc starts at -90°, the top, and runs clockwise. Listing start again at the
                // end brings the gradient back to its first colour where it wraps.
                drawArc(Brush.sweepGradient(listOf(start, end, start)), -90f, sweep, useCenter = false, style = stroke)
            }
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onBackground)
                Text(subtitle, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** A small centred note under a section. */
    @JvmStatic
    @Composable
    fun FooterNote(text: String) {
        // The text is centred across the full width.
        Text(
            text,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            fontSize = 11.sp,
            lineHeight = 16.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        )
    }

    /**
     * A quiz question screen: a bar with back, title, position and XP, the question content, the
     * options (marked right or wrong once one is picked), and the next button.
     */
    @JvmStatic
    @Composable
    fun QuizScreen(
        title: String,
        current: Int,
        total: Int,
        xp: Int,
        onBack: () -> Unit,
        content: @Composable () -> Unit,
        options: List<QuizOption>,
        selected: String?,
        showNext: Boolean,
        onSelect: (String) -> Unit,
        nextLabel: String,
        hasSelection: Boolean,
        onNext: () -> Unit,
    ) {
        // Padding comes after verticalScroll here too, so it scrolls with the content.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                Text(title, modifier = Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                // Position and XP are shown exactly as passed; for example, 3, 10 and 40 give "3 /
                // 10  ·  40 XP".
                Text("$current / $total  ·  $xp XP", fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // The bar's fill is current / total, so question 3 of 10 fills 0.3. A total of zero
            // gives an empty bar rather than a division by zero.
            GradientBox(if (total > 0) current.toFloat() / total else 0f, Modifier.fillMaxWidth().padding(vertical = 8.dp))
            content()
            Spacer(Modifier.height(16.dp))
            options.forEach { option ->
                Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable { onSelect(option.value) }) {
                    Box(Modifier.padding(vertical = 14.dp)) {
                        // Any selection at all counts as answered here, unlike QuizContent's
                        // explicit isAnswered. Each option passes its correctness, whether it is
                        // the picked one, and its label.
                        ResultHeader(selected != null, option.isCorrect, option.value == selected, option.label)
                    }
                }
            }
            // The Next button appears only when showNext is true, and it is enabled only when
            // hasSelection is true.
            if (showNext) {
                Spacer(Modifier.height(16.dp))
                Button(onClick = onNext, enabled = hasSelection, modifier = Modifier.fillMaxWidth()) { Text(nextLabel) }
            }
        }
    }
}
