/*
 * Routes one two-argument call to one of many screen fragments, picked by switchId, and uses the
 * three captured values as that fragment's inputs. For most ids the first argument is the Composer
 * and the second the changed flags. Id 12 instead takes two strings and saves a note. Several ids
 * build layout nodes by hand: each node is started as a reusable node, created or reused, and
 * given its measure policy, resolved locals, key hash and modifier before its children are
 * emitted. Every opened node needs a matching endNode. The remaining ids pass the captured values,
 * the composer and adjusted flags on to screen composables held by other objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import w.b_2.a as Spacer
import w.q_2.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import w.b1_2.b as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Settings
import content4.CircularProgressIndicator
import content4.Icon
import content4.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.auth.AuthUiState
import app.auth3.AuthScreens
import app.home.ProfileCopy
import app.mockplayer.MockPlayerUiState
import app.mocktest.ui.MockTestScreens
import app.practice.PracticeMode
import app.practice.PracticeScreens
import app.practice.ProgressLambda
import app.practice.TimedQuestion
import app.notes.ui.ProfileScreensContent as ProfileScreens
import app.notes.ui.SettingsToggleHandler
import app.profile.Note
import app.profile.model.SettingsState
import m0.h
import m0.o
import m0.s
import p0.e
import app.mocktest.ui.success
import app.quiz.QuizComponents
import app.review.ui.ReviewScreensContent as ReviewScreens
import app.theme.BrandPalette
import app.theme.localBrandPalette
import com.ixsanor.journey.domain.models.MockExamType
import com.ixsanor.journey.domain.models.MockQuestion
import com.ixsanor.journey.domain.models.MockQuestionType
import com.ixsanor.journey.domain.models.MockSectionType
import com.ixsanor.journey.domain.models.TopikExamSpec
import com.ixsanor.journey.features.mocktest.viewmodel.MockTestPlayerViewModel
import com.ixsanor.journey.features.practice.viewmodel.FlashcardViewModel
import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import com.ixsanor.journey.features.profile.viewmodel.SettingsViewModel
import androidx.compose.ui.text.font.FontWeight

/**
 * Content lambdas of several screens; [switchId] selects which one runs.
 */
class ScreenContentLambda4(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val switchId: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the switch id before the captured values and ignores its first Int. It only reorders
     * the arguments into the primary constructor, so captured1, captured2 and captured3 keep the
     * order in which they were given here.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(unused: Int, switchId: Int, captured1: Any?, captured2: Any?, captured3: Any?) :
        this(captured1, captured2, captured3, switchId)

    /**
     * Stores the palette in captured2, the slot that ids 0, 2, 8, 9 and 10 cast to BrandPalette,
     * and moves the second argument into captured1. Callers must pass the values in the order the
     * chosen id's branch reads them, or that branch's casts fail with ClassCastException.
     */
    constructor(palette: BrandPalette, captured1: Any?, captured3: Any?, switchId: Int) :
        this(captured1, palette, captured3, switchId)

    /**
     * Draws the profile picture section for id 10: a row holding a round avatar box and a column
     * with a title, a hint and a clickable Change Photo button. captured1 is the photo string or
     * null, captured2 the palette and captured3 the click action. Each cast fails with
     * ClassCastException if the instance was built with other values. Returns Unit on both the
     * skip path and the draw path.
     */
    private fun renderPhotoSection(first: Any?, second: Any?): Any? {
        val palette = captured2 as BrandPalette
        val photoUri = captured1 as String?
        val onChangePhoto = captured3 as Function0<Unit>
        val composer = first as Composer
        // Skips all emission when the low two bits of the changed flags equal 2 and the composer
        // reports skipping. For example, second = 6 gives 6 and 3 = 2, so a skipping composer
        // jumps to the group end. A value such as 1 or 5 draws everything below.
        if (((second as Int) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val verticalCenter = Alignment.CenterVertically
            val start = Arrangement.Start
            // Row policy with start arrangement and vertical centring. The same policy is
            // requested again for the label row inside the button, so both rows centre their
            // children the same way.
            val rowPolicy = rowMeasurePolicy(start, verticalCenter, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = b1.a_2.c(Modifier, composer)
            val nodeFactory = ComposeUiNode.Constructor
            // Opens the outer row node. While the composer is inserting, a new node is created
            // from ComposeUiNode.Constructor; otherwise the node already in this slot is reused.
            // Every startReusableNode in this method is paired with an endNode, and four of them
            // close together at the end.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            p0.d_2.R(rowLocals, composer, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash setter is only passed on while inserting or when the remembered value
            // differs from the current compound key hash, so a recomposition with an unchanged
            // hash leaves this node's hash alone. The same check repeats for every node below.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                m4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            p0.d_2.R(rowModifier, composer, setModifier)

            // Round avatar: the photo if one is set, a flower otherwise
            val circle = CircleShape
            // A fixed 88 dp square clipped to a circle and filled with a top-to-bottom gradient
            // from primarySoft to primaryDeep. The background comes after the clip, so the
            // gradient is cut to the circle.
            val avatarModifier = Modifier.size(88.dp).clip(circle)
                .background(Brush.verticalGradient(listOf(palette.primarySoft, palette.primaryDeep)))
            // Box policy that centres its content, so either the photo or the fallback text sits
            // in the middle of the circle.
            val avatarPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            val avatarKeyHash = composer.compoundKeyHash
            val avatarLocals = composer.currentCompositionLocalMap
            val avatarMaterialized = b1.a_2.c(avatarModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.d_2.R(avatarPolicy, composer, setMeasurePolicy)
            p0.d_2.R(avatarLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != avatarKeyHash) {
                m4.c_2.t(avatarKeyHash, composer, avatarKeyHash, setKeyHash)
            }
            p0.d_2.R(avatarMaterialized, composer, setModifier)
            // A null, empty or whitespace-only string takes the fallback branch; for example "  "
            // counts as no photo. Each branch opens a replaceable group with its own key, so
            // switching between photo and fallback replaces that group's content instead of
            // reusing the other branch's slots.
            if (photoUri != null && !photoUri.isBlank()) {
                composer.startReplaceableGroup(-1227277245)
                // The photo fills the whole avatar box and is clipped to the same circle shape as
                // the box itself.
                p5.q_2.b(photoUri, Modifier.fillMaxSize().clip(circle), composer, 1572912)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1226978746)
                // The fallback is a single text at 36 sp, centred by the avatar box policy.
                Text("\ud83c\udf38", null, 0L, 36.sp, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131062)
                composer.endReplaceableGroup()
            }
            // Closes the avatar box before the info column opens, so the column becomes the row's
            // second child rather than a child of the avatar.
            composer.endNode()

            // This one value is passed with the column's modifier to e_2.e. Below, it also becomes
            // the button's horizontal padding and the camera icon size (both 14 dp), so changing
            // it moves all three together.
            val gap = 14f
            val infoModifier = com.google.android.gms.internal.ads.e_2.e(Modifier, gap, composer)
            val infoPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
            val infoKeyHash = composer.compoundKeyHash
            val infoLocals = composer.currentCompositionLocalMap
            val infoMaterialized = b1.a_2.c(infoModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.d_2.R(infoPolicy, composer, setMeasurePolicy)
            p0.d_2.R(infoLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
                m4.c_2.t(infoKeyHash, composer, infoKeyHash, setKeyHash)
            }
            p0.d_2.R(infoMaterialized, composer, setModifier)
            // The title's text style and colour are read from consumed composition-local values,
            // not from the palette. A change in those provided values recomposes this section.
            val titleStyle = (composer.consume(m0.i4_2.a) as m0.h4_2).h
            val boldWeight = FontWeight.Bold
            val colorSchemeLocal = m0.g0_2.a
            Text("Profile Picture", null, (composer.consume(colorSchemeLocal) as m0.e0_2).o, 0L, null, boldWeight, 0L,
                null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65498)
            val hintSize = m4.c_2.e(Modifier, 4f, composer, 11)
            Text("Tap to change your profile picture", null, (composer.consume(colorSchemeLocal) as m0.e0_2).s,
                hintSize, null, FontWeight.Medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
            // Puts 10 dp between the hint text and the Change Photo button.
            Spacer(Modifier.height(10.dp), composer)

            // "Change Photo" button
            val buttonModifier = Modifier.clip(RoundedCornerShape(20.dp))
                .background(palette.primary.copy(alpha = 0.1f), RectangleShape)
                .clickable(onClick = onChangePhoto)
                .padding(horizontal = gap.dp, vertical = 8.dp)
            // Modifier order matters here. The 20 dp rounded clip comes first, so the 10% primary
            // tint and the click feedback stay inside the corners. The padding comes after
            // clickable, so the padded area around the label is also clickable.
            val buttonPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val buttonKeyHash = composer.compoundKeyHash
            val buttonLocals = composer.currentCompositionLocalMap
            val buttonMaterialized = b1.a_2.c(buttonModifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.d_2.R(buttonPolicy, composer, setMeasurePolicy)
            p0.d_2.R(buttonLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
                m4.c_2.t(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
            }
            p0.d_2.R(buttonMaterialized, composer, setModifier)
            // An inner row so the camera icon, a 6 dp spacer and the bold label line up vertically
            // centred inside the button box.
            val labelPolicy = rowMeasurePolicy(start, verticalCenter, composer, 48)
            val labelKeyHash = composer.compoundKeyHash
            val labelLocals = composer.currentCompositionLocalMap
            val labelMaterialized = b1.a_2.c(Modifier, composer)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.d_2.R(labelPolicy, composer, setMeasurePolicy)
            p0.d_2.R(labelLocals, composer, setLocals)
            if (composer.inserting || composer.rememberedValue() != labelKeyHash) {
                m4.c_2.t(labelKeyHash, composer, labelKeyHash, setKeyHash)
            }
            p0.d_2.R(labelMaterialized, composer, setModifier)
            Icon(Icons.Filled.CameraAlt, null, Modifier.size(gap.dp), palette.primary, composer, 432, 0)
            Spacer(Modifier.width(6.dp), composer)
            Text("Change Photo", null, palette.primary, 12.sp, null, boldWeight, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 199686, 0, 131026)
            // Closes, in order, the label row, the button box, the info column and the outer row.
            // Removing or reordering any of these endNode calls would leave the node tree
            // unbalanced.
            composer.endNode()
            composer.endNode()
            composer.endNode()
            composer.endNode()
        }
        return Unit
    }

    /**
     * Draws the settings header for id 14: a row with a count badge, an 8 dp spacer and a settings
     * icon button. captured1 is the badge click action, captured2 the settings click action, and
     * captured3 a State whose value must be a Number.
     */
    private fun renderSettingsHeader(first: Any?, second: Any?): Any? {
        val onBadgeClick = captured1 as Function0<Unit>
        val onSettingsClick = captured2 as Function0<Unit>
        val countState = captured3 as State<*>
        val composer = first as Composer
        if (((second as Int) and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A top-aligned row, unlike the vertically centred rows drawn by the other ids.
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowModifier = b1.a_2.c(Modifier, composer)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            p0.d_2.R(rowPolicy, composer, ComposeUiNode.SetMeasurePolicy)
            p0.d_2.R(rowLocals, composer, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                m4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            p0.d_2.R(rowModifier, composer, ComposeUiNode.SetModifier)
            // Reads the state's value during composition, so a new count recomposes this header.
            // The value is cast to Number and truncated by toInt, so 3.7 shows as 3. A value that
            // is not a number throws ClassCastException.
            ProfileScreens.CountBadge((countState.value as Number).toInt(), onBadgeClick, composer, 0)
            Spacer(Modifier.width(8.dp), composer)
            // The icon button gets the fixed description "Settings" and the settings click action.
            // Its two middle arguments are left as null and 0L.
            QuizComponents.IconActionButton(Icons.Filled.Settings, "Settings", onSettingsClick, null, 0L, composer, 48)
            composer.endNode()
        }
        return Unit
    }

    /**
     * Dispatches on switchId. Composable branches read the Composer from first and the changed
     * flags from second; branch 12 reads two strings instead. Branches that do not return inside
     * their block fall through to the final return of Unit. Any id outside 0 to 18 runs the else
     * branch.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (switchId) {
            0 -> {
                val name = captured1 as String
                val palette = captured2 as BrandPalette
                val copy = captured3 as ProfileCopy
                val composer = first as Composer
                // Same skip rule as the helper methods: if the flags' low two bits are 2 and the
                // composer is skipping, nothing is emitted. Otherwise a row is built with a 30 dp
                // button followed by a two-line text column.
                if (((second as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalCenter = Alignment.CenterVertically
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalCenter, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = b1.a_2.c(Modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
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
                    QuizComponents.WorkButton(name, Modifier.size(30.dp), composer, 48, 0)
                    // The text column's modifier comes from e_2.e, applied to Modifier with the
                    // value 8. The column holds the bold name and the status line.
                    val columnModifier = com.google.android.gms.internal.ads.e_2.e(Modifier, 8f, composer)
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = b1.a_2.c(columnModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.R(columnMaterialized, composer, setModifier)
                    // The name is drawn bold at 17 sp in palette.primary, above a smaller 13 sp
                    // status line.
                    Text(name, null, palette.primary, 17.sp, null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026)
                    // The status text is produced from the captured copy's label and two fixed
                    // text pieces. It is recomputed on every composition of this branch that is
                    // not skipped.
                    val status = m4.c_2.k("It's ", copy.label, ".")
                    Text(status, null, (composer.consume(m0.g0_2.a) as m0.e0_2).s, 13.sp, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    // Closes the text column first, then the row, matching the order in which they
                    // were opened.
                    composer.endNode()
                    composer.endNode()
                }
                return Unit
            }
            1 -> {
                val onClose = captured1 as Function0<Unit>
                val onAnswer = captured2 as Function1<Any?, Unit>
                val onDismiss = captured3 as Function0<Unit>
                val composer = first as Composer
                // Passes the three captured callbacks to AnswerPanel with flags from
                // updateChangedFlags(1). This branch has no skip check of its own and falls
                // through to the shared return.
                MockTestScreens.AnswerPanel(onClose, onAnswer, onDismiss, composer, updateChangedFlags(1))
            }
            2 -> {
                val palette = captured2 as BrandPalette
                val spec = captured1 as TopikExamSpec
                val examType = captured3 as MockExamType
                val composer = first as Composer
                if (((second as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A column listing the official exam structure: a heading, one line per
                    // section, a total line, and a note on the practice format.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = b1.a_2.c(Modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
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
                    val labelWeight = FontWeight.Bold
                    // The heading is drawn bold at 12 sp in the palette's secondaryText. The 6 dp
                    // gap declared next is reused before the note further down.
                    Text("Official structure (reference)", null, palette.secondaryText, 12.sp, null, labelWeight, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                    val gap = 6.dp
                    Spacer(Modifier.height(gap), composer)
                    // All section lines sit in one replaceable group, so a spec with a different
                    // number of sections only changes this group's content. An empty section list
                    // draws no lines but still opens and closes the group.
                    composer.startReplaceableGroup(714819749)
                    // Each section gives one line: its display name and official count, then the
                    // unit word. The unit is "tasks" for WRITING sections and "questions" for all
                    // others. The unit, separators and minutes go through c_2.z, and points plus "
                    // pts" are appended afterwards. A section whose objective flag is false gets "
                    // (subjective)" at the end.
                    for (section in spec.sections) {
                        val displayName = section.type.displayName
                        val officialQuestionCount = section.officialQuestionCount
                        val unit = if (section.type == MockSectionType.WRITING) "tasks" else "questions"
                        val officialMinutes = section.officialMinutes
                        val officialPoints = section.officialPoints
                        val subjective = if (!section.objective) " (subjective)" else ""
                        val builder = StringBuilder("\u00b7 ")
                        builder.append(displayName)
                        builder.append(": ")
                        builder.append(officialQuestionCount)
                        builder.append(" ")
                        m4.c_2.z(builder, unit, " \u00b7 ", officialMinutes, " min \u00b7 ")
                        val line = builder.append(officialPoints).append(" pts").append(subjective).toString()
                        Text(line, null, (composer.consume(m0.g0_2.a) as m0.e0_2).s, 11.sp, null, FontWeight.Medium, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    }
                    composer.endReplaceableGroup()
                    // A 4 dp gap separates the last section line from the total line.
                    Spacer(Modifier.height(4.dp), composer)
                    val officialTotalQuestions: Int
                    val officialTotalMinutes: Int
                    val officialTotalPoints: Int
                    val unitSeparator: String
                    // Both branches read the same three spec totals. The exam type only picks the
                    // separator text: " tasks · " for SPEAKING and " questions · " for every other
                    // type.
                    if (examType == MockExamType.SPEAKING) {
                        officialTotalQuestions = spec.officialTotalQuestions
                        officialTotalMinutes = spec.officialTotalMinutes
                        officialTotalPoints = spec.officialTotalPoints
                        unitSeparator = " tasks \u00b7 "
                    } else {
                        officialTotalQuestions = spec.officialTotalQuestions
                        officialTotalMinutes = spec.officialTotalMinutes
                        officialTotalPoints = spec.officialTotalPoints
                        unitSeparator = " questions \u00b7 "
                    }
                    // The total line is built from the spec totals and the chosen separator. It is
                    // drawn SemiBold in palette.primary, unlike the section lines above it.
                    val totalLine = m4.c_2.m(m4.c_2.q("Total: ", officialTotalQuestions, unitSeparator,
                        officialTotalMinutes, " min \u00b7 "), officialTotalPoints, " pts")
                    Text(totalLine, null, palette.primary, 11.sp, null, FontWeight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 199680, 0, 131026)
                    Spacer(Modifier.height(gap), composer)
                    // The note includes spec.format between fixed text. It is drawn at 11 sp with
                    // a 15 sp line height.
                    val formatNote = m4.c_2.k("Practice tests below are shorter than the full paper \u2014 great for focused, repeatable practice. Format: ",
                        spec.format, ".")
                    Text(formatNote, null, (composer.consume(m0.g0_2.a) as m0.e0_2).s, 11.sp, null, FontWeight.Medium, 0L, null,
                        null, 15.sp, 0, false, 0, 0, null, composer, 199680, 6, 130002)
                    composer.endNode()
                }
                return Unit
            }
            3 -> {
                val question = captured1 as MockQuestion
                val state = captured2 as MockPlayerUiState
                val viewModel = captured3 as MockTestPlayerViewModel
                val composer = first as Composer
                if (((second as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Renders one mock question: an optional passage, the prompt, then an input
                    // chosen by question type. The remembered callbacks below are rebuilt only
                    // when the view model, the question or the option instance changes, so a
                    // recomposition with the same inputs reuses them.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = b1.a_2.c(Modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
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
                    // A null passage still opens and closes an empty group with its own key,
                    // keeping the slot layout apart from the branch that draws the passage.
                    val passage = question.passage
                    if (passage == null) {
                        composer.startReplaceableGroup(-1456280132)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1456280131)
                        // LISTENING questions get the script heading; every other section type
                        // gets the passage heading. The heading colour comes from the primary
                        // field of the consumed brand palette.
                        val heading = if (question.sectionType == MockSectionType.LISTENING)
                            "\ud83c\udfa7 Listening script (audio coming soon)" else "\ud83d\udcd6 Passage"
                        Text(heading, null, composer.consume(localBrandPalette).primary, 11.sp, null, FontWeight.Bold, 0L,
                            null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                        val passageSize = m4.c_2.e(Modifier, 4f, composer, 14)
                        Text(passage, null, (composer.consume(m0.g0_2.a) as m0.e0_2).o, passageSize, null, null, 0L,
                            null, null, 21.sp, 0, false, 0, 0, null, composer, 3072, 6, 130034)
                        Spacer(Modifier.height(12.dp), composer)
                        composer.endReplaceableGroup()
                    }
                    // The prompt is drawn SemiBold at 15 sp with a 22 sp line height. The same
                    // weight is reused for the character counter in the text-answer branch.
                    val prompt = question.prompt
                    val promptWeight = FontWeight.SemiBold
                    val colorSchemeLocal = m0.g0_2.a
                    Text(prompt, null, (composer.consume(colorSchemeLocal) as m0.e0_2).o, 15.sp, null, promptWeight,
                        0L, null, null, 22.sp, 0, false, 0, 0, null, composer, 199680, 6, 130002)
                    Spacer(Modifier.height(12.dp), composer)
                    // Branches on the question type's enum ordinal: 0 draws option buttons, 1 and
                    // 2 a text field, and 3 a record button. Any other ordinal opens and closes an
                    // empty group and then throws NoWhenBranchMatchedException, so a new enum
                    // constant without a branch here fails at runtime.
                    val type = question.type
                    val empty = Composer.Empty
                    when (type.ordinal) {
                        0 -> {
                            composer.startReplaceableGroup(-1455472240)
                            // selected holds the option id stored for this question, or null when
                            // none was chosen. An option is marked selected only when its id
                            // equals that value; a null selection marks none.
                            val selected = state.selectedOptions[question.id]
                            for (option in question.options) {
                                val label = s4.a_2.n(option.id, ". ", option.text)
                                val isSelected = selected == option.id
                                // Uses the non-short-circuit or, so all three change checks run on
                                // every iteration. Each check also records its value in the slot
                                // table, and skipping one would shift the slots read afterwards.
                                val changed = composer.changedInstance(viewModel) or
                                    composer.changedInstance(question) or composer.changed(option)
                                // Reads one remembered slot per option, in loop order. A new
                                // lambda is built and stored when any input changed or the slot is
                                // still empty on first composition.
                                var onSelect = composer.rememberedValue()
                                if (changed || onSelect == empty) {
                                    onSelect = ScreenActionLambda(viewModel, question, option, 2)
                                    composer.updateRememberedValue(onSelect)
                                }
                                MockTestScreens.OptionButton(label, isSelected, onSelect as Function0<Unit>, composer, 0)
                                Spacer(Modifier.height(8.dp), composer)
                            }
                            composer.endReplaceableGroup()
                        }
                        1, 2 -> {
                            composer.startReplaceableGroup(-1454905994)
                            // Uses the stored written answer for this question, or an empty string
                            // when none exists, so neither the field nor the counter ever sees
                            // null.
                            val written = state.writtenAnswers[question.id]
                            val answer = written ?: ""
                            Text("\u270d\ufe0f Practice Evaluation \u2014 your answer is compared with a model answer in Review (not an official score).",
                                null, (composer.consume(colorSchemeLocal) as m0.e0_2).s, 11.sp, null, FontWeight.Medium, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                            Spacer(Modifier.height(8.dp), composer)
                            // The answer-change lambda is keyed on the view model and the
                            // question. A different question instance gets a fresh lambda bound to
                            // it.
                            val changed = composer.changedInstance(viewModel) or composer.changedInstance(question)
                            var onAnswerChange = composer.rememberedValue()
                            if (changed || onAnswerChange == empty) {
                                onAnswerChange = TextChangeLambda(1, viewModel, question)
                                composer.updateRememberedValue(onAnswerChange)
                            }
                            // The field spans the full width. Its height is 200 dp for
                            // WRITING_LONG questions and 110 dp for the other type handled by this
                            // branch.
                            m0.u1_2.a(answer, onAnswerChange as Function1<String, Unit>,
                                Modifier.fillMaxWidth(1.0f)
                                    .height((if (question.type == MockQuestionType.WRITING_LONG) 200 else 110).dp),
                                false, null, null, MockTestScreens.answerPlaceholder, null, null, null, null, false, 0,
                                0, null, null, composer, 12582912, 0, 8388472)
                            val suggestedMinChars = question.suggestedMinChars
                            // With no suggested minimum, no counter is drawn. A group with its own
                            // key is still opened and then closed by the first endReplaceableGroup
                            // after the if.
                            if (suggestedMinChars == null) {
                                composer.startReplaceableGroup(-1454102196)
                            } else {
                                composer.startReplaceableGroup(-1454102195)
                                // The counter compares the answer length with the minimum. With
                                // 120 characters against a minimum of 150, it uses field s of the
                                // consumed value. At 150 or more, it switches to the palette's
                                // success value.
                                val minChars = suggestedMinChars.toInt()
                                Spacer(Modifier.height(4.dp), composer)
                                val counter = answer.length.toString() + " chars (suggested \u2265 " + minChars + ")"
                                // Each branch of the colour choice opens its own inner group,
                                // closed once after the if, so the consume calls of the two
                                // branches stay in separate groups.
                                val counterColor = if (answer.length >= minChars) {
                                    composer.startReplaceableGroup(-1919225011)
                                    composer.consume(localBrandPalette).success
                                } else {
                                    composer.startReplaceableGroup(-1919223754)
                                    (composer.consume(colorSchemeLocal) as m0.e0_2).s
                                }
                                composer.endReplaceableGroup()
                                Text(counter, null, counterColor, 11.sp, null, promptWeight, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, composer, 199680, 0, 131026)
                            }
                            // The first call closes the suggested-minimum group; the second closes
                            // the text-answer group opened at the start of this branch.
                            composer.endReplaceableGroup()
                            composer.endReplaceableGroup()
                        }
                        3 -> {
                            composer.startReplaceableGroup(-1453578202)
                            // recorded is true when the question's id is in the state's recorded
                            // ids. The toggle lambda is keyed on the view model and the question.
                            val recorded = state.recordedIds.contains(question.id)
                            val changed = composer.changedInstance(viewModel) or composer.changedInstance(question)
                            var onToggle = composer.rememberedValue()
                            if (changed || onToggle == empty) {
                                onToggle = ToggleActionLambda(3, viewModel, question)
                                composer.updateRememberedValue(onToggle)
                            }
                            MockTestScreens.RecordButton(recorded, onToggle as Function0<Unit>, composer, 0)
                            composer.endReplaceableGroup()
                        }
                        else -> {
                            composer.startReplaceableGroup(-601140469)
                            composer.endReplaceableGroup()
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // Closes the question column after whichever input the type selected.
                    composer.endNode()
                }
                return Unit
            }
            4 -> {
                val title = captured1 as String
                val subtitle = captured2 as String
                val modifier = captured3 as Modifier
                val composer = first as Composer
                // Passes title, subtitle and modifier to greetingHeader with
                // updateChangedFlags(55). Like the other forwarding branches, it does no skip
                // check and falls through to the shared return.
                QuizComponents.greetingHeader(title, subtitle, modifier, composer, updateChangedFlags(55))
            }
            5 -> {
                val firstAction = captured1 as Function0<Unit>
                val secondAction = captured2 as Function0<Unit>
                val thirdAction = captured3 as Function0<Unit>
                val composer = first as Composer
                // Passes the three captured actions to showPracticeHub in the order they were
                // captured, with updateChangedFlags(1).
                PracticeScreens.showPracticeHub(firstAction, secondAction, thirdAction, composer, updateChangedFlags(1))
            }
            6 -> {
                val mode = captured1 as PracticeMode
                val onBack = captured2 as Function0<Unit>
                val viewModel = captured3 as FlashcardViewModel
                val composer = first as Composer
                // Passes mode, back action and flashcard view model on with updateChangedFlags(7).
                PracticeScreens.showFlashcardScreen(mode, onBack, viewModel, composer, updateChangedFlags(7))
            }
            7 -> {
                val onSelect = captured1 as Function1<Any?, Unit>
                val onBack = captured2 as Function0<Unit>
                val viewModel = captured3 as PracticeViewModel
                val composer = first as Composer
                // Passes the selection callback, back action and practice view model to
                // showReadingPractice.
                PracticeScreens.showReadingPractice(onSelect, onBack, viewModel, composer, updateChangedFlags(1))
            }
            8 -> {
                val question = captured1 as TimedQuestion
                val palette = captured2 as BrandPalette
                // secondsLeft is read through e() three times during composition. Below 10, both
                // the ring and the number use i1.u_2.f instead of palette.primary. With e() at 9
                // both switch; at 10 they keep primary.
                val secondsLeft = captured3 as p0.y0_2
                val composer = first as Composer
                if (((second as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val horizontalCenter = Alignment.CenterHorizontally
                    // A column that centres every child horizontally: first the 52 dp timer box,
                    // then a spacer and the question text.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, horizontalCenter, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = b1.a_2.c(Modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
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

                    // Countdown ring with the remaining seconds in its centre
                    val timerModifier = Modifier.size(52.dp)
                    val timerPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val timerKeyHash = composer.compoundKeyHash
                    val timerLocals = composer.currentCompositionLocalMap
                    val timerMaterialized = b1.a_2.c(timerModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.R(timerPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(timerLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != timerKeyHash) {
                        m4.c_2.t(timerKeyHash, composer, timerKeyHash, setKeyHash)
                    }
                    p0.d_2.R(timerMaterialized, composer, setModifier)
                    // The progress lambda is remembered with no key. It is built once from
                    // secondsLeft on first composition and reused on every later recomposition of
                    // this slot.
                    var progress = composer.rememberedValue()
                    if (progress == Composer.Empty) {
                        progress = ProgressLambda(secondsLeft, 2)
                        composer.updateRememberedValue(progress)
                    }
                    // The indicator fills the 52 dp box, with palette.primarySoft passed as its
                    // track argument.
                    CircularProgressIndicator(progress as Function0<Float>, Modifier.fillMaxSize(),
                        if (secondsLeft.e() < 10) i1.u_2.f else palette.primary, 0.0f, palette.primarySoft, 0, 0.0f,
                        composer, 54, 104)
                    // The number is drawn over the ring because the timer box policy centres both
                    // of its children.
                    val remaining = secondsLeft.e().toString()
                    val boldWeight = FontWeight.Bold
                    Text(remaining, null, if (secondsLeft.e() < 10) i1.u_2.f else palette.primary, 15.sp, null,
                        boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    // Closes the timer box. The 12 dp spacer and the question text that follow
                    // belong to the outer column.
                    composer.endNode()
                    Spacer(Modifier.height(12.dp), composer)
                    val text = question.text
                    // The question text is bold at 18 sp, centre-aligned with a 26 sp line height.
                    Text(text, null, (composer.consume(m0.g0_2.a) as m0.e0_2).o, 18.sp, null, boldWeight, 0L, null,
                        TextAlign.Center, 26.sp, 0, false, 0, 0, null, composer, 199680, 6, 129490)
                    composer.endNode()
                }
                return Unit
            }
            9 -> {
                // Builds a row with a gradient icon tile, a two-line text column and a trailing
                // icon. The tile's corner radius and the spacer after it share the 14 dp value.
                val palette = captured2 as BrandPalette
                val title = captured1 as String
                val subtitle = captured3 as String
                val composer = first as Composer
                if (((second as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalCenter = Alignment.CenterVertically
                    val rowPolicy = rowMeasurePolicy(Arrangement.Start, verticalCenter, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = b1.a_2.c(Modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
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

                    // Icon tile with a vertical gradient
                    val gap = 14.dp
                    // A 46 dp tile clipped to rounded corners before the gradient from
                    // highlightStart to highlightEnd is applied, so the gradient follows the
                    // corners.
                    val tileModifier = Modifier.size(46.dp).clip(RoundedCornerShape(gap))
                        .background(Brush.verticalGradient(listOf(palette.highlightStart, palette.highlightEnd)))
                    val tilePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val tileKeyHash = composer.compoundKeyHash
                    val tileLocals = composer.currentCompositionLocalMap
                    val tileMaterialized = b1.a_2.c(tileModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.R(tilePolicy, composer, setMeasurePolicy)
                    p0.d_2.R(tileLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != tileKeyHash) {
                        m4.c_2.t(tileKeyHash, composer, tileKeyHash, setKeyHash)
                    }
                    p0.d_2.R(tileMaterialized, composer, setModifier)
                    val tileIcon = j0.g_2.b0()
                    // The tile icon is 26 dp and tinted with palette.iconTint, centred by the
                    // tile's box policy.
                    Icon(tileIcon, null, Modifier.size(26.dp), palette.iconTint, composer, 432, 0)
                    composer.endNode()
                    Spacer(Modifier.width(gap), composer)
                    // The text column's modifier comes from w.d1_2.a(). The column sits between
                    // the tile and the trailing icon in the row.
                    val textModifier = w.d1_2.a()
                    val textPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val textKeyHash = composer.compoundKeyHash
                    val textLocals = composer.currentCompositionLocalMap
                    val textMaterialized = b1.a_2.c(textModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    p0.d_2.R(textPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(textLocals, composer, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textKeyHash) {
                        m4.c_2.t(textKeyHash, composer, textKeyHash, setKeyHash)
                    }
                    p0.d_2.R(textMaterialized, composer, setModifier)
                    val colorSchemeLocal = m0.g0_2.a
                    Text(title, null, (composer.consume(colorSchemeLocal) as m0.e0_2).o, 16.sp, null, FontWeight.Bold, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    val subtitleSize = m4.c_2.e(Modifier, 2f, composer, 12)
                    Text(subtitle, null, (composer.consume(colorSchemeLocal) as m0.e0_2).s, subtitleSize, null,
                        FontWeight.Medium, 0L, null, null, 16.sp, 0, false, 0, 0, null, composer, 199680, 6, 130002)
                    // Closes the text column before the trailing icon is added. The last endNode
                    // in this branch closes the row.
                    composer.endNode()
                    val trailingIcon = a.a_2.q()
                    // The trailing icon is 22 dp in palette.primary.
                    Icon(trailingIcon, null, Modifier.size(22.dp), palette.primary, composer, 432, 0)
                    composer.endNode()
                }
                return Unit
            }
            // Delegates to renderPhotoSection and returns its Unit directly.
            10 -> return renderPhotoSection(first, second)
            11 -> {
                val note = captured1 as Note
                val onDismiss = captured2 as Function0<Unit>
                val onSave = captured3 as Function2<String, String, Unit>
                val composer = first as Composer
                // Passes the note, dismiss action and two-string save callback to NoteItem with
                // updateChangedFlags(49).
                ProfileScreens.NoteItem(note, onDismiss, onSave, composer, updateChangedFlags(49))
            }
            12 -> {
                val viewModel = captured1 as NotesViewModel
                val editingNote = captured2 as MutableState<Note?>
                val dialogVisible = captured3 as MutableState<Boolean>
                // Not a composable branch: first and second must be the title and content strings.
                // The id passed to save is null when editingNote holds no note. The dialog flag is
                // cleared only after save returns, so an exception thrown by save leaves the
                // dialog shown.
                val title = first as String
                val content = second as String
                val note = editingNote.value
                viewModel.save(note?.id, title, content)
                dialogVisible.value = false
            }
            13 -> {
                val onSave = captured1 as Function2<String, String, Unit>
                val titleState = captured2 as MutableState<String>
                val contentState = captured3 as MutableState<String>
                val composer = first as Composer
                // Same low-bits skip rule. Otherwise a button is drawn whose enabled flag is true
                // when either state holds a non-blank value. Whitespace-only input such as "  " in
                // both fields leaves it disabled.
                if (((second as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The click lambda is rebuilt only when onSave changes. It is given the two
                    // state objects themselves rather than their current strings.
                    val changed = composer.changed(onSave)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Empty) {
                        onClick = ScreenActionLambda(onSave, titleState, contentState)
                        composer.updateRememberedValue(onClick)
                    }
                    // Saving is possible once either field has text
                    m0.i2_2.h(onClick as Function0<Unit>, null,
                        !titleState.value.isBlank() || !contentState.value.isBlank(), null, null, null,
                        ProfileScreens.saveButtonLabel, composer, 805306368, 506)
                }
                return Unit
            }
            // Delegates to renderSettingsHeader and returns its Unit directly.
            14 -> return renderSettingsHeader(first, second)
            15 -> {
                val message = captured1 as String
                val onConfirm = captured2 as Function1<Any?, Unit>
                val onDismiss = captured3 as Function0<Unit>
                val composer = first as Composer
                // Passes the message, confirm callback and dismiss action to ConfirmDialog with
                // updateChangedFlags(385).
                ProfileScreens.ConfirmDialog(message, onConfirm, onDismiss, composer, updateChangedFlags(385))
            }
            16 -> {
                val viewModel = captured1 as SettingsViewModel
                val settings = captured2 as State<SettingsState>
                val timePickerVisible = captured3 as MutableState<Any?>
                val composer = first as Composer
                if (((second as Int) and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The reminder switch row always shows. Its checked value is read from the
                    // settings state during composition, so a change there recomposes this block.
                    val reminderIcon = l8.b_2.x()
                    val reminderEnabled = settings.value.enabled
                    // The toggle lambda is keyed on the view model. SettingsToggleHandler is built
                    // with 0 here and with 1 for the streak row below.
                    val changed = composer.changedInstance(viewModel)
                    var onReminderToggle = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (changed || onReminderToggle == empty) {
                        onReminderToggle = SettingsToggleHandler(viewModel, 0)
                        composer.updateRememberedValue(onReminderToggle)
                    }
                    ProfileScreens.SwitchRow(reminderIcon, "Daily Reminder", "A nudge to study at your chosen time",
                        reminderEnabled, onReminderToggle as Function1<Boolean, Unit>, composer, 432)
                    // The time and streak rows exist only while reminders are enabled. The
                    // disabled branch opens an empty group with a different key, and the single
                    // endReplaceableGroup after the if closes whichever group was opened.
                    if (settings.value.enabled) {
                        composer.startReplaceableGroup(-2044076830)
                        ProfileScreens.SectionDivider(0, composer)
                        val timeIcon = l8.b_2.x()
                        val reminderTime = settings.value.time
                        var onTimeClick = composer.rememberedValue()
                        // Remembered with no key, because it only captures timePickerVisible. It
                        // is built once and reused afterwards.
                        if (onTimeClick == empty) {
                            onTimeClick = StateActionLambda(11, timePickerVisible)
                            composer.updateRememberedValue(onTimeClick)
                        }
                        // The reminder time shown is read from the settings state in the same
                        // composition as the enabled flag.
                        ProfileScreens.TimeRow(timeIcon, "Reminder Time", "When your daily reminder is sent",
                            reminderTime, onTimeClick as Function0<Unit>, composer, 25008)
                        ProfileScreens.SectionDivider(0, composer)
                        val streakIcon = uc.a_2.w()
                        // The streak switch uses its own remembered slot and change check,
                        // separate from the reminder toggle, so each row keeps its own handler.
                        val streakEnabled = settings.value.streak
                        val streakChanged = composer.changedInstance(viewModel)
                        var onStreakToggle = composer.rememberedValue()
                        if (streakChanged || onStreakToggle == empty) {
                            onStreakToggle = SettingsToggleHandler(viewModel, 1)
                            composer.updateRememberedValue(onStreakToggle)
                        }
                        ProfileScreens.SwitchRow(streakIcon, "Streak Reminder",
                            "Alert by 9 PM if you haven't earned XP yet", streakEnabled,
                            onStreakToggle as Function1<Boolean, Unit>, composer, 432)
                    } else {
                        composer.startReplaceableGroup(-2054028233)
                    }
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            17 -> {
                val title = captured1 as String
                val items = captured2 as List<*>
                val onSelect = captured3 as Function1<Any?, Unit>
                val composer = first as Composer
                // Passes title, item list and selection callback to AccuracyList with
                // updateChangedFlags(1).
                ReviewScreens.AccuracyList(title, items, onSelect, composer, updateChangedFlags(1))
            }
            18 -> {
                val authState = captured1 as AuthUiState
                val onSubmit = captured2 as Function3<Any?, Any?, Any?, Unit>
                val onBack = captured3 as Function0<Unit>
                val composer = first as Composer
                // Passes the auth state, three-argument submit callback and back action to
                // ComposeScreens.
                AuthScreens.ComposeScreens(authState, onSubmit, onBack, composer, updateChangedFlags(1))
            }
            else -> {
                // Fallback for every id not listed above, including negative ids and ids above 18.
                // It casts all three captured values to String and passes them to j0.c_2.i.
                val firstText = captured1 as String
                val secondText = captured2 as String
                val thirdText = captured3 as String
                val composer = first as Composer
                j0.c_2.i(firstText, secondText, thirdText, composer, updateChangedFlags(1))
            }
        }
        // Shared return for the branches that do not return inside their block, such as the
        // forwarding branches and the save handler of id 12.
        return Unit
    }
}
