/*
 * Builds the achievements screen as a three-argument function object that receives inner padding,
 * a composer and an int of changed flags. Inside a scrolling outer column it places a header row
 * with a back icon that calls onBack and a bold title, then a body column. The body column holds a
 * summary text, a hint text and the badges. The badges are read from uiState.value cast to
 * ProfileUiState and placed in pairs through BadgeCard. Whether a badge is selected and which
 * viewModel receives its click both come from that same state and the constructor fields, so the
 * screen changes only when uiState does.
 */
package app.notes.ui

import app.ui.lambdas.DispatchLambda
import com.ixsanor.journey.domain.models.Badge
import com.ixsanor.journey.features.profile.viewmodel.ProfileViewModel
import components.ClickableIcon
import j2.j0_2
import m0.e0_2
import m0.f3_2
import m0.g0_2
import m0.h4_2
import m0.i4_2
import p0.b2_2
import p0.c2
import p0.u0_2
import app.interaction.l1_2
import app.profile.ProfileUiState
import w.b1_2
import w.c1_2
import w.d1_2
import w.v0_2
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight

class AchievementsContent(
    @JvmField val scrollState: l1_2,
    @JvmField val onBack: () -> Unit,
    @JvmField val earnedCount: Int,
    @JvmField val uiState: u0_2,
    @JvmField val viewModel: ProfileViewModel
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val innerPadding = paddingArg as v0_2
        val composer = composerArg as p0.p_2
        val changed = changedArg as Int
        // The padding's bits are folded in only when bits 6 are clear. composer.f(innerPadding)
        // then adds 4 or 2, and the block is skipped only when the masked result equals 18 and
        // composer.x() agrees. For example, changed 0 with f false gives 2, and 2 and 0x13 is 2,
        // so the layout runs. Changed 16 with f false gives 18, so the skip depends on
        // composer.x().
        if (((if ((changed and 6) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed) and 0x13) == 18 && composer.x()) {
            composer.K()
        } else {
            val modifier = j0.f_2.H(
                androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.c, innerPadding),
                scrollState
            )
            val verticalArrangement = w.i_2.c
            val start = b1.b_2.w
            val columnPolicy = w.q_2.a(verticalArrangement, start, composer, 0)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnModifier = b1.a_2.c(modifier, composer)
            val factory = a2.k_2.b
            // Each layout block in this method repeats one order. Policy, key, locals and modifier
            // are read before composer.T(). Then composer.l(factory) or composer.c0() runs, chosen
            // by composer.O. Then follow the measure-policy and locals setters, the key-hash step
            // and the modifier setter. Changing that order changes what each setter is applied to.
            composer.T()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.c0()
            }
            val setMeasurePolicy = a2.k_2.f
            p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
            val setLocals = a2.k_2.e
            p0.d_2.R(columnLocals, composer, setLocals)
            val setKeyHash = a2.k_2.g
            // The key-hash call runs when composer.O is set or when the value from composer.G()
            // differs from the key read just before the block.
            if (composer.O || composer.G() != columnKey) {
                m4.c_2.t(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = a2.k_2.d
            p0.d_2.R(columnModifier, composer, setModifier)
            val companion = b1.l_2.a
            val fullWidth = androidx.compose.foundation.layout.b_2.b(companion, 1.0f)
            val spacing = 8f
            val headerModifier = androidx.compose.foundation.layout.a_2.i(fullWidth, spacing, spacing)
            val centerVertically = b1.b_2.u
            val headerPolicy: c1_2 = b1_2.b(w.i_2.a, centerVertically, composer, 48)
            val headerKey = composer.P
            val headerLocals = composer.m()
            val headerNodeModifier = b1.a_2.c(headerModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.c0()
            }
            p0.d_2.R(headerPolicy, composer, setMeasurePolicy)
            p0.d_2.R(headerLocals, composer, setLocals)
            if (composer.O || composer.G() != headerKey) {
                m4.c_2.t(headerKey, composer, headerKey, setKeyHash)
            }
            p0.d_2.R(headerNodeModifier, composer, setModifier)
            ClickableIcon(a.a_2.p(), "Back", onBack, null, 0L, composer, 48)
            w.b_2.a(androidx.compose.foundation.layout.b_2.j(companion, spacing), composer)
            val titleStyle: j0_2 = (composer.k(i4_2.a) as h4_2).h
            val semiBold = FontWeight.Bold
            val localColors: c2 = g0_2.a
            // The title takes its style from field h of i4_2.a and its color from field o of
            // g0_2.a. The hint below uses field s instead.
            f3_2.b(
                "Achievements \ud83c\udf38", null, (composer.k(localColors) as e0_2).o, 0L, null, semiBold, 0L, null, null, 0L, 0, false,
                0, 0, titleStyle, composer, 196614, 0, 65498
            )
            // This composer.p(true) pairs with the header row's composer.T(), so the body column
            // that follows is not nested inside the header row.
            composer.p(true)
            val bodyModifier = androidx.compose.foundation.layout.a_2.h(
                androidx.compose.foundation.layout.b_2.b(companion, 1.0f),
                20f
            )
            val bodyPolicy = w.q_2.a(verticalArrangement, start, composer, 0)
            val bodyKey = composer.P
            val bodyLocals = composer.m()
            val bodyNodeModifier = b1.a_2.c(bodyModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.c0()
            }
            p0.d_2.R(bodyPolicy, composer, setMeasurePolicy)
            p0.d_2.R(bodyLocals, composer, setLocals)
            if (composer.O || composer.G() != bodyKey) {
                m4.c_2.t(bodyKey, composer, bodyKey, setKeyHash)
            }
            p0.d_2.R(bodyNodeModifier, composer, setModifier)
            val state: b2_2 = uiState
            // The total is the current size of the badges list in state, while earnedCount is
            // fixed by the constructor. With earnedCount 3 and seven badges, the text reads "3 of
            // 7 badges earned". An empty list shows "0" as the total and lays out no rows.
            val badgeCount = (state.value as ProfileUiState).badges.size
            val summary = "$earnedCount of $badgeCount badges earned"
            val summarySize = j0.e_2.w(15)
            f3_2.b(
                summary, null, (composer.k(localColors) as e0_2).o, summarySize, null, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                131026
            )
            val hintSize = j0.e_2.w(12)
            val hintColor = (composer.k(localColors) as e0_2).s
            val gap = 16f
            f3_2.b(
                "Tap an earned badge to show it on your profile.",
                androidx.compose.foundation.layout.a_2.l(companion, 0.0f, 2f, 0.0f, gap, 5), hintColor, hintSize, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, composer, 3126, 0, 131056
            )
            composer.P(-1172525228)
            val badges = (state.value as ProfileUiState).badges
            // Badges are laid out two per row; the last row may hold one.
            val rows: List<List<Badge>> = badges.chunked(2)
            val rowCount = rows.size
            var index = 0
            while (index < rowCount) {
                val row = rows[index]
                index++
                val rowModifier = androidx.compose.foundation.layout.a_2.j(
                    androidx.compose.foundation.layout.b_2.b(companion, 1.0f),
                    0.0f, spacing, 1
                )
                val rowPolicy: c1_2 = b1_2.b(w.i_2.g(gap), b1.b_2.t, composer, 6)
                val rowKey = composer.P
                val rowLocals = composer.m()
                val rowNodeModifier = b1.a_2.c(rowModifier, composer)
                val rowFactory = a2.k_2.b
                composer.T()
                if (composer.O) {
                    composer.l(rowFactory)
                } else {
                    composer.c0()
                }
                p0.d_2.R(rowPolicy, composer, a2.k_2.f)
                p0.d_2.R(rowLocals, composer, a2.k_2.e)
                val setRowKeyHash = a2.k_2.g
                if (composer.O || composer.G() != rowKey) {
                    m4.c_2.t(rowKey, composer, rowKey, setRowKeyHash)
                }
                p0.d_2.R(rowNodeModifier, composer, a2.k_2.d)
                composer.P(-2025820301)
                for (badge in row) {
                    // The selection is read from state.value once per badge. When nothing is
                    // selected, shownBadge?.id is null, so isSelected is false for any badge whose
                    // id is not null.
                    val shownBadge = (state.value as ProfileUiState).selectedBadge
                    val isSelected = shownBadge?.id == badge.id
                    val badgeChanged = composer.f(badge)
                    val model = viewModel
                    // The non-short-circuit or runs both composer.f(badge) and composer.h(model)
                    // on every pass. The callback from composer.G() is kept unless either check
                    // reports a change or the slot holds p0.l_2.a. Otherwise a fresh
                    // DispatchLambda(13, badge, model) is stored with composer.Z.
                    val invalid = badgeChanged or composer.h(model)
                    var onClick = composer.G()
                    if (invalid || onClick === p0.l_2.a) {
                        onClick = DispatchLambda(13, badge, model)
                        composer.Z(onClick)
                    }
                    BadgeCard(badge, isSelected, onClick as () -> Unit, d1_2.a(), composer, 0)
                }
                composer.p(false)
                // A row with one badge gets an extra w.b_2.a call with d1_2.a(), the same modifier
                // factory each BadgeCard receives. Both branches open a group with their own key,
                // so the two shapes stay distinct, and the following composer.p(false) closes
                // either one.
                if (row.size == 1) {
                    composer.P(-2025806362)
                    w.b_2.a(d1_2.a(), composer)
                } else {
                    composer.P(1620644226)
                }
                composer.p(false)
                composer.p(true)
            }
            // The flags false, true, true pair with the three blocks still open at this point: the
            // badge-list group from composer.P(-1172525228), the body column and the outer column.
            m4.c_2.A(composer, false, true, true)
        }
        return Unit
    }
}
