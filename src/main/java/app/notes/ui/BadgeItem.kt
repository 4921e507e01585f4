/*
 * Draws one badge card as a centered column, using the badge, a BrandPalette and a selected flag.
 * An earned badge shows its emoji at size 34. An unearned one shows a 46-unit circle clipped to
 * CircleShape, with the palette's silhouetteTint behind a lock icon described as "Locked". The
 * title and description follow. The card ends with a status line in palette.accent for earned
 * badges, or with a BackgroundBox fed the progress fraction plus a "progress / target" text.
 * badge.earned is read three times, once each for the top element, the title color and the bottom
 * section, so all three always agree.
 */
package app.notes.ui

import com.ixsanor.journey.domain.models.Badge
import components.BackgroundBox
import i1.l0_2
import m0.e0_2
import m0.f3_2
import m0.g0_2
import m0.h1_2
import p0.c2
import app.theme.BrandPalette
import y1.f0_2
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.CircleShape

class BadgeItem(
    @JvmField val badge: Badge,
    @JvmField val colors: BrandPalette,
    @JvmField val selected: Boolean
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.p_2
        val changed = changedArg as Int
        // Only bits 0x11 are tested. Changed 16 gives 16, so the skip depends on composer.x().
        // Changed 17 gives 17, so the card is always laid out.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.K()
        } else {
            val cardModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.b_2.c, 12f)
            val centerHorizontally = b1.b_2.x
            val columnPolicy = w.q_2.a(w.i_2.d, centerHorizontally, composer, 54)
            val columnKey = composer.P
            val columnLocals = composer.m()
            val columnModifier = b1.a_2.c(cardModifier, composer)
            val factory = a2.k_2.b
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
            if (composer.O || composer.G() != columnKey) {
                m4.c_2.t(columnKey, composer, columnKey, setKeyHash)
            }
            val setModifier = a2.k_2.d
            p0.d_2.R(columnModifier, composer, setModifier)
            val badge = this.badge
            val earned = badge.earned
            val palette = colors
            val companion = b1.l_2.a
            // Each branch opens a group with its own key and closes it with composer.p(false), so
            // the two top elements never share group state.
            if (earned) {
                composer.P(828202447)
                f3_2.b(
                    badge.emoji, null, 0L, j0.e_2.w(34), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131062
                )
                composer.p(false)
            } else {
                composer.P(828284907)
                val circleModifier = androidx.compose.foundation.a_2.b(
                    n8.f_2.i(androidx.compose.foundation.layout.b_2.g(companion, 46f), CircleShape),
                    palette.silhouetteTint, l0_2.a
                )
                val boxPolicy: f0_2 = w.m_2.e(b1.b_2.e, false)
                val boxKey = composer.P
                val boxLocals = composer.m()
                val boxModifier = b1.a_2.c(circleModifier, composer)
                composer.T()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.c0()
                }
                p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                p0.d_2.R(boxLocals, composer, setLocals)
                if (composer.O || composer.G() != boxKey) {
                    m4.c_2.t(boxKey, composer, boxKey, setKeyHash)
                }
                p0.d_2.R(boxModifier, composer, setModifier)
                val lockIcon = a.a_2.u()
                val lockTint = (composer.k(g0_2.a) as e0_2).s
                h1_2.b(lockIcon, "Locked", androidx.compose.foundation.layout.b_2.g(companion, 20f), lockTint, composer, 432, 0)
                // The first call closes the circle's layout block and the second closes the group
                // opened with key 828284907.
                composer.p(true)
                composer.p(false)
            }
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, 8f), composer)
            val title = badge.title
            val semiBold = FontWeight.Bold
            val titleSize = j0.e_2.w(13)
            val titleColor: Long
            // An earned title uses field o of g0_2.a and a locked title uses field s. The
            // composer.p(false) after the if closes whichever keyed group was opened.
            if (badge.earned) {
                composer.P(-943090884)
                titleColor = (composer.k(g0_2.a) as e0_2).o
            } else {
                composer.P(-943089472)
                titleColor = (composer.k(g0_2.a) as e0_2).s
            }
            composer.p(false)
            f3_2.b(
                title, null, titleColor, titleSize, null, semiBold, 0L, null, u2.i_2(3), 0L, 0, false, 0, 0, null, composer, 199680, 0,
                130514
            )
            val description = badge.description
            val descriptionSize = j0.e_2.w(9)
            val localColors: c2 = g0_2.a
            val descriptionColor = (composer.k(localColors) as e0_2).s
            val lineHeight = j0.e_2.w(11)
            f3_2.b(
                description, null, descriptionColor, descriptionSize, null, null, 0L, null, u2.i_2(3), lineHeight, 0, false, 0, 0, null, composer, 3072, 6,
                129522
            )
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, 6f), composer)
            if (badge.earned) {
                composer.P(829367241)
                // The status text depends only on the selected flag passed in, not on the badge
                // itself.
                val status = if (selected) "\u2605 Showing on profile" else "Tap to select"
                val statusSize = j0.e_2.w(9)
                f3_2.b(status, null, palette.accent, statusSize, null, semiBold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                composer.p(false)
            } else {
                composer.P(829637158)
                // Converting progress to Float makes the division floating point. Progress 3 of
                // target 10 gives 0.3 rather than integer 0, and a zero target yields Infinity or
                // NaN instead of throwing.
                BackgroundBox(badge.progress.toFloat() / badge.target, null, 4f, 0L, 0L, composer, 384, 26)
                w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, 3f), composer)
                val progressText = "${badge.progress} / ${badge.target}"
                val progressSize = j0.e_2.w(9)
                f3_2.b(
                    progressText, null, (composer.k(localColors) as e0_2).s, progressSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131058
                )
                composer.p(false)
            }
            // This composer.p(true) pairs with the card column's composer.T() and ends the card.
            composer.p(true)
        }
        return Unit
    }
}
