/*
 * Renders the Premium paywall in Compose: gates that show a spinner, a full-screen upsell or the
 * wrapped content, plus a small badge and a compact upsell banner. lessonPremiumGate and
 * mockTestPremiumGate each work out a lock state from PremiumViewModel. They pass it to
 * premiumGateContent with their own title and body, and that function branches on null, true and
 * false. The upsell screen embeds premiumBenefitsCard, which renders premiumFeatures. Each
 * composable reads its colours from localBrandPalette.current when it is composed.
 */
@file:JvmName("PremiumComposablesKt")

package app.premium

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.billing.AccessUtils
import app.quiz.QuizComponents
import app.theme.LocalBrandPalette as localBrandPalette
import com.ixsanor.journey.core.billing.PremiumViewModel

/**
 * List order is display order, and each string becomes one checked row in premiumBenefitsCard, so
 * adding an entry adds a row with no other change.
 */
val premiumFeatures =
    listOf(
        "No ads — learn completely ad-free",
        "Every TOPIK I, TOPIK II & Speaking mock test",
        "Intermediate & Advanced lessons",
        "Premium on every device you sign in to",
        "Support an independent Korean learning app",
    )

/** Card listing everything Premium includes ([premiumFeatures]). */
@Composable
fun premiumBenefitsCard() {
    val palette = localBrandPalette.current
    QuizComponents.Panel(contentPadding = PaddingValues(20.dp)) {
        // One row per entry with no keys; an empty list renders an empty panel.
        premiumFeatures.forEach { feature ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription makes accessibility services skip the check mark, so
                // only the feature text is announced.
                Icon(Icons.Filled.Check, contentDescription = null, tint = palette.accentDeep)
                Spacer(Modifier.width(10.dp))
                Text(feature, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Premium gate for a lesson: a spinner while the lock state resolves, then the lesson for
 * unlocked lessons or the upsell screen for locked ones.
 */
@Composable
fun lessonPremiumGate(
    lessonId: String,
    onUpgrade: () -> Unit,
    onDismiss: () -> Unit,
    model: PremiumViewModel = viewModel(),
    content: @Composable () -> Unit,
) {
    // remember keyed on lessonId keeps the same flow across recompositions and replaces it only
    // when the lesson changes. A fresh flow each time would restart collection and drop back to
    // null, so the spinner would reappear. The initial null makes the first frames show the
    // spinner until the flow emits.
    val locked = remember(lessonId) { model.lessonLocked(lessonId) }.collectAsState(null).value
    premiumGateContent(
        locked,
        "This lesson is Premium",
        "Hangul and every Beginner lesson are free. Intermediate & Advanced lessons are part of " +
            "Premium — along with all mock tests and an ad-free app.",
        onUpgrade,
        onDismiss,
        content,
    )
}

/**
 * Premium gate for a mock test. The upsell copy states how many mock tests are free.
 */
@Composable
fun mockTestPremiumGate(
    mockTestId: String,
    onUpgrade: () -> Unit,
    onDismiss: () -> Unit,
    model: PremiumViewModel = viewModel(),
    content: @Composable () -> Unit,
) {
    // collectAsState without an initial value reads the flow's current value at once, so there is
    // no separate loading phase here.
    val isPremium = model.isPremium.collectAsState().value
    // Recomputed on every recomposition from the id and the current premium status, so buying
    // Premium unlocks the test as soon as isPremium changes.
    val locked = AccessUtils.isMockTestLocked(mockTestId, isPremium)
    // The count is interpolated into the copy, so the text follows AccessUtils rather than a fixed
    // number.
    val freeCount = AccessUtils.countAvailableMockExams()
    val body =
        "You've got $freeCount free mock tests — the first one in TOPIK I, TOPIK II and Speaking. " +
            "Go Premium to unlock every test and remove all ads."
    premiumGateContent(locked, "This mock test is Premium", body, onUpgrade, onDismiss, content)
}

/** Spinner while [locked] is unknown, upsell when locked, [content] otherwise. */
@Composable
fun premiumGateContent(
    locked: Boolean?,
    title: String,
    body: String,
    onUpgrade: () -> Unit,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Exhaustive over Boolean?. For example, null shows the spinner, true shows the upsell and
    // false shows content. content is not composed at all while loading or locked, so its state
    // and effects only start once access is confirmed.
    when (locked) {
        null -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
        true -> premiumUpsellCard(title, body, onUpgrade, onDismiss)
        false -> content()
    }
}

/** Full-screen upsell shown in place of locked content. */
@Composable
fun premiumUpsellCard(
    title: String,
    body: String,
    onUpgrade: () -> Unit,
    onDismiss: () -> Unit,
) {
    val palette = localBrandPalette.current
    // verticalScroll lets the long upsell scroll on small screens. Because the padding modifiers
    // come after it, the status-bar inset and the 40dp bottom padding scroll with the content.
    Column(
        modifier = Modifier.fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .padding(start = 20.dp, end = 20.dp, bottom = 40.dp),
    ) {
        // Back only calls onDismiss; where it navigates is up to the caller.
        QuizComponents.IconAction(Icons.AutoMirrored.Filled.ArrowBack, "Back", onDismiss)
        Spacer(Modifier.height(28.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 42dp corner radius is half of the 84dp size, so the clip yields a circle holding
            // the star.
            Box(
                modifier = Modifier.size(84.dp)
                    .clip(RoundedCornerShape(42.dp))
                    .background(
                        Brush.verticalGradient(listOf(palette.gradientStart, palette.gradientEnd)),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Filled.Star,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    tint = palette.accentDeep,
                )
            }
            Spacer(Modifier.height(18.dp))
            Text(
                title,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                body,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }
        Spacer(Modifier.height(24.dp))
        premiumBenefitsCard()
        Spacer(Modifier.height(24.dp))
        // "See Premium plans" hands control to onUpgrade; the button shows a leading arrow and no
        // trailing icon.
        QuizComponents.WorkButton(
            "See Premium plans",
            onUpgrade,
            icon = Icons.AutoMirrored.Filled.ArrowForward,
            trailingIcon = null,
        )
        Spacer(Modifier.height(10.dp))
        // fillMaxWidth is needed for TextAlign.Center to centre this line, because the outer
        // Column aligns children to the start.
        Text(
            "From ₹49/month · cancel anytime in Google Play",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Small gradient "PREMIUM" capsule marking paid content. Gradient colours come from the
 * current brand palette.
 */
@Composable
fun premiumBadge(modifier: Modifier = Modifier) {
    val palette = localBrandPalette.current
    // clip comes before background so the gradient follows the rounded corners. background comes
    // before padding so the gradient also fills the padded area. The semantics label gives the
    // capsule the description "Premium" while the star stays undescribed.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Brush.horizontalGradient(listOf(palette.gradientStart, palette.gradientEnd)))
            .padding(horizontal = 7.dp, vertical = 3.dp)
            .semantics { contentDescription = "Premium" },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            Icons.Filled.Star,
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = palette.accentDeep,
        )
        Spacer(Modifier.width(3.dp))
        Text(
            "PREMIUM",
            color = palette.accentDeep,
            fontSize = 9.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Compact upsell banner; tapping it calls [onUpgrade]. Renders nothing for premium users.
 */
@Composable
fun premiumUpsell(
    onUpgrade: () -> Unit,
    title: String = "Go Premium",
    body: String = "No ads · all mock tests · advanced lessons",
    model: PremiumViewModel = viewModel(),
) {
    // Returns before emitting anything only when isPremium is exactly true, so both false and null
    // show the banner.
    if (model.isPremium.collectAsState().value == true) return
    val palette = localBrandPalette.current
    // The whole panel is the tap target for onUpgrade rather than a separate button.
    QuizComponents.Panel(onClick = onUpgrade, contentPadding = PaddingValues(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("👑", fontSize = 28.sp)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the title and body all the width left after the emoji and spacer,
            // so long text wraps instead of pushing the row wider.
            Column(modifier = Modifier.weight(1f)) {
                Text(title, color = palette.accentDeep, fontSize = 16.sp)
                Text(body, fontSize = 12.sp)
            }
        }
    }
}
