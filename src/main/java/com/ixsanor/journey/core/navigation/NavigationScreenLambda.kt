/*
 * Builds the small callbacks and composable content blocks that navigation code passes into
 * screens, sheets, lists and animated slots. Each factory captures its arguments and returns a
 * function whose shape matches the slot it fills. Those arguments can be a view model, a
 * NavController, a Context, a state holder or a model. Content blocks that take State or IntState
 * read the value inside the composable body, so the block redraws when that value changes. The
 * factories share no state with each other.
 */
package com.ixsanor.journey.core.navigation

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.WifiOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.ixsanor.journey.domain.models.Quiz
import com.ixsanor.journey.features.auth.viewmodel.AuthViewModel
import info.InfoItem
import menu.MenuActionRow
import menu.MenuEntryRow
import menu.MenuSection
import translation.TranslationUiState
import kotlin.coroutines.CoroutineContext

/**
 * The three strings are forwarded positionally as email, password and display name, so a caller
 * that swaps them would pass the wrong values without any error.
 */
internal fun signUpAction(authViewModel: AuthViewModel): (String, String, String) -> Unit =
    { email, password, displayName -> authViewModel.signUp(email, password, displayName) }

// Falls back to the lessons screen when the stored resume route is not known.
internal fun resumeNavigation(navController: NavController): (String, String?, String?) -> Unit =
    { route, itemId, itemTitle ->
        val screen = Screen.fromResumeRoute(route, itemId, itemTitle)
        navController.navigate(screen ?: Screen.Lessons)
    }

/**
 * Only the cancellation cause is passed on; the resumed value and the CoroutineContext are
 * dropped. This lets a one-argument handler fill a slot that expects three arguments.
 */
internal fun cancellationCallback(onCancel: (Throwable) -> Unit): (Throwable, Any?, CoroutineContext) -> Unit =
    { cause, _, _ -> onCancel(cause) }

/**
 * The first padding sits outside the clipped, coloured box and acts as a margin. The second
 * padding sits inside the colour, so swapping the two would change where the red fill ends.
 */
internal fun offlineBanner(context: Context): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(Color(0xFFD32F2F))
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no content description, accessibility services read only the two texts for this
        // banner.
        Icon(Icons.Filled.WifiOff, contentDescription = null, tint = Color.White)
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all width left after the icon, spacers and chip, so
        // long messages wrap instead of pushing the Settings chip off screen.
        Column(modifier = Modifier.weight(1f)) {
            // This is the bold headline line of the banner.
            Text(
                "No Internet Connection",
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
            // This secondary line uses 90% alpha white, so it reads as lighter than the headline.
            Text(
                "Korean Journey needs internet. Turn on Wi-Fi or mobile data.",
                color = Color.White.copy(alpha = 0.9f),
                fontSize = 12.sp,
                lineHeight = 16.sp
            )
        }
        // This spacer keeps a gap between the wrapped text and the chip.
        Spacer(Modifier.width(8.dp))
        // Clip comes before background, so the white fill is rounded. Clickable comes before the
        // inner padding, so the padded area is tappable. remember(context) keeps one click lambda
        // across recompositions until the context changes, and a tap opens the system wireless
        // settings.
        Text(
            "Settings",
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .clickable(onClick = remember(context) {
                    { context.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }
                })
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = Color(0xFFD32F2F),
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * Navigation-bar insets are applied before the fixed padding. The sheet body therefore clears the
 * system bar and then gets a further 16 dp horizontal and 18 dp vertical margin.
 */
internal fun sheetContent(content: @Composable () -> Unit): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(horizontal = 16.dp, vertical = 18.dp)
    ) {
        // The content draws inside the Box but is not given the Box or Column scope.
        content()
    }
}

/**
 * The question is centred both vertically and horizontally in the space the sheet gives it.
 */
internal fun quizQuestionContent(quiz: Quiz): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Center alignment keeps wrapped lines of a long question centred as well.
        Text(
            quiz.question,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The State holder is taken rather than a plain value, so reading it inside composition follows
 * later updates.
 */
internal fun translationPromptContent(uiState: State<TranslationUiState>): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This label is drawn in the theme's primary colour to set it apart from the sentence.
        Text(
            "Translate this sentence:",
            color = MaterialTheme.colorScheme.primary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(8.dp))
        // Reading uiState.value here subscribes this block to the state, so a new sentence redraws
        // it.
        Text(
            uiState.value.sentence,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
    }
}

// Clears the lock owner and unlocks when the resumed waiter is cancelled.
internal fun mutexUnlockOnCancellation(mutex: nd.c_2): (Throwable, Unit, CoroutineContext) -> Unit =
    { _, _, _ ->
        nd.c_2.r.set(mutex, null)
        mutex.y(null)
    }

// Gives the permit back when the resumed waiter is cancelled.
internal fun semaphoreReleaseOnCancellation(semaphore: nd.g_2): (Throwable, Unit, CoroutineContext) -> Unit =
    { _, _, _ -> semaphore.c() }

/**
 * The details text is indented 26 dp from the start edge and drawn in the onSurfaceVariant colour.
 */
internal fun itemDetails(item: InfoItem): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        item.details,
        modifier = Modifier.padding(start = 26.dp, top = 6.dp, end = 8.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        fontSize = 13.sp,
        lineHeight = 18.sp
    )
}

/**
 * Only a count of exactly 0 shows "Resend email"; for example, a count of 45 shows "Resend in
 * 45s".
 */
internal fun resendEmailLabel(resendCountdown: IntState): @Composable RowScope.() -> Unit = {
    Text(if (resendCountdown.intValue == 0) "Resend email" else "Resend in ${resendCountdown.intValue}s")
}

/**
 * The LazyItemScope receiver is not used; the block only hands onClick to MenuActionRow.
 */
internal fun actionItem(onClick: () -> Unit): @Composable LazyItemScope.() -> Unit = {
    MenuActionRow(onClick)
}

// The last entry is flagged so its row can be drawn without a trailing separator.
internal fun menuSectionContent(section: MenuSection): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(modifier = Modifier.padding(top = 12.dp)) {
        // With three entries, only index 2 is flagged as last. An empty entry list draws an empty
        // padded column.
        section.entries.forEachIndexed { index, entry ->
            MenuEntryRow(entry, index == section.entries.size - 1)
        }
    }
}
