/*
 * Draws a profile header as nested layout blocks. An outer column holds a row, with a circular
 * gradient avatar showing the name's initial beside a details column, followed by a full-width row
 * of two action buttons. The details column stacks the name with an optional premium mark, an
 * optional tagline chip carrying the subtitle, an optional premium badge, a level and XP line, an
 * XP progress bar and a joined-date line. Every value comes from constructor fields, and the click
 * callbacks pass straight to the chip and buttons. The locals declared by the outer column (node
 * factory, the four setters, modifier and alignments) are reused by every later block, so that
 * block must come first.
 */
package app.notes.ui

import androidx.datastore.preferences.protobuf.q1_2
import components.UiComponents
import i1.d0_2
import i1.l0_2
import j2.j0_2
import java.util.Locale
import m0.e0_2
import m0.f3_2
import m0.g0_2
import m0.h1_2
import m0.h4_2
import m0.i4_2
import p0.c2
import theme.ThemeColors
import w.b1_2
import w.c1_2
import w.d1_2
import w.k0
import y1.f0_2
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.CircleShape

/**
 * Fields are read once per invoke. xp and xpTotal feed both the XP text and the progress ratio.
 * The subtitle is drawn only inside the tagline chip, so a null tagline hides it too.
 */
class ProfileHeader(
    val theme: ThemeColors,
    val name: String,
    val tagline: String?,
    val onTaglineClick: () -> Unit,
    val premium: Boolean,
    val xp: Int,
    val xpTotal: Int,
    val joinedDate: String,
    val subtitle: String?,
    val level: Int,
    val onEditClick: () -> Unit,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as p0.p_2
        // Only the low two bits of p2 are tested. With value 2 and composer.x() true, the
        // composer.K() branch runs and nothing below is built; any other value, such as 0 or 3,
        // builds every block.
        if (((p2 as Int) and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            // Outer column
            val top = w.i_2.c
            val start = b1.b_2.w
            // Each block uses the same order: policy, composer.P read as a hash, composer.m(), the
            // materialized modifier, composer.T(), then composer.l(nodeFactory) or composer.c0()
            // depending on composer.O, and then the setters via p0.d_2.R. New blocks must follow
            // it.
            val columnPolicy = w.q_2.a(top, start, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val modifier = b1.l_2.a
            val columnMaterialized = b1.a_2.c(modifier, composer)
            val nodeFactory = a2.k_2.b
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            val setMeasurePolicy = a2.k_2.f
            p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
            val setLocalMap = a2.k_2.e
            p0.d_2.R(columnLocals, composer, setLocalMap)
            val setHash = a2.k_2.g
            // The hash setter is applied only when composer.O is true or composer.G() differs from
            // the hash just read; the other three setters are always applied.
            if (composer.O || composer.G() != columnHash) {
                m4.c_2.t(columnHash, composer, columnHash, setHash)
            }
            val setModifier = a2.k_2.d
            p0.d_2.R(columnMaterialized, composer, setModifier)

            // Avatar and details row
            val centerVertically = b1.b_2.u
            val rowStart: k0 = w.i_2.a
            val rowPolicy: c1_2 = b1_2.b(rowStart, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = b1.a_2.c(modifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
            p0.d_2.R(rowLocals, composer, setLocalMap)
            if (composer.O || composer.G() != rowHash) {
                m4.c_2.t(rowHash, composer, rowHash, setHash)
            }
            p0.d_2.R(rowMaterialized, composer, setModifier)

            // Circular avatar with a vertical gradient
            val avatarModifier = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(modifier, 88f), CircleShape)
            val gradientColors = arrayOfNulls<i1.u_2>(2)
            val colors = theme
            val gradientStart = colors.gradientStart
            // primary is also used later, with 0.1f, to derive the background colour of both the
            // tagline chip and the premium badge.
            val primary = colors.primary
            gradientColors[0] = i1.u_2(gradientStart)
            val gradientEnd = colors.gradientEnd
            gradientColors[1] = i1.u_2(gradientEnd)
            // Order matters: gradientStart at index 0 pairs with startOffset (0, 0) and
            // gradientEnd at index 1 pairs with endOffset (0, +infinity). Swapping the entries
            // reverses the gradient.
            val gradientList = listOf(*gradientColors)
            val startOffset = q1_2.a(0.0f, 0.0f)
            val endOffset = q1_2.a(0.0f, Float.POSITIVE_INFINITY)
            val avatarBackground = androidx.compose.foundation.a_2.a(avatarModifier, d0_2(gradientList, startOffset, endOffset))
            val boxPolicy: f0_2 = w.m_2.e(b1.b_2.e, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = b1.a_2.c(avatarBackground, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
            p0.d_2.R(boxLocals, composer, setLocalMap)
            if (composer.O || composer.G() != boxHash) {
                m4.c_2.t(boxHash, composer, boxHash, setHash)
            }
            p0.d_2.R(boxMaterialized, composer, setModifier)
            val displayName = name
            // When firstChar is null the avatar shows S. Otherwise the character is uppercased
            // with Locale.ROOT, so a name starting with m shows M whatever the device locale.
            val firstChar: Char? = bd.l_2.e0(displayName)
            val initial: String
            if (firstChar != null) {
                initial = firstChar.toString().uppercase(Locale.ROOT)
            } else {
                initial = "S"
            }
            val initialSize = j0.e_2.w(36)
            val bold = FontWeight.Bold
            f3_2.b(initial, null, colors.primary, initialSize, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
            // Pairs with the avatar box's composer.T(), so the spacer and details column that
            // follow sit inside the row, beside the avatar.
            composer.p(true)
            val gap = 14f
            // gap (14f) is used three times: this horizontal spacer, the badge icon size and the
            // vertical spacer above the buttons.
            w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, gap), composer)

            // Details column
            val detailsModifier = d1_2.a()
            val detailsPolicy = w.q_2.a(top, start, composer, 0)
            val detailsHash = composer.P
            val detailsLocals = composer.m()
            val detailsMaterialized = b1.a_2.c(detailsModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(detailsPolicy, composer, setMeasurePolicy)
            p0.d_2.R(detailsLocals, composer, setLocalMap)
            if (composer.O || composer.G() != detailsHash) {
                m4.c_2.t(detailsHash, composer, detailsHash, setHash)
            }
            p0.d_2.R(detailsMaterialized, composer, setModifier)

            // Name row
            val nameRowPolicy: c1_2 = b1_2.b(rowStart, centerVertically, composer, 48)
            val nameRowHash = composer.P
            val nameRowLocals = composer.m()
            val nameRowMaterialized = b1.a_2.c(modifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(nameRowPolicy, composer, setMeasurePolicy)
            p0.d_2.R(nameRowLocals, composer, setLocalMap)
            if (composer.O || composer.G() != nameRowHash) {
                m4.c_2.t(nameRowHash, composer, nameRowHash, setHash)
            }
            p0.d_2.R(nameRowMaterialized, composer, setModifier)
            val nameStyle: j0_2 = (composer.k(i4_2.a) as h4_2).f
            val colorScheme: c2 = g0_2.a
            f3_2.b(displayName, null, (composer.k(colorScheme) as e0_2).o, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0,
                65498)
            val isPremium = premium
            // Both arms open a group with a distinct composer.P key and share the
            // composer.p(false) after them. The false arm emits nothing, so the name stands alone.
            if (isPremium) {
                composer.P(1553349865)
                w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, 6f), composer)
                f3_2.b("\ud83c\udf38", null, 0L, j0.e_2.w(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131062)
            } else {
                composer.P(1542927944)
            }
            composer.p(false)
            // Pairs with the name row's composer.T().
            composer.p(true)
            val rectangleShape = l0_2.a
            val tag = tagline
            val onTagClick = onTaglineClick
            // The chip is built only for a non-null tagline. Its modifier takes onTaglineClick,
            // rounding 20f, primary with 0.1f, and content padding 10f by 4f.
            if (tag != null) {
                composer.P(-1242358828)
                w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 6f), composer)
                val chipModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(n8.f_2.i(modifier,
                    c0.e_2.b(20f)), i1.u_2.b(primary, 0.1f), rectangleShape), false, null, null, onTagClick, 7)
                val chipPadding = 4f
                val chipContent = androidx.compose.foundation.layout.a_2.i(chipModifier, 10f, chipPadding)
                val chipPolicy: c1_2 = b1_2.b(rowStart, centerVertically, composer, 48)
                val chipHash = composer.P
                val chipLocals = composer.m()
                val chipMaterialized = b1.a_2.c(chipContent, composer)
                composer.T()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.c0()
                }
                p0.d_2.R(chipPolicy, composer, setMeasurePolicy)
                p0.d_2.R(chipLocals, composer, setLocalMap)
                if (composer.O || composer.G() != chipHash) {
                    m4.c_2.t(chipHash, composer, chipHash, setHash)
                }
                p0.d_2.R(chipMaterialized, composer, setModifier)
                f3_2.b(tag, null, 0L, j0.e_2.w(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131062)
                w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, chipPadding), composer)
                // A null subtitle still emits a text, just with an empty string, after the tagline
                // inside the chip.
                val subtitleText = subtitle ?: ""
                f3_2.b(subtitleText, null, colors.primary, j0.e_2.w(11), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                    131026)
                composer.p(true)
                composer.p(false)
            } else {
                composer.P(-1253031260)
                composer.p(false)
            }
            // premium is tested again here, independently of the tagline, so a premium profile
            // without a tagline still gets the badge.
            if (isPremium) {
                composer.P(-1241317662)
                w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 6f), composer)
                val badgeModifier = androidx.compose.foundation.a_2.b(n8.f_2.i(modifier, c0.e_2.b(20f)), i1.u_2.b(primary, 0.1f), rectangleShape)
                val badgePadding = 4f
                val badgeContent = androidx.compose.foundation.layout.a_2.i(badgeModifier, 10f, badgePadding)
                val badgePolicy: c1_2 = b1_2.b(rowStart, centerVertically, composer, 48)
                val badgeHash = composer.P
                val badgeLocals = composer.m()
                val badgeMaterialized = b1.a_2.c(badgeContent, composer)
                composer.T()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.c0()
                }
                p0.d_2.R(badgePolicy, composer, setMeasurePolicy)
                p0.d_2.R(badgeLocals, composer, setLocalMap)
                if (composer.O || composer.G() != badgeHash) {
                    m4.c_2.t(badgeHash, composer, badgeHash, setHash)
                }
                p0.d_2.R(badgeMaterialized, composer, setModifier)
                val badgeIcon = za.d_2.c()
                val tint = colors.primary
                // The badge icon reuses gap (14f) as its size and colors.primary as its tint.
                h1_2.b(badgeIcon, null, androidx.compose.foundation.layout.b_2.g(modifier, gap), tint, composer, 432, 0)
                w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, badgePadding), composer)
                f3_2.b("Premium Member", null, colors.primary, j0.e_2.w(11), null, bold, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 199686, 0, 131026)
                composer.p(true)
            } else {
                composer.P(-1253031260)
            }
            composer.p(false)

            // Level and XP row
            val levelGap = 10f
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, levelGap), composer)
            val levelPolicy: c1_2 = b1_2.b(rowStart, centerVertically, composer, 48)
            val levelHash = composer.P
            val levelLocals = composer.m()
            val levelMaterialized = b1.a_2.c(modifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(levelPolicy, composer, setMeasurePolicy)
            p0.d_2.R(levelLocals, composer, setLocalMap)
            if (composer.O || composer.G() != levelHash) {
                m4.c_2.t(levelHash, composer, levelHash, setHash)
            }
            p0.d_2.R(levelMaterialized, composer, setModifier)
            // Simple concatenation, so level 7 gives Level 7.
            val levelText = "Level " + level
            val levelSize = j0.e_2.w(13)
            f3_2.b(levelText, null, colors.primary, levelSize, null, bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
            w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, 4f), composer)
            f3_2.b("\u2b50", null, 0L, j0.e_2.w(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0,
                131062)
            // The d1_2.a() spacer sits between the star and the XP text within this row.
            w.b_2.a(d1_2.a(), composer)
            val currentXp = xp
            val totalXp = xpTotal
            // For example, xp 30 and xpTotal 120 give 30 / 120 XP. The text shows the raw values
            // even when xpTotal is 0.
            val xpText = "$currentXp / $totalXp XP"
            val xpSize = j0.e_2.w(11)
            val mutedColor = (composer.k(colorScheme) as e0_2).s
            val medium = FontWeight.Medium
            f3_2.b(xpText, null, mutedColor, xpSize, null, medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
            composer.p(true)
            val barHeight = 6f
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, barHeight), composer)
            // The divisor is raised to 1 when xpTotal is below 1, which prevents division by zero.
            // xp 30 with xpTotal 120 gives 0.25, and with xpTotal 0 it gives 30.0.
            UiComponents.progressBar(currentXp.toFloat() / (if (totalXp < 1) 1 else totalXp), null, barHeight, 0L, 0L, composer, 384, 26)
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 8f), composer)
            val joined = joinedDate
            // When bd.l_2.j0(joined) is true, the fixed welcome line replaces the date. Otherwise
            // joinedDate is appended as given, for example Learning since plus the stored text.
            val joinedText = if (bd.l_2.j0(joined)) "Welcome to your journey \ud83c\udf38" else "Learning since " + joined
            val joinedSize = j0.e_2.w(11)
            f3_2.b(joinedText, null, (composer.k(colorScheme) as e0_2).s, joinedSize, null, medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                131026)
            // The first call pairs with the details column and the second with the avatar row; the
            // buttons row below then sits directly in the outer column.
            composer.p(true)
            composer.p(true)

            // Action buttons row
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, gap), composer)
            val buttonsModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
            // levelGap (10f) is reused as the spacing between the two buttons, and each button
            // gets its own d1_2.a() modifier.
            val buttonsPolicy: c1_2 = b1_2.b(w.i_2.g(levelGap), b1.b_2.t, composer, 6)
            val buttonsHash = composer.P
            val buttonsLocals = composer.m()
            val buttonsMaterialized = b1.a_2.c(buttonsModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(buttonsPolicy, composer, setMeasurePolicy)
            p0.d_2.R(buttonsLocals, composer, setLocalMap)
            if (composer.O || composer.G() != buttonsHash) {
                m4.c_2.t(buttonsHash, composer, buttonsHash, setHash)
            }
            p0.d_2.R(buttonsMaterialized, composer, setModifier)
            val editIcon = s1.c_2.i()
            val editModifier = d1_2.a()
            // Edit Profile fires onEditClick unchanged.
            ProfileActions.actionButton("Edit Profile", editIcon, onEditClick, editModifier, composer, 6)
            ProfileActions.actionButton("View Badges", za.d_2.c(), onTagClick, d1_2.a(), composer, 6)
            composer.p(true)
            // The last call pairs with the outer column's composer.T(); one fewer close here would
            // leave that column open.
            composer.p(true)
        }

        return Unit
    }
}
