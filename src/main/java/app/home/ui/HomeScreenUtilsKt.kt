/*
 * Supplies the home screen's Compose UI together with standalone helpers for text spans and
 * ranges, serializer lookup, pointer velocity, polynomial fitting, paging and navigation setup.
 * homeScreen collects HomeViewModel's state. It passes plain values and callbacks to
 * greetingHeader, dailyTipSection, classBadgeCard, userGuideCard, dailyChallengeCard and
 * ExploreCard, laid out in that order in one scrolling column. dailyTipSection in turn picks
 * themeDecoration and pulsingEmojiIcon from the ThemePreset ordinal. Several helpers call each
 * other: serializerOrThrow is built on serializerOrNullForType, createSerializerList on
 * serializerForProjection, solveLeastSquares on dotProduct, and isZeroExtent on getMainAxisSize.
 * The file-level suppressions let the code reach library members that are not public, such as the
 * built-in serializer table and the tracker's timestamp field.
 */
@file:JvmName("HomeScreenUtilsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.home.ui

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.Window
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import coil.ImageLoader
import coil.compose.AsyncImage
import com.ixsanor.journey.features.home.viewmodel.HomeViewModel
import compat.DecorFitsHelper
import components.ActionButton
import components.GlyphBadge
import components.ProgressTrack
import explore.ExploreCard
import guideicons.guideIcon
import homecontent.DailyTip
import homecontent.Greeting
import homecontent.dailyTips
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.coroutines.delay
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.BUILTIN_SERIALIZERS
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.SerialDescriptorForNullable
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.kclass
import kotlinx.serialization.internal.serializerNotRegistered
import kotlinx.serialization.modules.SerializersModule
import navicons.chevronIcon
import pages.pagerPageContent
import theme.LocalBrandPalette
import app.theme.ThemePreset

/**
 * Draws custom content through an empty Spacer. The Spacer has no children, so everything visible
 * comes from onDraw running in drawBehind, and the drawing area is whatever size the caller's
 * modifier gives it.
 */
@Composable
fun drawModifierBox(
    modifier: Modifier,
    onDraw: DrawScope.() -> Unit
) {
    Spacer(modifier.drawBehind(onDraw))
}

/**
 * Packs two non-negative ints into one Long, with start in the upper 32 bits and end in the lower
 * 32. For example, start = 3 and end = 7 gives 0x0000000300000007, and each half can be read back
 * with a shift by 32 or a mask of the low 32 bits.
 */
fun packRange(start: Int, end: Int): Long {
    if (start >= 0) {
        if (end >= 0) {
            return (end.toLong() and 0xFFFFFFFFL) or (start.toLong() shl 32)
        }
        // A negative end reaches this call with both values for the message, and the function then
        // yields 0L.
        com.google.firebase.remoteconfig.c_2.l("end cannot be negative. [start: ", start, ", end: ", end, 93)
        return 0L
    }
    // Start is checked before end, so when both are negative only the start message is built.
    com.google.firebase.remoteconfig.c_2.l("start cannot be negative. [start: ", start, ", end: ", end, 93)
    return 0L
}

/**
 * Card for today's XP target. The goal is clamped to at least 1 so the progress division never
 * divides by zero. Progress is clamped to 0..1 for the bar, while the caption still shows the raw
 * earned count.
 */
@Composable
fun dailyChallengeCard(
    xpEarnedToday: Int,
    goalXp: Int,
    onClick: () -> Unit
) {
    val brandPalette = LocalBrandPalette.current
    // Example: goalXp 0 with 45 XP earned gives normalizedGoal 1 and a raw ratio of 45, which is
    // clamped to 1.0. The caption reads "45 / 1 XP", and the sentence above the bar also uses the
    // clamped goal.
    val normalizedGoal = if (goalXp < 1) 1 else goalXp
    val progress = (xpEarnedToday.toFloat() / normalizedGoal).coerceIn(0f, 1f)

    // The badge breathes between 93% and 107% of its size, each leg taking 1800 ms. Reverse mode
    // runs it back down instead of jumping to the start value.
    val pulseTransition = rememberInfiniteTransition(label = "dc_badge")
    val badgeScale by pulseTransition.animateFloat(
        initialValue = 0.93f,
        targetValue = 1.07f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1800, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "dc_scale"
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        brandPalette.goldAccent.copy(alpha = 0.07f),
                        brandPalette.cardSurface.copy(alpha = 0.92f),
                        brandPalette.starAccent.copy(alpha = 0.06f)
                    )
                )
            )
            .clickable(onClick = onClick)
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .scale(badgeScale)
                    .clip(CircleShape)
                    .background(
                        Brush.verticalGradient(
                            listOf(brandPalette.goldAccent.copy(alpha = 0.18f), brandPalette.gradientEnd)
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Filled.EmojiEvents,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = brandPalette.goldAccent
                )
            }
            Spacer(modifier = Modifier.width(14.dp))
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "Daily Challenges",
                        color = brandPalette.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "🌸",
                        fontSize = 12.sp
                    )
                }
                Text(
                    text = "Daily Goal",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = "Earn $normalizedGoal XP today to stay on track",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The bar gets the clamped progress, so any amount beyond the goal shows as a
                    // full bar.
                    ProgressTrack(progress, Modifier.weight(1f), 6.dp)
                    Spacer(modifier = Modifier.width(8.dp))
                    val progressSummary =
                        "$xpEarnedToday / $normalizedGoal XP"
                    Text(
                        text = progressSummary,
                        color = brandPalette.accent,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                chevronIcon,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = brandPalette.accent
            )
        }
    }
}

/**
 * Returns the serializer for a class used without type arguments. When neither the class's own
 * serializer nor the built-in table yields one, serializerNotRegistered is called, whose result
 * type is Nothing, so this function never returns null.
 */
fun serializerOrThrow(kClass: KClass<Any>): KSerializer<Any> {
    return serializerOrNullForType(kClass) ?: kClass.serializerNotRegistered()
}

/**
 * Converts a float Rect to integer pixels by rounding each edge on its own with Math.round, which
 * rounds halves upward. For example, 1.5 becomes 2 and -1.5 becomes -1, so the width can differ by
 * a pixel from a rounded float width.
 */
fun toIntRect(
    rect: Rect
): IntRect =
    IntRect(
        Math.round(rect.left),
        Math.round(rect.top),
        Math.round(rect.right),
        Math.round(rect.bottom)
    )

/**
 * User guide entry card. When showNewUserCallout is true, three extra cues run on the one shared
 * infinite transition: a slight whole-card pulse, a border whose alpha cycles, and a "START HERE"
 * pill. When it is false, only the icon badge pulses and the subtitle text changes.
 */
@Composable
fun userGuideCard(
    showNewUserCallout: Boolean,
    onClick: () -> Unit
) {
    val brandPalette = LocalBrandPalette.current
    val cardShape = RoundedCornerShape(24.dp)

    val pulseTransition = rememberInfiniteTransition(label = "ug_badge")
    val badgeScale by pulseTransition.animateFloat(
        initialValue = 0.96f,
        targetValue = 1.04f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "ug_scale"
    )
    // With the callout off, the target equals the start value, so this animation stays at 1f. The
    // modifier below also skips the scale in that case.
    val cardScale by pulseTransition.animateFloat(
        initialValue = 1f,
        targetValue = if (showNewUserCallout) 1.015f else 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1400, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "ug_card_scale"
    )
    // Cycles between 0.3 and full alpha in 1100 ms legs. It is only read by the border, which
    // exists only while the callout is shown.
    val ringAlpha by pulseTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1100, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "ug_ring"
    )

    val guideColor = brandPalette.guideAccent
    val highlightColor = brandPalette.starAccent
    val cardColor = brandPalette.accent.copy(alpha = 0.88f)

    // The outer Box lets the pill sit on top of the card at its top-end corner. Because the pill
    // is a sibling rather than a child, the card's clip does not cut it. The negative offset
    // pushes it up past the card's top edge and inward from the right.
    Box(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (showNewUserCallout) Modifier.scale(cardScale) else Modifier)
                .clip(cardShape)
                .background(cardColor, RectangleShape)
                .then(
                    if (showNewUserCallout) {
                        // Added after the background so the ring draws over the fill; its colour
                        // alpha follows ringAlpha on every frame.
                        Modifier.border(2.5.dp, highlightColor.copy(alpha = ringAlpha), cardShape)
                    } else {
                        Modifier
                    }
                )
                .clickable(onClick = onClick)
                .padding(20.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .scale(badgeScale)
                        .clip(CircleShape)
                        .background(guideColor.copy(alpha = 0.18f), RectangleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        guideIcon,
                        contentDescription = null,
                        modifier = Modifier.size(28.dp),
                        tint = guideColor
                    )
                }
                Spacer(modifier = Modifier.width(14.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "User Guide",
                            color = guideColor,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                        Text(
                            text = "🌸",
                            fontSize = 12.sp
                        )
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = if (showNewUserCallout) {
                            "New here? Tap to learn how to start 👉"
                        } else {
                            "How to use the app — beginner to fluent"
                        },
                        color = guideColor.copy(alpha = 0.8f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    chevronIcon,
                    contentDescription = null,
                    modifier = Modifier.size(22.dp),
                    tint = guideColor.copy(alpha = 0.8f)
                )
            }
        }
        // Placed last in the outer Box so it draws above the card. It reuses badgeScale, so the
        // pill and the icon pulse in step.
        if (showNewUserCallout) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-14).dp, y = (-9).dp)
                    .scale(badgeScale)
                    .clip(CircleShape)
                    .background(highlightColor, RectangleShape)
                    .padding(horizontal = 10.dp, vertical = 4.dp)
            ) {
                // The text colour is fixed rather than taken from the palette, so it stays the
                // same under every theme.
                Text(
                    text = "START HERE",
                    color = Color(0xFF3D2C00),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp
                )
            }
        }
    }
}

/**
 * Shows one tip from dailyTips over a theme-dependent animated decoration. The tip is chosen from
 * wall-clock time rather than stored state, and it changes each time a four-hour bucket boundary
 * passes.
 */
@Composable
fun dailyTipSection(themePreset: ThemePreset) {
    val brandPalette = LocalBrandPalette.current
    val tips = dailyTips

    // An empty list falls back to a fixed tip with no title, and neither the clock state nor the
    // ticker below is created.
    val todayTip = if (tips.isEmpty()) {
        DailyTip(null, "Keep learning Korean 🌸")
    } else {
        // now is refreshed every 60 s by the effect below, so a screen left open moves to the next
        // tip within a minute of the bucket change. The effect is keyed on Unit, so it starts once
        // and is cancelled when this composable leaves composition.
        var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
        LaunchedEffect(Unit) {
            while (true) {
                delay(60_000L)
                now = System.currentTimeMillis()
            }
        }
        // The shown tip changes every four hours.
        val index = (now / 14_400_000L % tips.size).toInt()
        // Example: with 5 tips and now = 100,000,000 ms, 100,000,000 / 14,400,000 is 6 and 6 % 5
        // is 1, so tips[1] is shown. A clock before the epoch yields a negative remainder, which
        // is mapped to the first tip.
        tips[if (index < 0) 0 else index]
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        brandPalette.gradientStart.copy(alpha = 0.3f),
                        brandPalette.cardSurface.copy(alpha = 0.92f),
                        brandPalette.tipAccent.copy(alpha = 0.06f)
                    )
                )
            )
            .padding(20.dp)
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The decoration is placed first in the same Box, so the tip column draws above it.
            // Its 100 dp height sets the Box height whenever the text is shorter than that.
            themeDecoration(themePreset)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp, bottom = 4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                pulsingEmojiIcon(themePreset)
                Spacer(modifier = Modifier.height(14.dp))
                val tipTitle = todayTip.title
                // The title and its spacer appear only when the tip has one, so the fallback tip
                // renders as body text alone.
                if (tipTitle != null) {
                    Text(
                        text = tipTitle,
                        color = MaterialTheme.colorScheme.onBackground,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        lineHeight = 26.sp
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                }
                Text(
                    text = todayTip.body,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp
                )
            }
        }
    }
}

/**
 * Converts a line height into pixels relative to a font size already in pixels. Sp values are
 * converted directly unless the user's font scale exceeds 1.05. Above that, the line height
 * becomes a multiple of the font size in sp and is applied to the pixel font size, keeping line
 * spacing in proportion to the scaled text. Em values are multiples directly, so 1.5.em with a 32
 * px font gives 48 px. Any other type, including Unspecified, gives NaN.
 */
fun convertToPx(lineHeight: TextUnit, contextFontSize: Float, density: Density): Float {
    val lineHeightType = lineHeight.type
    val ratio: Float
    if (lineHeightType == TextUnitType.Sp) {
        // Font scales of 1.0 and 1.05 still take the plain conversion; only larger scales take the
        // ratio path.
        if (!(density.fontScale > 1.05)) {
            return with(density) { lineHeight.toPx() }
        }
        val contextFontSizeInSp = with(density) { contextFontSize.toSp() }
        ratio = lineHeight.value / contextFontSizeInSp.value
    } else {
        if (lineHeightType != TextUnitType.Em) {
            return Float.NaN
        }
        ratio = lineHeight.value
    }
    return ratio * contextFontSize
}

/**
 * Home screen entry point. It collects the view model's state and lays the cards out top to bottom
 * in one vertically scrolling column. Each card receives plain values and lambdas, so within this
 * file only this function touches HomeViewModel.
 */
@Composable
fun homeScreen(
    onContinueLearning: (String, String?, String?) -> Unit,
    onLessonSelected: (String) -> Unit,
    onDailyChallengeClick: () -> Unit,
    onUserGuideClick: () -> Unit,
    onExploreClick: () -> Unit,
    viewModel: HomeViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(scrollState)
            .statusBarsPadding()
            .padding(start = 20.dp, end = 20.dp, bottom = 120.dp)
    ) {
        val avatarUrl = uiState.avatarUrl
        // Blank names, and "Learner" in any casing, are shown as exactly "Learner". Other names
        // are shown trimmed, so "  ab " becomes "ab".
        val trimmedName = uiState.displayName.trim()
        greetingHeader(
            avatarUrl,
            if (trimmedName.isBlank() || trimmedName.equals("Learner", ignoreCase = true)) "Learner" else trimmedName,
            uiState.bio
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The current theme is passed down so the tip decoration and emoji change with it.
        dailyTipSection(uiState.currentTheme)
        Spacer(modifier = Modifier.height(20.dp))
        classBadgeCard(
            uiState.continueTitle,
            uiState.continueSubtitle,
            uiState.continueProgress,
            onClick = {
                val state = uiState
                onLessonSelected(state.continueTitle)
                onContinueLearning(state.resumeState?.route ?: "", state.resumeState?.lessonId, state.resumeState?.categoryId)
            }
        )
        Spacer(modifier = Modifier.height(20.dp))
        userGuideCard(
            uiState.showGuideHighlight,
            onClick = {
                viewModel.markGuideSeen()
                onUserGuideClick()
            }
        )
        Spacer(modifier = Modifier.height(20.dp))
        dailyChallengeCard(uiState.dailyXpEarned, uiState.dailyGoal, onDailyChallengeClick)
        Spacer(modifier = Modifier.height(20.dp))
        ExploreCard(onExploreClick)
    }
}

/**
 * Greeting row: an avatar, a time-of-day greeting with emoji, the name on one line and an optional
 * quoted bio line.
 */
@Composable
fun greetingHeader(
    avatarUrl: String?,
    displayName: String,
    quote: String
) {
    val brandPalette = LocalBrandPalette.current
    // Re-read the hour once per hour.
    val hourOfDay = remember(System.currentTimeMillis() / 3_600_000L) {
        Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }
    // Bands: 5 to 11 is morning, 12 to 16 afternoon, 17 to 21 evening, and 22 through 4 falls to
    // the last branch. For example, hour 4 gives "Still studying?".
    val greeting = if (5 <= hourOfDay && hourOfDay < 12) {
        Greeting("Good Morning", "☀️")
    } else if (12 <= hourOfDay && hourOfDay < 17) {
        Greeting("Good Afternoon", "🌸")
    } else if (17 <= hourOfDay && hourOfDay < 22) {
        Greeting("Good Evening", "🌙")
    } else {
        Greeting("Still studying?", "🌙")
    }

    Row(verticalAlignment = Alignment.CenterVertically) {
        val firstChar = displayName.firstOrNull()
        // Locale.ROOT makes the uppercased initial the same on every device locale. An empty name
        // gives "S", although homeScreen always passes a non-empty name.
        val initial = if (firstChar != null) {
            firstChar.toString().uppercase(Locale.ROOT)
        } else {
            "S"
        }
        profileAvatar(avatarUrl, initial, 72.dp)
        Spacer(modifier = Modifier.width(14.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = greeting.text,
                    color = brandPalette.accent,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = greeting.emoji,
                    fontSize = 18.sp
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = displayName,
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.headlineSmall
            )
            // A blank bio hides both the quote line and its spacer.
            if (!quote.isBlank()) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = "\"" + quote + "\"",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Circular avatar of the given size with a half-transparent accent ring; clip comes before border,
 * so the ring traces the circle. A non-blank URL is loaded with Coil and cropped to fill the
 * circle. A null or blank URL shows the initial on a vertical gradient at 42% of the avatar size,
 * so 72 dp gives 30.24 sp.
 */
@Composable
fun profileAvatar(imageUrl: String?, initial: String, size: Dp) {
    val brandPalette = LocalBrandPalette.current

    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .border(2.dp, brandPalette.accent.copy(alpha = 0.5f), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        if (imageUrl != null && !imageUrl.isBlank()) {
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(brandPalette.gradientStart, brandPalette.gradientEnd)
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = initial,
                    color = brandPalette.accent,
                    fontSize = (0.42f * size.value).sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Pulsing round badge whose emoji depends on the preset's ordinal. Ordinals 1, 2 and 3 each have
 * their own emoji, and every other ordinal, including 0, gets the flower. Because the choice is by
 * ordinal, reordering the enum changes which emoji each preset shows.
 */
@Composable
fun pulsingEmojiIcon(
    feature: ThemePreset
) {
    val brandPalette = LocalBrandPalette.current
    val pulseAnimation = rememberInfiniteTransition(label = "icon_pulse")
    val scale = pulseAnimation.animateFloat(
        initialValue = 0.92f,
        targetValue = 1.08f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "icon_scale"
    )

    val emoji = when (feature.ordinal) {
        1 -> "🎎"
        2 -> "✨"
        3 -> "🌊"
        else -> "🌸"
    }

    Box(
        modifier = Modifier
            .size(60.dp)
            .scale(scale.value)
            .clip(CircleShape)
            .background(
                Brush.verticalGradient(
                    listOf(brandPalette.gradientStart, brandPalette.gradientEnd)
                )
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = emoji,
            fontSize = 28.sp
        )
    }
}

/**
 * Picks the background animation by preset ordinal; ordinals 1 and 3 both use sparkleDots. Any
 * ordinal above 3 throws NoWhenBranchMatchedException during composition, so a new preset needs a
 * branch here.
 */
@Composable
fun themeDecoration(themePreset: ThemePreset) {
    when (themePreset.ordinal) {
        0 -> sakuraPetals()
        1 -> sparkleDots()
        2 -> twinklingStars()
        3 -> sparkleDots()
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Four floating flower glyphs across a 100 dp strip. Each petal runs three animations on the one
 * shared transition, with durations derived from its base value so they drift out of phase. For
 * the 2800 ms petal, the bob takes 2800 ms, the fade 1960 ms and the rotation 3360 ms.
 */
@Composable
fun sakuraPetals() {
    val brandPalette = LocalBrandPalette.current
    val transition = rememberInfiniteTransition(label = "sakura")
    // Each petal: animation duration, horizontal position fraction and size fraction.
    val petals = remember {
        listOf(
            Triple(2800L, 0.0f, 0.18f),
            Triple(3400L, 0.3f, 0.08f),
            Triple(3100L, 0.6f, 0.22f),
            Triple(2600L, 0.85f, 0.12f)
        )
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
    ) {
        // The animations are created inside the loop. Each call keeps its slot across
        // recompositions only because the list is remembered and never changes length.
        petals.forEachIndexed { index, petal ->
            val durationMillis = petal.first
            val positionFraction = petal.second
            val sizeFraction = petal.third
            val offsetY by transition.animateFloat(
                initialValue = -8f,
                targetValue = 16f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = durationMillis.toInt(), easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "petal_y_$index"
            )
            val petalAlpha by transition.animateFloat(
                initialValue = 0.25f,
                targetValue = 0.55f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = (0.7 * durationMillis).toInt(), easing = LinearEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "petal_a_$index"
            )
            val rotation by transition.animateFloat(
                initialValue = -15f,
                targetValue = 15f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = (durationMillis * 1.2).toInt(), easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "petal_r_$index"
            )
            // The width fraction plus 0.05, with content aligned to the end, puts the glyph's
            // right edge at that fraction of the strip. For example, position 0.3 gives a box 35%
            // wide with the petal ending at 35%. The font size is 80 sp times the size fraction,
            // so 0.18 gives 14.4 sp.
            Box(
                modifier = Modifier
                    .fillMaxWidth(positionFraction + 0.05f)
                    .align(Alignment.CenterStart)
                    .offset(0.dp, offsetY.dp)
                    .alpha(petalAlpha)
                    .rotate(rotation),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    text = "🌸",
                    color = brandPalette.petalColor,
                    fontSize = (80 * sizeFraction).sp
                )
            }
        }
    }
}

/**
 * Same layout as sakuraPetals but with small filled accent circles. The dot size comes straight
 * from each triple. Alpha runs on the base duration and the vertical drift on 1.1 times it, for
 * example 2400 ms and 2640 ms.
 */
@Composable
fun sparkleDots() {
    val brandPalette = LocalBrandPalette.current
    val transition = rememberInfiniteTransition(label = "sparkle")
    // Each sparkle: animation duration, horizontal position fraction and dot size.
    val sparkles = remember {
        listOf(
            Triple(2400L, 0.15f, 6.dp),
            Triple(3200L, 0.45f, 4.dp),
            Triple(2800L, 0.72f, 7.dp),
            Triple(3600L, 0.88f, 5.dp)
        )
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
    ) {
        sparkles.forEachIndexed { index, sparkle ->
            val durationMillis = sparkle.first
            val positionFraction = sparkle.second
            val dotSize = sparkle.third
            val sparkleAlpha by transition.animateFloat(
                initialValue = 0.1f,
                targetValue = 0.4f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = durationMillis.toInt(), easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "sp_a_$index"
            )
            val offsetY by transition.animateFloat(
                initialValue = -8f,
                targetValue = 8f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = (durationMillis * 1.1).toInt(), easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "sp_y_$index"
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth(positionFraction + 0.05f)
                    .align(Alignment.CenterStart)
                    .offset(0.dp, offsetY.dp)
                    .alpha(sparkleAlpha),
                contentAlignment = Alignment.CenterEnd
            ) {
                Box(
                    modifier = Modifier
                        .size(dotSize)
                        .clip(CircleShape)
                        .background(brandPalette.accent, RectangleShape)
                )
            }
        }
    }
}

/**
 * Same layout again with star glyphs in starAccent. The vertical drift spans -6 to 6 and takes 1.3
 * times the base duration, so 2200 ms becomes 2860 ms.
 */
@Composable
fun twinklingStars() {
    val brandPalette = LocalBrandPalette.current
    val transition = rememberInfiniteTransition(label = "stars")
    // Each star: animation duration, horizontal position fraction and size fraction.
    val stars = remember {
        listOf(
            Triple(2200L, 0.1f, 0.15f),
            Triple(3000L, 0.4f, 0.1f),
            Triple(2600L, 0.7f, 0.18f),
            Triple(3400L, 0.9f, 0.12f)
        )
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
    ) {
        stars.forEachIndexed { index, star ->
            val durationMillis = star.first
            val positionFraction = star.second
            val sizeFraction = star.third
            val starAlpha by transition.animateFloat(
                initialValue = 0.15f,
                targetValue = 0.6f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = durationMillis.toInt(), easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "star_a_$index"
            )
            val offsetY by transition.animateFloat(
                initialValue = -6f,
                targetValue = 6f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = (durationMillis * 1.3).toInt(), easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "star_y_$index"
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth(positionFraction + 0.05f)
                    .align(Alignment.CenterStart)
                    .offset(0.dp, offsetY.dp)
                    .alpha(starAlpha),
                contentAlignment = Alignment.CenterEnd
            ) {
                Text(
                    text = "✦",
                    color = brandPalette.starAccent,
                    fontSize = (80 * sizeFraction).sp
                )
            }
        }
    }
}

/**
 * Holds the icon once built. It stays null until the getter below first runs and afterwards keeps
 * the same ImageVector.
 */
private var recordVoiceOverCache: ImageVector? = null

/**
 * Builds the icon on first access and returns the cached one afterwards. The first path is a full
 * circle of radius 4 around (9, 9), drawn as two 180-degree arcs starting from its left point (5,
 * 9). The second path adds a closed shape below it and two closed arc shapes to its right. Every
 * sub-path is filled black on a 24 by 24 viewport.
 */
val recordVoiceOverIcon: ImageVector
    get() {
        val cached = recordVoiceOverCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "Filled.RecordVoiceOver",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        val headPath = PathBuilder().apply {
            moveTo(9f, 9f)
            moveToRelative(-4f, 0f)
            arcToRelative(4f, 4f, 0f, true, true, 8f, 0f)
            arcToRelative(4f, 4f, 0f, true, true, -8f, 0f)
        }
        builder.addPath(pathData = headPath.nodes, fill = SolidColor(Color.Black))
        val voicePath = com.google.android.gms.internal.ads.e_2.q(9f, 15f)
        voicePath.curveToRelative(-2.67f, 0f, -8f, 1.34f, -8f, 4f)
        voicePath.verticalLineToRelative(2f)
        voicePath.horizontalLineToRelative(16f)
        voicePath.verticalLineToRelative(-2f)
        voicePath.curveToRelative(0f, -2.66f, -5.33f, -4f, -8f, -4f)
        voicePath.close()
        voicePath.moveTo(16.76f, 5.36f)
        voicePath.lineToRelative(-1.68f, 1.69f)
        voicePath.curveToRelative(0.84f, 1.18f, 0.84f, 2.71f, 0f, 3.89f)
        voicePath.lineToRelative(1.68f, 1.69f)
        voicePath.curveToRelative(2.02f, -2.02f, 2.02f, -5.07f, 0f, -7.27f)
        voicePath.close()
        voicePath.moveTo(20.07f, 2f)
        voicePath.lineToRelative(-1.63f, 1.63f)
        voicePath.curveToRelative(2.77f, 3.02f, 2.77f, 7.56f, 0f, 10.74f)
        voicePath.lineTo(20.07f, 16f)
        voicePath.curveToRelative(3.9f, -3.89f, 3.91f, -9.95f, 0f, -14f)
        voicePath.close()
        builder.addPath(pathData = voicePath.nodes, fill = SolidColor(Color.Black))
        return builder.build().also { recordVoiceOverCache = it }
    }

private var starCache: ImageVector? = null

/**
 * Builds the star on first access and caches it like the icon above. Its ten-vertex closed outline
 * mixes absolute and relative commands. For example, after lineTo(18.18, 21) the relative step
 * (-1.64, -7.03) lands at (16.54, 13.97).
 */
val starIcon: ImageVector
    get() {
        val cached = starCache
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder(
            name = "Filled.Star",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        val starPath = PathBuilder()
        starPath.moveTo(12f, 17.27f)
        starPath.lineTo(18.18f, 21f)
        starPath.lineToRelative(-1.64f, -7.03f)
        starPath.lineTo(22f, 9.24f)
        starPath.lineToRelative(-7.19f, -0.61f)
        starPath.lineTo(12f, 2f)
        starPath.lineTo(9.19f, 8.63f)
        starPath.lineTo(2f, 9.24f)
        starPath.lineToRelative(5.46f, 4.73f)
        starPath.lineTo(5.82f, 21f)
        starPath.close()
        builder.addPath(pathData = starPath.nodes, fill = SolidColor(Color.Black))
        return builder.build().also { starCache = it }
    }

/**
 * Continue card showing the title, the topic in up to two lines, a progress bar with a percentage,
 * and a Continue button. Only the button fires onClick; unlike the other cards, the card surface
 * itself is not clickable.
 */
@Composable
fun classBadgeCard(
    courseTitle: String,
    topicName: String,
    progress: Float,
    onClick: () -> Unit
) {
    val brandPalette = LocalBrandPalette.current

    val infiniteTransition = rememberInfiniteTransition(label = "cl_badge")
    val badgeScale by infiniteTransition.animateFloat(
        initialValue = 0.94f,
        targetValue = 1.06f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2400,
                easing = FastOutSlowInEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "cl_scale"
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(
                Brush.linearGradient(
                    listOf(
                        brandPalette.highlight.copy(alpha = 0.08f),
                        brandPalette.cardSurface.copy(alpha = 0.92f),
                        brandPalette.gradientStart.copy(alpha = 0.18f)
                    )
                )
            )
            .padding(16.dp)
    ) {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(modifier = Modifier.scale(badgeScale)) {
                    GlyphBadge("가", null, 72.dp)
                }
                Spacer(modifier = Modifier.width(14.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Continue Learning",
                        color = brandPalette.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = courseTitle,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.titleLarge
                    )
                    Text(
                        text = topicName,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontWeight = FontWeight.Medium,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                ProgressTrack(progress, Modifier.weight(1f), 8.dp)
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = "${(100 * progress).toInt()}%",
                    color = MaterialTheme.colorScheme.onBackground,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
            ActionButton("Continue", onClick)
        }
    }
}

/**
 * Passes its arguments straight through to LazyLayout, changing none of them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun lazyLayout(
    itemProvider: () -> LazyLayoutItemProvider,
    modifier: Modifier,
    prefetchState: LazyLayoutPrefetchState?,
    measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult
) {
    LazyLayout(itemProvider, modifier, prefetchState, measurePolicy)
}

/**
 * Forwards its arguments to HorizontalPager and pins the rest. No pages beyond the viewport are
 * composed, layout is not reversed, and a null key means pages are keyed by index.
 * pagerPageContent is the body for every page.
 */
@Composable
fun horizontalPager(
    modifier: Modifier,
    state: PagerState,
    contentPadding: PaddingValues,
    flingBehavior: TargetedFlingBehavior,
    userScrollEnabled: Boolean,
    pageSpacing: Dp,
    pageSize: PageSize,
    pageNestedScrollConnection: NestedScrollConnection,
    verticalAlignment: Alignment.Vertical,
    snapPosition: SnapPosition
) {
    HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSize = pageSize,
        beyondViewportPageCount = 0,
        pageSpacing = pageSpacing,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        reverseLayout = false,
        key = null,
        pageNestedScrollConnection = pageNestedScrollConnection,
        snapPosition = snapPosition,
        pageContent = pagerPageContent
    )
}

/**
 * Adds a colour span unless the colour is Unspecified, in which case the text keeps its existing
 * colour. With EXCLUSIVE_EXCLUSIVE, text inserted later at either boundary does not take the
 * colour.
 */
fun setForegroundColor(
    spannable: Spannable,
    color: Color,
    startIndex: Int,
    endIndex: Int
) {
    if (color != Color.Unspecified) {
        spannable.setSpan(ForegroundColorSpan(color.toArgb()), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Sp sizes become an absolute pixel span; dip = false means the int is pixels, so 16.sp at density
 * 2 and font scale 1 gives 32 px. Em sizes become a multiplier of the surrounding size. Any other
 * unit adds no span.
 */
fun setFontSize(
    spannable: Spannable,
    fontSize: TextUnit,
    density: Density,
    startIndex: Int,
    endIndex: Int
) {
    val fontSizeType = fontSize.type
    if (fontSizeType == TextUnitType.Sp) {
        spannable.setSpan(
            AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return
    }
    if (fontSizeType == TextUnitType.Em) {
        spannable.setSpan(RelativeSizeSpan(fontSize.value), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Maps a raw class plus already-resolved argument serializers to a serializer. Read-only and
 * mutable interfaces share one concrete serializer: List and MutableList both get
 * ArrayListSerializer, and Set gets LinkedHashSetSerializer. The caller must supply one argument
 * for collections, two for maps, entries and pairs, and three for Triple. Any unmatched non-array
 * class goes to constructSerializerForGivenTypeArgs with the same arguments.
 */
fun serializerForType(
    rawClass: KClass<Any>,
    arguments: ArrayList<KSerializer<Any?>>,
    callback: () -> KClassifier?
): KSerializer<out Any>? {
    val serializer: KSerializer<out Any>? = when (rawClass) {
        Collection::class, List::class, MutableList::class, ArrayList::class ->
            ArrayListSerializer(arguments[0])
        HashSet::class ->
            HashSetSerializer(arguments[0])
        Set::class, MutableSet::class, LinkedHashSet::class ->
            LinkedHashSetSerializer(arguments[0])
        HashMap::class ->
            HashMapSerializer(arguments[0], arguments[1])
        Map::class, MutableMap::class, LinkedHashMap::class ->
            LinkedHashMapSerializer(arguments[0], arguments[1])
        Map.Entry::class ->
            MapEntrySerializer(arguments[0], arguments[1])
        Pair::class ->
            PairSerializer(arguments[0], arguments[1])
        Triple::class ->
            TripleSerializer(arguments[0], arguments[1], arguments[2])
        else ->
            if (rawClass.java.isArray) {
                @Suppress("UNCHECKED_CAST")
                ReferenceArraySerializer(callback() as KClass<Any>, arguments[0])
            } else {
                null
            }
    }
    if (serializer == null) {
        return rawClass.constructSerializerForGivenTypeArgs(*arguments.toTypedArray())
    }
    return serializer
}

/**
 * Sets whether the window's content is laid out inside the system bars. API 30 and later delegate
 * to the matching DecorFitsHelper method. Below 30, the legacy systemUiVisibility flags are
 * cleared when fitting and set when not, leaving every other bit as it was.
 */
fun setLightStatusBars(window: Window, decorFitsSystemWindows: Boolean) {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 35) {
        DecorFitsHelper.setDecorFitsApi35(window, decorFitsSystemWindows)
        return
    }
    if (sdkInt >= 30) {
        DecorFitsHelper.setDecorFitsApi30(window, decorFitsSystemWindows)
        return
    }
    val decorView: View = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // 0x700: layout-stable, layout-hide-navigation and layout-fullscreen flags.
    decorView.systemUiVisibility = if (decorFitsSystemWindows) {
        systemUiVisibility and 0x700.inv()
    } else {
        systemUiVisibility or 0x700
    }
}

/**
 * Clamps both ends into 0..maxOffset independently and returns the input as is when both already
 * fit. For example, maxOffset 5 and range (2, 9) gives (2, 5). A reversed range (9, 2) becomes (5,
 * 2), keeping its direction.
 */
fun coerceTextRange(maxOffset: Int, range: TextRange): TextRange {
    val start = range.start
    val coercedStart = start.coerceIn(0, maxOffset)
    val end = range.end
    val coercedEnd = end.coerceIn(0, maxOffset)
    if (coercedStart == start && coercedEnd == end) {
        return range
    }
    return TextRange(coercedStart, coercedEnd)
}

/**
 * Shifts a range to account for deleting the text covered by deleted. The result is always built
 * min to max, so a reversed selection loses its direction. A target entirely before the deletion,
 * or merely touching its start, is returned unchanged; for example, (2, 4) with (4, 6) deleted
 * stays (2, 4).
 */
fun adjustTextRange(target: TextRange, deleted: TextRange): TextRange {
    var targetMin = target.min
    var targetMax = target.max
    if (deleted.min < target.max && target.min < deleted.max) {
        // Target wholly inside the deletion collapses to its start. A cursor at 6 with (4, 8)
        // deleted becomes (4, 4).
        if (deleted.min <= target.min && target.max <= deleted.max) {
            targetMin = deleted.min
            targetMax = targetMin
        } else if (target.min <= deleted.min && deleted.max <= target.max) {
            // Deletion wholly inside the target shrinks it by the deleted length: (2, 10) with (4,
            // 6) deleted becomes (2, 8).
            targetMax -= deleted.length
        } else {
            val deletedMin = deleted.min
            if (targetMin >= deleted.max || deletedMin > targetMin) {
                // Deletion overlapping the target's tail cuts it at the deletion start: (5, 10)
                // with (7, 12) deleted becomes (5, 7).
                targetMax = deleted.min
            } else {
                // Deletion overlapping the target's head moves the start back and shrinks the end:
                // (5, 10) with (3, 7) deleted becomes (3, 6).
                targetMin = deleted.min
                targetMax -= deleted.length
            }
        }
    } else if (targetMax > deleted.min) {
        // Target entirely after the deletion moves left by its length: (5, 10) with (2, 4) deleted
        // becomes (3, 8).
        targetMin -= deleted.length
        targetMax -= deleted.length
    }
    return TextRange(targetMin, targetMax)
}

/**
 * Resolves one serializer per type argument, in order. In strict mode, a missing one calls
 * serializerNotRegistered for that argument's class. Otherwise the first miss returns null from
 * the whole function, because return inside the inline map lambda exits createSerializerList, not
 * only the lambda.
 */
fun createSerializerList(
    module: SerializersModule,
    typeArguments: List<KType>,
    failOnMissingTypeArgSerializer: Boolean
): List<KSerializer<Any?>>? {
    if (failOnMissingTypeArgSerializer) {
        return typeArguments.map { type ->
            serializerByKTypeImpl(module, type, true) ?: type.kclass().serializerNotRegistered()
        }
    }
    return typeArguments.map { type ->
        serializerForProjection(module, type) ?: return null
    }
}

/**
 * Looks up the type with the strict flag off, so a missing serializer comes back as null here.
 */
fun serializerForProjection(module: SerializersModule, type: KType): KSerializer<Any?>? {
    return serializerByKTypeImpl(module, type, false)
}

/**
 * First tries the class's own generated serializer with no type arguments, then the built-in
 * serializer table, which covers types such as String and the primitives. Null means neither has
 * one.
 */
@Suppress("UNCHECKED_CAST")
fun serializerOrNullForType(kClass: KClass<Any>): KSerializer<Any>? {
    return kClass.constructSerializerForGivenTypeArgs() ?: BUILTIN_SERIALIZERS[kClass] as KSerializer<Any>?
}

/**
 * Reads the platform's emoji consistency set by reflection, so the code links on any API level;
 * invoke(null) calls it as a static method. Any failure returns Collections.EMPTY_SET: a missing
 * class or method, an access error, or a result that is not a Set. Callers therefore get either a
 * set whose elements are all IntArray or an empty set.
 */
fun loadEmojiConsistencySet(): Set<*> {
    try {
        val result = Class.forName("android.text.EmojiConsistency")
            .getMethod("getEmojiConsistencySet")
            .invoke(null)
            ?: return Collections.EMPTY_SET
        val consistencySet = result as Set<*>
        // Only a set made of int arrays is usable.
        for (item in consistencySet) {
            if (item !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return consistencySet
    } catch (e: Throwable) {
        return Collections.EMPTY_SET
    }
}

/**
 * Finds the class behind a contextual descriptor, looking through nullable wrappers recursively,
 * so a nullable contextual descriptor resolves to the same class. Any other descriptor gives null.
 */
fun getSerialClass(descriptor: SerialDescriptor): KClass<*>? {
    if (descriptor is ContextDescriptor) {
        return descriptor.kClass
    }
    if (descriptor is SerialDescriptorForNullable) {
        return getSerialClass(descriptor.original)
    }
    return null
}

/**
 * Feeds one pointer change into the tracker, and a new press clears the old samples first. For
 * every change except a release, the batched historical positions go in before the current one, so
 * samples stay in time order. The release itself adds no sample.
 */
fun addPointerInputChange(tracker: VelocityTracker, event: PointerInputChange) {
    val uptimeMillis = event.uptimeMillis
    if (event.changedToDownIgnoreConsumed()) {
        tracker.resetTracking()
    }
    if (!event.changedToUpIgnoreConsumed()) {
        event.historical.fastForEach {
            tracker.addPosition(it.uptimeMillis, it.originalEventPosition)
        }
        tracker.addPosition(uptimeMillis, event.originalEventPosition)
    }
    // A lift long after the last move means the pointer had stopped.
    if (event.changedToUpIgnoreConsumed() && uptimeMillis - tracker.lastMoveEventTimeStamp > 40L) {
        tracker.resetTracking()
    }
    // Updated on every change, release included, so it holds the time of the latest change seen.
    tracker.lastMoveEventTimeStamp = uptimeMillis
}

/**
 * Read-modify-write on a Preferences DataStore. updateData hands in the current stored value,
 * transform edits a mutable copy, and that copy is stored and returned. DataStore runs updates one
 * at a time. An exception thrown by transform leaves the stored data unchanged and propagates to
 * the caller.
 */
suspend fun editPreferences(
    dataStore: DataStore<Preferences>,
    transform: suspend (MutablePreferences) -> Unit
): Preferences {
    return dataStore.updateData { preferences ->
        preferences.toMutablePreferences().apply { transform(this) }
    }
}

/**
 * Sums pairwise products over the length of a, so b must have at least that many entries. Empty
 * arrays give 0.
 */
fun dotProduct(
    a: FloatArray,
    b: FloatArray
): Float {
    var result = 0f
    for (index in 0 until a.size) {
        result += a[index] * b[index]
    }
    return result
}

/**
 * Reads the component of the state's upDownDifference that lies along the pager's orientation: x
 * when horizontal, y otherwise.
 */
fun getMainAxisSize(state: PagerState): Float {
    if (state.layoutInfo.orientation == Orientation.Horizontal) {
        return state.upDownDifference.x
    }
    return state.upDownDifference.y
}

fun requireNonNullWithMessage(value: Any?, message: String) {
    if (value != null) {
        return
    }
    // Only a null value gets this far, and the message is passed on to this call.
    okhttp3.a_2.k(message)
}

/**
 * True when the main-axis value is not greater than zero. That covers zero, negatives and NaN,
 * since any comparison with NaN is false.
 */
fun isZeroExtent(state: PagerState): Boolean {
    getMainAxisSize(state)
    return !(getMainAxisSize(state) > 0f)
}

/**
 * Fits y ≈ c0 + c1·x + c2·x² to the first sampleCount points by least squares and writes c0..c2
 * into coefficients. The degree is 2 but drops to sampleCount − 1 with fewer than three points:
 * one point gives a constant and two give a line. Only the first degree + 1 entries are written.
 * The fit uses a Gram-Schmidt QR decomposition of the power matrix, then solves R·c = Qᵀy by back
 * substitution.
 */
fun solveLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    if (sampleCount == 0) {
        throw IllegalArgumentException("At least one point must be provided")
    }
    var degree = 2
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }
    val termCount = degree + 1
    // powers[term][sample] holds x to the power term for each sample, so row 0 is all ones for the
    // constant term.
    val powers = Array(termCount) { FloatArray(sampleCount) }
    for (sample in 0 until sampleCount) {
        powers[0][sample] = 1f
        for (term in 1 until termCount) {
            powers[term][sample] = powers[term - 1][sample] * x[sample]
        }
    }
    val orthonormal = Array(termCount) { FloatArray(sampleCount) }
    val upperTriangular = Array(termCount) { FloatArray(termCount) }
    // Gram-Schmidt QR decomposition of the power matrix.
    for (term in 0 until termCount) {
        val column = orthonormal[term]
        System.arraycopy(powers[term], 0, column, 0, sampleCount)
        for (previous in 0 until term) {
            val previousColumn = orthonormal[previous]
            val dot = dotProduct(column, previousColumn)
            for (sample in 0 until sampleCount) {
                // Subtracting each earlier column's projection makes this column orthogonal to
                // them. The dot is taken with the partly reduced column, not the original one.
                column[sample] -= previousColumn[sample] * dot
            }
        }
        var norm = Math.sqrt(dotProduct(column, column).toDouble()).toFloat()
        // Columns made dependent, for example by all x values being equal, reduce to nearly zero.
        // Flooring the norm at 1e-6 keeps the scale factor below finite.
        if (norm < 0.000001f) {
            norm = 0.000001f
        }
        val inverseNorm = 1f / norm
        for (sample in 0 until sampleCount) {
            column[sample] *= inverseNorm
        }
        val row = upperTriangular[term]
        for (other in 0 until termCount) {
            // Entries left of the diagonal are zero, which keeps R upper triangular. The others
            // are projections of the original power columns onto the new orthonormal column.
            row[other] = if (other < term) 0f else dotProduct(column, powers[other])
        }
    }
    // Back substitution.
    for (term in degree downTo 0) {
        // Example: points (0, 1) and (1, 3) give degree 1. Q has columns (1, 1)/√2 and (−1, 1)/√2,
        // and R has rows (√2, 1/√2) and (0, 1/√2). Qᵀy is (4/√2, 2/√2), so c1 = 2 and c0 = (4/√2 −
        // 2/√2)/√2 = 1, which gives y = 1 + 2x.
        var dot = dotProduct(orthonormal[term], y)
        val row = upperTriangular[term]
        val next = term + 1
        // Subtracts the already solved higher coefficients, walking from degree down to term + 1.
        // Terms are solved from highest to lowest, so each coefficient needed here is already
        // known.
        if (next <= degree) {
            var other = degree
            while (true) {
                dot -= row[other] * coefficients[other]
                if (other == next) {
                    break
                }
                other--
            }
        }
        coefficients[term] = dot / row[term]
    }
}

/**
 * Builds a Coil ImageLoader with default settings for this context.
 */
fun createImageLoader(context: Context): ImageLoader {
    return ImageLoader.Builder(context).build()
}

/**
 * Builds a controller with the three navigators a Compose nav graph uses: nested graphs,
 * composable destinations and dialog destinations. The graph navigator takes the provider so it
 * can reach the other two. All three must be registered before a graph using them is set.
 */
fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    val navigatorProvider = navController.navigatorProvider
    navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

/**
 * Returns the last value a progression from start toward end actually reaches. Remainders are
 * normalized into 0..step − 1 so negative bounds work. For example, 1 to 10 step 3 gives 10 (1, 4,
 * 7, 10), and 10 down to 1 step −4 gives 2 (10, 6, 2). An empty or single-value range returns end.
 */
fun progressionLastElement(start: Int, end: Int, step: Int): Int {
    if (step > 0) {
        if (start < end) {
            val endRemainder = end % step
            // Kotlin's % keeps the dividend's sign, so −7 % 3 is −1; adding step shifts it to 2.
            val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
            val startRemainder = start % step
            val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
            // end minus how far it sits past the last reachable value. For 0 to 10 step 3, end mod
            // is 1 and start mod is 0, so the difference is 1 and the result is 9.
            return end - (if (difference < 0) difference + step else difference)
        }
    } else {
        if (step >= 0) {
            // A zero step reaches this call with its message, and the function then returns 0.
            okhttp3.a_2.w("Step is zero.")
            return 0
        }
        if (start > end) {
            val positiveStep = -step
            val startRemainder = start % positiveStep
            val startMod = if (startRemainder < 0) startRemainder + positiveStep else startRemainder
            val endRemainder = end % positiveStep
            val difference = (startMod - (if (endRemainder < 0) endRemainder + positiveStep else endRemainder)) % positiveStep
            return (if (difference < 0) difference + positiveStep else difference) + end
        }
    }
    return end
}
