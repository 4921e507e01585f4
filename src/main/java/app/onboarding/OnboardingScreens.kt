/*
 * Builds a two-page onboarding flow in Jetpack Compose. OnboardingScreen hosts a HorizontalPager
 * that shows KoreanJourneyPreview on page 0 and WelcomePreview on page 1. Both pages delegate to
 * IntroLayout, which stacks a title badge, a two-tone headline, a divider, body text and a
 * caller-supplied content slot. The bottom controls read pagerState.currentPage to choose the
 * indicator dot, button label and tagline, and a Skip chip overlaid at the top calls onSkip from
 * either page. Each composable reads the brand palette from its CompositionLocal when it composes.
 */
@file:JvmName("OnboardingScreens")

package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.quiz.QuizComponents.WorkButton
import app.theme.LocalBrandPalette as localBrandPalette
import kotlinx.coroutines.launch

/**
 * Second pager page; its content slot is a 140dp circle filled with the accent colour at 12%
 * opacity.
 */
@Composable
fun WelcomePreview() {
    val palette = localBrandPalette.current
    IntroLayout(
        title = "Everything You Need",
        subtitle1 = "One App,",
        subtitle2 = "Every Skill",
        body = "Lessons, quizzes, listening, writing and smart review — all " +
            "in one beautifully simple place.",
        content = {
            Box(
                Modifier
                    .size(140.dp)
                    .clip(CircleShape)
                    .background(palette.accent.copy(alpha = 0.12f))
            )
        }
    )
}
/**
 * Lays out one intro page. The vertical scroll keeps tall content reachable on short screens, and
 * the large top padding leaves room for the Skip chip that OnboardingScreen draws over the
 * top-right corner.
 */
@Composable
fun IntroLayout(
    title: String,
    subtitle1: String,
    subtitle2: String,
    body: String,
    content: @Composable () -> Unit
) {
    val palette = localBrandPalette.current
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 24.dp, top = 88.dp, end = 24.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pill-shaped badge showing a star and the title; maxLines = 1 keeps the title to a single
        // line.
        Box(
            Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(palette.backdropTop.copy(alpha = 0.92f))
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(14.dp), tint = palette.accent)
                Spacer(Modifier.width(6.dp))
                Text(title, color = palette.accent, fontSize = 13.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            }
        }
        Spacer(Modifier.height(22.dp))
        // The headline is split across two Text calls so the first line uses onBackground and the
        // second uses the accent colour.
        Text(
            subtitle1,
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displayMedium
        )
        Text(
            subtitle2,
            color = palette.accent,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displayMedium
        )
        Spacer(Modifier.height(14.dp))
        // Decorative divider: two faded lines around a small icon
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                Modifier
                    .height(1.dp)
                    .width(56.dp)
                    .background(palette.accent.copy(alpha = 0.4f))
            )
            Spacer(Modifier.width(8.dp))
            Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(12.dp), tint = palette.accent)
            Spacer(Modifier.width(8.dp))
            Box(
                Modifier
                    .height(1.dp)
                    .width(56.dp)
                    .background(palette.accent.copy(alpha = 0.4f))
            )
        }
        Spacer(Modifier.height(16.dp))
        // widthIn caps the body at 320dp so lines stay short on wide screens while still centring.
        Text(
            body,
            modifier = Modifier.widthIn(max = 320.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 23.sp
        )
        Spacer(Modifier.height(30.dp))
        // The caller's slot is drawn last, 30dp below the body text.
        content()
    }
}
/**
 * Hosts the pager with pinned bottom controls, and reports completion through onFinish and
 * dismissal through onSkip.
 */
@Composable
fun OnboardingScreen(onFinish: () -> Unit, onSkip: () -> Unit) {
    // The page count is fixed at 2. The indicator loop, the page == 0 branch in the pager and the
    // button logic all assume two pages, and the button treats every page other than 0 as the last
    // one, so adding a page means updating all of them.
    val pagerState = rememberPagerState(pageCount = { 2 })
    // animateScrollToPage is a suspend function, so the click handler launches it in this
    // composition-scoped coroutine scope.
    val scope = rememberCoroutineScope()
    val palette = localBrandPalette.current
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            // weight(1f) gives the pager all the height left over after the bottom controls, which
            // keeps those controls at the bottom of the screen.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
            ) { page ->
                if (page == 0) KoreanJourneyPreview() else WelcomePreview()
            }
            // Navigation-bar inset padding keeps the button and tagline above the system
            // navigation bar.
            Column(
                Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(horizontal = 24.dp)
                    .padding(top = 8.dp, bottom = 28.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Page indicator: the current page's dot is larger and highlighted
                Row(horizontalArrangement = Arrangement.Center) {
                    for (index in 0 until 2) {
                        // Recomputed from currentPage on each recomposition, so the highlighted
                        // dot follows the pager as it settles on a new page.
                        val selected = index == pagerState.currentPage
                        // The selected dot is 10dp in the accent colour and the other is 7dp in
                        // accentSoft; clip runs before background so both are drawn as circles.
                        Box(
                            Modifier
                                .padding(horizontal = 4.dp)
                                .size(if (selected) 10.dp else 7.dp)
                                .clip(CircleShape)
                                .background(if (selected) palette.accent else palette.accentSoft)
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
                // On page 0 the label is "Next" and a tap animates to page 1. On page 1 the label
                // is "Start Learning" and a tap calls onFinish without scrolling.
                WorkButton(
                    text = if (pagerState.currentPage == 0) "Next" else "Start Learning",
                    onClick = {
                        if (pagerState.currentPage == 0) {
                            scope.launch { pagerState.animateScrollToPage(1) }
                        } else {
                            onFinish()
                        }
                    }
                )
                Spacer(Modifier.height(12.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(12.dp), tint = palette.accent)
                    Spacer(Modifier.width(6.dp))
                    // The tagline switches with the page, using the same currentPage test as the
                    // button.
                    Text(
                        if (pagerState.currentPage == 0) "Small steps today, fluent tomorrow" else "Your Korean journey begins now",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )
                    Spacer(Modifier.width(6.dp))
                    Icon(Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(12.dp), tint = palette.accent)
                }
            }
        }
        // Declared after the Column inside the same Box, so it draws on top of the pager at the
        // top-right. clip comes before background and clickable so both the fill and the click
        // area follow the rounded shape, and the inner padding comes after clickable so the padded
        // area also responds to taps.
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(end = 20.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(palette.backdropTop.copy(alpha = 0.92f))
                .clickable(onClick = onSkip)
                .padding(horizontal = 14.dp, vertical = 8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Skip", color = palette.accent, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
                Spacer(Modifier.width(2.dp))
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = palette.accent
                )
            }
        }
    }
}
/**
 * First pager page, built on the same IntroLayout as WelcomePreview and differing only in its
 * text.
 */
@Composable
fun KoreanJourneyPreview() {
    val palette = localBrandPalette.current
    IntroLayout(
        title = "Korean Journey",
        subtitle1 = "Learn Korean",
        subtitle2 = "the Right Way",
        body = "Start from Hangul and grow to real conversations — guided, " +
            "step by step, at your own pace.",
        content = {
            Box(
                Modifier
                    .size(140.dp)
                    .clip(CircleShape)
                    .background(palette.accent.copy(alpha = 0.12f))
            )
        }
    )
}
