/*
 * Emits Compose UI for many unrelated pieces of content from one Function2<Composer, Int, Unit>
 * class. The integer screen picks a branch in invoke, and first and second hold the two captured
 * values, which that branch casts to the types it needs. Some branches build layout nodes
 * directly: each node is opened with startReusableNode, created or reused, given its measure
 * policy, composition locals, key hash and modifier, and closed with endNode. Other branches only
 * forward the two values to a screen or component composable, and a few first keep navigation
 * callbacks in remembered composer slots. The longest layouts live in featureComparison and
 * streakCard, which screens 15 and 21 reach; the three fields are vals, so state between calls
 * lives only in the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import w.q_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import w.b1_2.b as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import m0.h1_2.b as Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.billing.SubscriptionInfo
import app.components.ProgressBar
import app.components.SectionCard
import app.components.SpeakButton
import app.journey.mapper.CategorySummary
import app.lesson.QuizAnswerState
import app.mocktest.ui.InfoRow
import app.mocktest.ui.MockTestPlayerScreen
import app.notes.ui.EditableField
import app.notes.ui.FavoritesScreen
import app.notes.ui.NotesScreen
import app.notes.ui.ProfileMenuItem
import app.notes.ui.ProfileMenuRow
import app.notes.ui.actionButtonContent
import com.ixsanor.journey.features.notifications.ui.NotificationCenterScreen
import app.premium.FeatureIncludedMark as FeatureCell
import app.premium.SubscriptionStatusCard as PremiumContent
import app.review.ui.ReviewScreen
import app.review.ui.StatItem
import app.review.ReviewUiState as QuizUiState
import app.review.*
import app.theme.streak
import app.theme.danger
import app.mocktest.ui.success
import app.lesson.showExplanation
import app.journey.mapper.progress
import app.theme.BrandPalette
import app.vocabulary.WordGroup
import com.ixsanor.journey.core.navigation.ScreenNavigation as NavigationAction
import com.ixsanor.journey.core.navigation.NavigateByIndexAction as NavigationArgAction
import com.ixsanor.journey.core.navigation.ScreenNavigationLambda as NavigationBackAction
import com.ixsanor.journey.core.navigation.ScreenNavigator as NavigationCallbackAction
import app.ui.lambdas.EventHandler as NavigationCallback
import app.ui.lambdas.DispatchLambda as ScreenCallback
import com.ixsanor.journey.core.navigation.Screen
import com.ixsanor.journey.domain.models.Quiz
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel
import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import com.ixsanor.journey.features.review.viewmodel.ReviewViewModel
import m0.f3_2
import m0.f4
import m0.g0_2
import m0.i2_2
import m0.i4_2
import m0.*
import p0.*
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable content shared by several screens; [screen] selects which content is emitted,
 * [first] and [second] carry the captured values.
 */
class ScreenLambda2 : Function2<Composer, Int, Unit> {
    /**
     * Selects the branch of invoke. Values 0 to 21 have their own branches, and every other value,
     * negative ones included, falls to the else branch that shows ReviewScreen.
     */
    val screen: Int
    /**
     * First captured value. Each branch casts it to a different type, and nothing checks it at
     * construction, so a value that does not suit the chosen screen is caught only when invoke
     * runs its casts.
     */
    val first: Any?
    val second: Any?

    constructor(screen: Int, first: Any?, second: Any?) {
        // Stores the arguments in the order they are passed; this constructor is the only one with
        // screen first.
        this.screen = screen
        this.first = first
        this.second = second
    }

    /**
     * Takes the palette first and screen last, and stores the palette in second. This matches the
     * branches that read second as BrandPalette: 0, 1, 3, 12, 13, 15 and 21.
     */
    constructor(palette: BrandPalette, first: Any?, screen: Int) {
        this.screen = screen
        this.second = palette
        this.first = first
    }

    /**
     * The Int in the second position is accepted but never stored, so only screen, first and
     * second affect what invoke emits. Screen is the third argument here, and swapping it with the
     * ignored Int changes which branch runs.
     */
    constructor(first: Any?, ignored: Int, screen: Int, second: Any?) {
        this.screen = screen
        this.first = first
        this.second = second
    }

    /**
     * Lays out a comparison table for screen 15. First must be a list of triples (label, free
     * value, premium value) and second a BrandPalette. A column spaced 10dp holds one header row
     * and then one row per triple in list order, so an empty list leaves only the header. Each
     * free and premium cell reuses the header's 64dp or 72dp width, which keeps the values under
     * their headings.
     */
    private fun featureComparison(composer: Composer, changed: Int) {
        val features = first as List<Triple<String, Any, Any>>
        val palette = second as BrandPalette
        val centerVertically = Alignment.CenterVertically
        // The whole group is skipped, and the nodes from the last composition are kept, only when
        // the low two bits of changed equal 2 and the composer reports it may skip. Any other flag
        // value, for example 0 or 3, recomposes the content. The other skip checks in this class
        // follow the same rule.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(10.dp), Alignment.Start, composer, 6)
            // The compound key hash and the local map are read before the node is opened, so they
            // belong to this node's position and to the locals in effect here.
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = b1.a_2.c(Modifier, composer)
            val factory = ComposeUiNode.Constructor
            // Every node follows the same sequence. It is opened with startReusableNode, created
            // from ComposeUiNode.Constructor on first insertion or reused otherwise, given its
            // setters, filled with children, and then closed. Each open needs exactly one matching
            // endNode, and the innermost node is closed first.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            p0.d_2.R(columnLocals, composer, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is passed on only when the node is new or when the slot's remembered
            // value differs from it, so an unchanged hash triggers no update on recomposition.
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            p0.d_2.R(columnModifier, composer, setModifier)

            // Header row: feature label, free column, premium column
            val headerPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val headerKeyHash = composer.compoundKeyHash
            val headerLocals = composer.currentCompositionLocalMap
            val headerModifier = b1.a_2.c(Modifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            p0.d_2.R(headerPolicy, composer, setMeasurePolicy)
            p0.d_2.R(headerLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                m4.c_2.t(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            p0.d_2.R(headerModifier, composer, setModifier)
            // The header label and each row's label below take their modifier from the same
            // w.d1_2.a() call, so label cells are built alike in the header and in the rows.
            val labelModifier = w.d1_2.a()
            val bold = FontWeight.Bold
            val colorScheme = g0_2.a
            f3_2.b("What you get", labelModifier, composer.consume(colorScheme).o, 15.sp, null, bold, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 199686, 0, 131024)
            // The 64dp width is a named value because every free cell in the loop reuses it;
            // changing it here moves the heading and the cells together.
            val freeColumnWidth = 64f
            val freeModifier = Modifier.width(freeColumnWidth.dp)
            val semiBold = FontWeight.SemiBold
            f3_2.b("Free", freeModifier, composer.consume(colorScheme).s, 12.sp, null, semiBold, 0L, null,
                TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 199734, 0, 130512)
            // The premium width works the same way: the Premium heading and every premium cell
            // share 72dp.
            val premiumColumnWidth = 72f
            val premiumModifier = Modifier.width(premiumColumnWidth.dp)
            f3_2.b("Premium", premiumModifier, palette.accent, 12.sp, null, bold, 0L, null, TextAlign.Center, 0L, 0,
                false, 0, 0, null, composer, 199734, 0, 130512)
            // Closes the header row, so the loop's rows are added as its siblings inside the outer
            // column.
            composer.endNode()
            // The loop runs inside one replace group, and its rows carry no key of their own, so
            // on recomposition rows are matched by position. Inserting a triple near the top
            // updates the rows after it in place with shifted contents.
            composer.startReplaceGroup(-1698229677)
            for (feature in features) {
                // Unpacks the triple: first is the label, second the free-tier value, third the
                // premium-tier value. For a triple ("Offline", x, y), x goes to the free cell and
                // y to the premium cell.
                val label = feature.first
                val freeValue = feature.second
                val premiumValue = feature.third
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = b1.a_2.c(Modifier, composer)
                val rowFactory = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                p0.d_2.R(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                p0.d_2.R(rowLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    m4.c_2.t(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                }
                p0.d_2.R(rowModifier, composer, ComposeUiNode.SetModifier)
                val featureModifier = w.d1_2.a()
                val medium = FontWeight.Medium
                f3_2.b(label, featureModifier, composer.consume(g0_2.a).o, 13.sp, null, medium, 0L, null, null,
                    17.sp, 0, false, 0, 0, null, composer, 199680, 6, 130000)
                // The Boolean after the modifier is false for the free cell and true for the
                // premium cell. The tier value itself is passed through without change.
                FeatureCell(freeValue, Modifier.width(freeColumnWidth.dp), false, composer, 432)
                FeatureCell(premiumValue, Modifier.width(premiumColumnWidth.dp), true, composer, 432)
                composer.endNode()
            }
            // Closes the loop's replace group and then the outer column, in that order, to keep
            // the start and end calls balanced.
            composer.endReplaceGroup()
            composer.endNode()
        }
    }

    /**
     * Builds the streak card for screen 21 from a BrandPalette in second and a State<QuizUiState>
     * in first. A column holds a row (icon badge, two text lines, a spacer and a fire emoji) and,
     * below it, an optional stats row. Reading stats.value during composition ties this content to
     * that state, so a change to the counts recomposes it.
     */
    private fun streakCard(composer: Composer, changed: Int) {
        val palette = second as BrandPalette
        val stats = first as State<QuizUiState>
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val top = Arrangement.Top
            val start = Alignment.Start
            val columnPolicy = columnMeasurePolicy(top, start, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = b1.a_2.c(Modifier, composer)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            p0.d_2.R(columnLocals, composer, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            p0.d_2.R(columnModifier, composer, setModifier)

            // This inner row holds the badge, the text and the emoji. The endNode after the emoji
            // closes it before the stats check runs.
            val centerVertically = Alignment.CenterVertically
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = b1.a_2.c(Modifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
            p0.d_2.R(rowLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                m4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            p0.d_2.R(rowModifier, composer, setModifier)

            // Round tinted badge holding the streak icon
            val badgeModifier = Modifier.size(52.dp)
                .clip(CircleShape)
                .background(i1.u_2.b(palette.streak, 0.15f), RectangleShape)
            // The box centres the 28dp icon inside the 52dp circular badge, leaving (52 - 28) / 2
            // = 12dp on each side.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = b1.a_2.c(badgeModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
            p0.d_2.R(boxLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                m4.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            p0.d_2.R(boxModifier, composer, setModifier)
            val streakIcon = uc.a_2.w()
            val streakColor = palette.streak
            Icon(streakIcon, null, Modifier.size(28.dp), streakColor, composer, 432, 0)
            composer.endNode()

            // The value 14 is used twice: it is passed along with the text column's modifier, and
            // it is the height of the spacer above the stats row. Changing it moves both.
            val gap = 14f
            val textModifier = com.google.android.gms.internal.ads.e_2.e(Modifier, gap, composer)
            val textPolicy = columnMeasurePolicy(top, start, composer, 0)
            val textKeyHash = composer.compoundKeyHash
            val textLocals = composer.currentCompositionLocalMap
            val textColumnModifier = b1.a_2.c(textModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            p0.d_2.R(textPolicy, composer, setMeasurePolicy)
            p0.d_2.R(textLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                m4.c_2.t(textKeyHash, composer, textKeyHash, setKeyHash)
            }
            p0.d_2.R(textColumnModifier, composer, setModifier)
            val bold = FontWeight.Bold
            val colorScheme = g0_2.a
            f3_2.b("Keep your streak alive!", null, composer.consume(colorScheme).o, 14.sp, null, bold, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
            f3_2.b("Review a little every day to retain Korean long-term.", null, composer.consume(colorScheme).s,
                12.sp, null, null, 0L, null, null, 16.sp, 0, false, 0, 0, null, composer, 3078, 6, 130034)
            // Closes the text column, so the spacer and emoji that follow are children of the
            // outer row.
            composer.endNode()
            // The value 8 is reused as the width of the spacer before the emoji and as the spacing
            // between stat items.
            val spacing = 8f
            w.b_2.a(Modifier.width(spacing.dp), composer)
            f3_2.b("\ud83d\udd25", null, 0L, 28.sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                3078, 0, 131062)
            // Closes the badge-and-text row, which leaves the outer column open for the optional
            // stats row.
            composer.endNode()

            // Stats row only when there is something to show
            if (stats.value.reviewCount <= 0 && stats.value.toFixCount <= 0 && stats.value.masteredCount <= 0) {
                // The stats row is left out only when all three counts are zero or below. One
                // positive count, such as 0 reviews, 0 to fix and 3 mastered, shows all three
                // items, zeros included. The two branches open replace groups with different keys,
                // so switching between them replaces the contents instead of reusing them.
                composer.startReplaceGroup(-1930991032)
            } else {
                composer.startReplaceGroup(-1926290192)
                // This spacer belongs to the shown branch, so no gap is left under the header row
                // when the stats are hidden.
                w.b_2.a(Modifier.height(gap.dp), composer)
                val statsPolicy = rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), Alignment.Top, composer, 6)
                val statsKeyHash = composer.compoundKeyHash
                val statsLocals = composer.currentCompositionLocalMap
                val statsModifier = b1.a_2.c(Modifier, composer)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                p0.d_2.R(statsPolicy, composer, setMeasurePolicy)
                p0.d_2.R(statsLocals, composer, setLocals)
                if (composer.inserting || composer.rememberedValue() != statsKeyHash) {
                    m4.c_2.t(statsKeyHash, composer, statsKeyHash, setKeyHash)
                }
                p0.d_2.R(statsModifier, composer, setModifier)
                // Items appear in the order reviews, mastered, "to fix", coloured accent, success
                // and danger. Each count is turned into text with toString, so 12 shows as "12"
                // with no formatting.
                StatItem(stats.value.reviewCount.toString(), "reviews", palette.accent, composer, 48)
                StatItem(stats.value.masteredCount.toString(), "mastered", palette.success, composer, 48)
                StatItem(stats.value.toFixCount.toString(), "to fix", palette.danger, composer, 48)
                composer.endNode()
            }
            // Closes whichever replace group was opened above, whether empty or not, so both paths
            // end balanced before the outer column is closed.
            composer.endReplaceGroup()
            composer.endNode()
        }
    }

    /**
     * Dispatches on screen. Branches that build nodes or remember callbacks check changed for
     * skipping first. Branches that only delegate (4, 5, 6, 10, 11, 14, 16 to 19 and else) call
     * straight through, and they pass a value from updateChangedFlags with a fixed constant
     * instead of the incoming changed.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (screen) {
            0 -> {
                // Word row: first is a WordEntry and second the palette. A speak button sits
                // beside a column with the word, followed by its pronunciation and meaning when
                // each is not blank.
                val word = first as WordEntry
                val palette = second as BrandPalette
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val top = Alignment.Top
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, top, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = b1.a_2.c(Modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    p0.d_2.R(rowLocals, composer, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        m4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    p0.d_2.R(rowModifier, composer, setModifier)
                    // The same word.word string goes to SpeakButton and is shown as the title, so
                    // the button and the title always refer to the same text.
                    SpeakButton(word.word, Modifier.size(28.dp), composer, 48, 0)
                    val textModifier = com.google.android.gms.internal.ads.e_2.e(Modifier, 8f, composer)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = b1.a_2.c(textModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.R(columnModifier, composer, setModifier)
                    val title = word.word
                    val titleSize = 16.sp
                    val bold = FontWeight.Bold
                    f3_2.b(title, null, palette.accent, titleSize, null, bold, 0L, null, null, 24.sp, 0, false, 0, 0,
                        null, composer, 199680, 6, 130002)
                    // isBlank treats an empty or whitespace-only pronunciation as missing, so both
                    // "" and "  " emit nothing here.
                    if (!word.pronunciation.isBlank()) {
                        composer.startReplaceGroup(1035440063)
                        val pronunciation = word.pronunciation
                        val pronunciationSize = 12.sp
                        f3_2.b(pronunciation, null, composer.consume(g0_2.a).s, pronunciationSize, FontStyle.Italic,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131042)
                    } else {
                        // Opens an empty group so that the start and end calls stay balanced
                        // whichever branch runs; the blank-meaning branch below uses the same key,
                        // and each group is closed before the next one opens.
                        composer.startReplaceGroup(1025233282)
                    }
                    composer.endReplaceGroup()
                    if (!word.meaning.isBlank()) {
                        composer.startReplaceGroup(1035704431)
                        // The 4dp spacer is part of the meaning branch, so a blank meaning leaves
                        // no gap under the title or pronunciation.
                        w.b_2.a(Modifier.height(4.dp), composer)
                        val meaning = word.meaning
                        val meaningSize = 13.sp
                        f3_2.b(meaning, null, composer.consume(g0_2.a).s, meaningSize, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 3072, 0, 131058)
                    } else {
                        composer.startReplaceGroup(1025233282)
                    }
                    composer.endReplaceGroup()
                    // The first endNode closes the text column and the second closes the row
                    // opened at the top of this branch.
                    composer.endNode()
                    composer.endNode()
                }
            }
            1 -> {
                // Group list: first is a WordGroup and second the palette. A column spaced 10dp
                // holds one row per entry in group.words, each with a 30dp speak button and a text
                // column. An empty words list emits the column with no rows.
                val group = first as WordGroup
                val palette = second as BrandPalette
                val start = Alignment.Start
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnPolicy = columnMeasurePolicy(Arrangement.spacedBy(10.dp), start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = b1.a_2.c(Modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.R(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.R(columnModifier, composer, ComposeUiNode.SetModifier)
                    composer.startReplaceGroup(-2086888931)
                    for (item in group.words) {
                        val centerVertically = Alignment.CenterVertically
                        val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowModifier = b1.a_2.c(Modifier, composer)
                        val rowFactory = ComposeUiNode.Constructor
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        p0.d_2.R(rowLocals, composer, setLocals)
                        val rowSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            m4.c_2.t(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        p0.d_2.R(rowModifier, composer, setModifier)
                        val spokenWord = item.word
                        val pronunciation = item.pronunciation
                        SpeakButton(spokenWord, Modifier.size(30.dp), composer, 48, 0)
                        val textModifier = com.google.android.gms.internal.ads.e_2.e(Modifier, 8f, composer)
                        val textPolicy = columnMeasurePolicy(Arrangement.Top, start, composer, 0)
                        val textKeyHash = composer.compoundKeyHash
                        val textLocals = composer.currentCompositionLocalMap
                        val textColumnModifier = b1.a_2.c(textModifier, composer)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        p0.d_2.R(textPolicy, composer, setMeasurePolicy)
                        p0.d_2.R(textLocals, composer, setLocals)
                        if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                            m4.c_2.t(textKeyHash, composer, textKeyHash, rowSetKeyHash)
                        }
                        p0.d_2.R(textColumnModifier, composer, setModifier)
                        // The label joins the word and its pronunciation with two spaces and
                        // square brackets. Word "A" with pronunciation "a" becomes "A  [a]", while
                        // a blank pronunciation leaves just "A".
                        val pronunciationBlank = pronunciation.isBlank()
                        var label = item.word
                        if (!pronunciationBlank) {
                            label = "$label  [$pronunciation]"
                        }
                        val labelSize = 16.sp
                        val bold = FontWeight.Bold
                        f3_2.b(label, null, palette.accent, labelSize, null, bold, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 199680, 0, 131026)
                        // Unlike screen 0, this branch emits the meaning line even when the
                        // meaning is blank.
                        val meaning = item.meaning
                        val meaningSize = 13.sp
                        f3_2.b(meaning, null, composer.consume(g0_2.a).s, meaningSize, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 3072, 0, 131058)
                        // Closes the text column and then the row, so the next iteration's row
                        // opens as a sibling inside the column.
                        composer.endNode()
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }
            2 -> {
                // Quiz card: first is a Quiz and second the MutableState of its answer, read here
                // only as a State. The question is always shown, centred, and the explanation
                // appears only when showExplanation is set.
                val quiz = first as Quiz
                val answerState: State<QuizAnswerState> = second as MutableState<QuizAnswerState>
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val centerHorizontally = Alignment.CenterHorizontally
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = b1.a_2.c(Modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.R(columnPolicy, composer, ComposeUiNode.SetMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.R(columnModifier, composer, ComposeUiNode.SetModifier)
                    f3_2.b(quiz.question, null, 0L, 20.sp, null, FontWeight.Bold, 0L, null, TextAlign.Center, 28.sp, 0,
                        false, 0, 0, null, composer, 199680, 6, 129494)
                    // Reading answerState.value here, and again for isCorrect below, makes this
                    // content recompose when the answer state changes.
                    if (answerState.value.showExplanation) {
                        composer.startReplaceGroup(-1974907410)
                        w.b_2.a(Modifier.height(8.dp), composer)
                        val explanation = quiz.explanation
                        val explanationSize = 12.sp
                        // Green for a correct answer, red otherwise
                        val explanationColor =
                            if (answerState.value.isCorrect) Color(0xFF2E7D32) else Color(0xFFC62828)
                        val lineHeight = 16.sp
                        f3_2.b(explanation, null, explanationColor, explanationSize, null, null, 0L, null,
                            TextAlign.Center, lineHeight, 0, false, 0, 0, null, composer, 3072, 6, 129522)
                    } else {
                        composer.startReplaceGroup(-1977211361)
                    }
                    // Closes whichever of the two groups was opened, so the column's endNode that
                    // follows is balanced on both paths.
                    composer.endReplaceGroup()
                    composer.endNode()
                }
            }
            3 -> {
                val palette = second as BrandPalette
                // Category card row: a 60dp badge with the emoji, a 16dp gap, a details column
                // with title, description and a progress line, then a 10dp gap and a 22dp icon in
                // the accent colour.
                val category = first as CategorySummary
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val centerVertically = Alignment.CenterVertically
                    val horizontalStart = Arrangement.Start
                    val rowPolicy = rowMeasurePolicy(horizontalStart, centerVertically, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = b1.a_2.c(Modifier, composer)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    p0.d_2.R(rowLocals, composer, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        m4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    p0.d_2.R(rowModifier, composer, setModifier)

                    // Gradient badge holding the category emoji
                    val badgeSize = Modifier.size(60.dp)
                    // The value 16 is both the badge's corner radius and the width of the spacer
                    // after the badge, so editing it changes both.
                    val corner = 16f
                    val clippedBadge = badgeSize.clip(RoundedCornerShape(corner.dp))
                    // Colours are taken in the order gradientStart then gradientEnd. The two
                    // points passed after them are built from (0, 0) and from (0, positive
                    // infinity).
                    val gradientColors = listOf(palette.gradientStart, palette.gradientEnd)
                    val gradientFrom = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, 0.0f)
                    val gradientTo = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, Float.POSITIVE_INFINITY)
                    val badgeModifier = androidx.compose.foundation.a_2.a(
                        clippedBadge,
                        i1.d0_2(gradientColors, gradientFrom, gradientTo),
                    )
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxModifier = b1.a_2.c(badgeModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(boxLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        m4.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    p0.d_2.R(boxModifier, composer, setModifier)
                    // The emoji is drawn at 28sp with no colour given, centred in the box by the
                    // box policy.
                    f3_2.b(category.emoji, null, 0L, 28.sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131062)
                    composer.endNode()
                    w.b_2.a(Modifier.width(corner.dp), composer)

                    val detailsWeight = w.d1_2.a()
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = b1.a_2.c(detailsWeight, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.R(columnModifier, composer, setModifier)
                    val title = category.title
                    val titleStyle = composer.consume(i4_2.a).h
                    val bold = FontWeight.Bold
                    val colorScheme = g0_2.a
                    f3_2.b(title, null, composer.consume(colorScheme).o, 0L, null, bold, 0L, null, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 196608, 0, 65498)
                    w.b_2.a(Modifier.height(2.dp), composer)
                    val description = category.description
                    val descriptionSize = 12.sp
                    f3_2.b(description, null, composer.consume(colorScheme).s, descriptionSize, null, FontWeight.Medium, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // The value 10 is reused for the spacer above the progress row, the spacer
                    // between the bar and the count, and the spacer before the trailing icon.
                    val gap = 10f
                    w.b_2.a(Modifier.height(gap.dp), composer)

                    // The progress row uses the same arrangement and vertical alignment as the
                    // outer row, so the bar and the count are centred against each other.
                    val progressPolicy = rowMeasurePolicy(horizontalStart, centerVertically, composer, 48)
                    val progressKeyHash = composer.compoundKeyHash
                    val progressLocals = composer.currentCompositionLocalMap
                    val progressModifier = b1.a_2.c(Modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.R(progressPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(progressLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != progressKeyHash) {
                        m4.c_2.t(progressKeyHash, composer, progressKeyHash, setKeyHash)
                    }
                    p0.d_2.R(progressModifier, composer, setModifier)
                    // category.progress goes straight to ProgressBar. The count beside it is built
                    // separately from completed and total, and neither value is derived from the
                    // other here.
                    ProgressBar(category.progress, w.d1_2.a(), 6, 0L, 0L, composer, 384, 24)
                    w.b_2.a(Modifier.width(gap.dp), composer)
                    // With completed 3 and total 10 this yields "3/10". No bounds are applied, so
                    // 12 of 10 would show as "12/10".
                    val count = "${category.completed}/${category.total}"
                    val countSize = 11.sp
                    val semiBold = FontWeight.SemiBold
                    f3_2.b(count, null, palette.accent, countSize, null, semiBold, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 199680, 0, 131026)
                    // The first endNode closes the progress row and the second closes the details
                    // column. The spacer and icon that follow are children of the outer row, which
                    // the last endNode closes.
                    composer.endNode()
                    composer.endNode()
                    w.b_2.a(Modifier.width(gap.dp), composer)
                    val openIcon = a.a_2.q()
                    val accent = palette.accent
                    Icon(openIcon, null, Modifier.size(22.dp), accent, composer, 432, 0)
                    composer.endNode()
                }
            }
            4 -> {
                val category = first as CategorySummary
                val onClick = second as () -> Unit
                // The flags come from updateChangedFlags(1) rather than from changed, and this
                // branch has no skip check, so any skipping is left to CategoryCard.
                CategoryCard(category, onClick, composer, updateChangedFlags(1))
            }
            5 -> {
                val label = first as String
                val value = second as String
                // Both values are cast to String, so passing another type for screen 5 fails at
                // this cast.
                InfoRow(label, value, composer, updateChangedFlags(7))
            }
            6 -> {
                val onBack = first as () -> Unit
                val viewModel = second as MockTestPlayerViewModel
                // Both values are passed unchanged; the view model is the one the caller stored in
                // second.
                MockTestPlayerScreen(onBack, viewModel, composer, updateChangedFlags(1))
            }
            7 -> {
                // Lesson detail: first is the LessonDetail route and second the NavHostController.
                // Two callbacks are kept in consecutive remembered slots, and each is rebuilt only
                // when the controller instance changes or its slot is still empty.
                val detail = first as Screen.LessonDetail
                val navController = second as NavHostController
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val lessonId = detail.lessonId
                    // changedInstance compares by identity, so a new controller object rebuilds
                    // the callback even if it is equal to the old one.
                    val navChanged = composer.changedInstance(navController)
                    // Remembered slots are read in call order, so this read and the one below must
                    // keep the same order on every composition; swapping them would hand each
                    // callback the other's stored value.
                    var onBack = composer.rememberedValue()
                    if (navChanged || onBack === Composer.Empty) {
                        // The callback is built from the controller and a fixed Int argument, then
                        // stored so that later compositions reuse the same instance.
                        onBack = NavigationAction(navController, 26)
                        composer.updateRememberedValue(onBack)
                    }
                    val back = onBack as () -> Unit
                    val navChangedAgain = composer.changedInstance(navController)
                    var onOpen = composer.rememberedValue()
                    if (navChangedAgain || onOpen === Composer.Empty) {
                        onOpen = NavigationArgAction(navController, 2)
                        composer.updateRememberedValue(onOpen)
                    }
                    // lessonId is read fresh from detail on each run, while both callbacks are the
                    // remembered instances; the trailing null and 0 are passed as they are.
                    LessonDetailScreen(lessonId, back, onOpen as (String) -> Unit, null, composer, 0)
                }
            }
            8 -> {
                // Mock test with a result callback: first is a (String) -> Unit and second the
                // controller. composer.changed compares onResult by equality, while
                // changedInstance compares the controller by identity.
                val onResult = first as (String) -> Unit
                val navController = second as NavHostController
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // or is used instead of || so that both checks run every time. Each check
                    // reads its own slot, and skipping one would shift the slots read after it.
                    val invalid = composer.changed(onResult) or composer.changedInstance(navController)
                    var onBack = composer.rememberedValue()
                    if (invalid || onBack === Composer.Empty) {
                        onBack = NavigationCallbackAction(onResult, navController, 10)
                        composer.updateRememberedValue(onBack)
                    }
                    // The view model argument is null here, unlike screen 6, which passes the one
                    // stored in second.
                    MockTestPlayerScreen(onBack as () -> Unit, null, composer, 0)
                }
            }
            9 -> {
                // Lesson quiz: first is the LessonQuiz route and second the controller. The back
                // and finish callbacks occupy consecutive remembered slots in this order.
                val quizScreen = first as Screen.LessonQuiz
                val navController = second as NavHostController
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val lessonId = quizScreen.lessonId
                    val navChanged = composer.changedInstance(navController)
                    var onBack = composer.rememberedValue()
                    if (navChanged || onBack === Composer.Empty) {
                        onBack = NavigationBackAction(navController, 9)
                        composer.updateRememberedValue(onBack)
                    }
                    val back = onBack as () -> Unit
                    // The finish callback also captures quizScreen, so it is rebuilt when the
                    // route changes by equality or the controller changes by identity; or keeps
                    // both slot checks running.
                    val invalid = composer.changedInstance(navController) or composer.changed(quizScreen)
                    var onFinish = composer.rememberedValue()
                    if (invalid || onFinish === Composer.Empty) {
                        // The callback is created from a fixed Int, the controller and the route,
                        // and LessonQuizScreen receives it as an (Any?) -> Unit.
                        onFinish = NavigationCallback(2, navController, quizScreen)
                        composer.updateRememberedValue(onFinish)
                    }
                    LessonQuizScreen(lessonId, back, onFinish as (Any?) -> Unit, null, composer, 0)
                }
            }
            10 -> {
                val onBack = first as () -> Unit
                val viewModel = second as NotificationCenterViewModel
                // Delegates with the back callback and view model from first and second, with no
                // skip check of its own.
                NotificationCenterScreen(onBack, viewModel, composer, updateChangedFlags(1))
            }
            11 -> {
                val modifier = first as Modifier
                val content = second as Function2<Composer, Int, Unit>
                // The content lambda goes to SectionCard untouched; since this class is itself a
                // Function2<Composer, Int, Unit>, another instance of it fits that parameter.
                SectionCard(modifier, content, composer, updateChangedFlags(3127))
            }
            12 -> {
                val palette = second as BrandPalette
                val visible: State<Boolean> = first as MutableState<Boolean>
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Visibility toggle: while visible.value is true it shows the Visibility icon
                    // described as "Hide character", otherwise VisibilityOff described as "Show
                    // character". The modifier is left null.
                    val icon = if (visible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff
                    Icon(
                        icon,
                        if (visible.value) "Hide character" else "Show character",
                        null,
                        palette.accent,
                        composer,
                        0,
                        4,
                    )
                }
            }
            13 -> {
                val palette = second as BrandPalette
                // Previous arrow: the tint is the palette accent when indexState.e() is above
                // zero; otherwise it is the color scheme's s value, so e() equal to 0 takes the
                // second branch.
                val indexState = first as p0.y0_2
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val previousIcon = a.a_2.p()
                    val tint: Long
                    // Accent tint while there is an earlier item to go back to
                    if (indexState.e() > 0) {
                        // Each branch opens a replace group with its own key. Only the else branch
                        // reads a composition local inside its group, which keeps that read apart
                        // from the accent path.
                        composer.startReplaceGroup(-672146603)
                        composer.endReplaceGroup()
                        tint = palette.accent
                    } else {
                        composer.startReplaceGroup(-672145377)
                        tint = composer.consume(g0_2.a).s
                        composer.endReplaceGroup()
                    }
                    // The icon always carries the description "Previous", whichever tint was
                    // chosen.
                    Icon(previousIcon, "Previous", null, tint, composer, 48, 4)
                }
            }
            14 -> {
                val subscription = first as SubscriptionInfo
                val onClick = second as () -> Unit
                // Passes the subscription and click handler straight through; skipping is left to
                // the callee.
                PremiumContent(subscription, onClick, composer, updateChangedFlags(1))
            }
            // The helper runs its own skip check with the same changed value.
            15 -> featureComparison(composer, changed)
            16 -> {
                val text = first as String
                val onChange = second as (String) -> Unit
                // EditableField gets the constant 385 rather than the 1 used by most delegating
                // branches. Each constant goes with its callee, so copying one branch's value into
                // another changes what that callee receives.
                EditableField(text, onChange, composer, updateChangedFlags(385))
            }
            17 -> {
                val onBack = first as () -> Unit
                val viewModel = second as FavoritesViewModel
                // Same shape as screens 6, 10 and 18: a back callback in first and the screen's
                // view model in second.
                FavoritesScreen(onBack, viewModel, composer, updateChangedFlags(1))
            }
            18 -> {
                val onBack = first as () -> Unit
                val viewModel = second as NotesViewModel
                NotesScreen(onBack, viewModel, composer, updateChangedFlags(1))
            }
            19 -> {
                val item = first as ProfileMenuItem
                val onClick = second as () -> Unit
                // The menu item and its click handler are passed as they are, with no remembering
                // in this branch.
                ProfileMenuRow(item, onClick, composer, updateChangedFlags(1))
            }
            20 -> {
                // Action button: first is an (Any?) -> Unit and second an f4. A click callback
                // built from both is remembered and rebuilt when onSelect changes by equality or
                // the f4 changes by identity.
                val onSelect = first as (Any?) -> Unit
                val state = second as f4
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val invalid = composer.changed(onSelect) or composer.changedInstance(state)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        // The leading 16 is passed to ScreenCallback unchanged, along with both
                        // captured values.
                        onClick = ScreenCallback(16, onSelect, state)
                        composer.updateRememberedValue(onClick)
                    }
                    // The remembered callback is passed first and actionButtonContent as the
                    // content, with the other arguments fixed.
                    i2_2.h(onClick as () -> Unit, null, false, null, null, null, actionButtonContent, composer,
                        805306368, 510)
                }
            }
            // The helper reads first as the stats state and second as the palette, so screen 21
            // needs values in that arrangement.
            21 -> streakCard(composer, changed)
            else -> {
                // Any screen value outside 0 to 21 lands here, so a mistyped screen number makes
                // invoke cast first and second to these types.
                val onNavigate = first as (String) -> Unit
                val viewModel = second as ReviewViewModel
                ReviewScreen(onNavigate, viewModel, composer, updateChangedFlags(1))
            }
        }
    }
}
