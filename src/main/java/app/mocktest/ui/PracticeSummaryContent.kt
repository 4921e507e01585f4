/*
 * Renders one practice-test summary card, or, in its second mode, hands off to showTestOptionCard.
 * The class acts as a function of a composer and a changed mask. The constructor used fixes
 * caseIndex, and invoke branches on it. In mode 0 the card is a row: a gradient badge holding the
 * title, a weighted column of subtitle, caption, footer and a count line, then an arrow icon. The
 * theme field holds a BrandPalette in mode 0 and the click action in mode 1, so invoke must cast
 * it according to caseIndex.
 */
package app.mocktest.ui

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.protobuf.q1_2
import app.theme.BrandPalette
import i1.d0_2
import i1.u_2
import m0.e0_2
import m0.f3_2
import m0.g0_2
import m0.h1_2
import m0.h4_2
import m0.i4_2
import w.b1_2
import w.d1_2
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight

/**
 * Instances are invoked like a composable lambda. All state is fixed at construction, and invoke
 * only reads it.
 */
class PracticeSummaryContent : Function2<p0.p_2, Int, Unit> {
    /**
     * Set to 0 by the palette constructor and to 1 by the action constructor. invoke treats any
     * value other than 0 as mode 1.
     */
    val caseIndex: Int
    /**
     * Typed Any because it holds either a BrandPalette in mode 0 or a () -> Unit in mode 1.
     * Reading it as the other type throws ClassCastException in invoke.
     */
    val theme: Any
    val title: String
    val subtitle: String
    val caption: String
    val footer: String
    /**
     * In mode 0 this becomes the number in the count line. Mode 1 passes it unchanged to
     * showTestOptionCard.
     */
    val count: Int

    constructor(theme: BrandPalette, title: String, subtitle: String, caption: String, footer: String, count: Int) {
        this.caseIndex = 0
        this.theme = theme
        this.title = title
        this.subtitle = subtitle
        this.caption = caption
        this.footer = footer
        this.count = count
    }

    /**
     * Mode 1 constructor. The action is stored in theme, and invoke later casts it back to () ->
     * Unit.
     */
    constructor(title: String, subtitle: String, caption: String, footer: String, count: Int, action: () -> Unit, extra: Int) {
        this.caseIndex = 1
        this.title = title
        this.subtitle = subtitle
        this.caption = caption
        this.footer = footer
        this.count = count
        this.theme = action
    }

    /**
     * Dispatches on caseIndex. Only mode 0 tests changed; mode 1 ignores it and passes its own
     * constant to the delegated card.
     */
    override operator fun invoke(composer: p0.p_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                val theme = this.theme as BrandPalette
                // Skips the content when nothing has changed
                if ((changed and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // Row holding the badge, the texts and the arrow icon
                    val centerVertically = b1.b_2.u
                    val rowPolicy = b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val base = b1.l_2.a
                    val rowModifier = b1.a_2.c(base, composer)
                    val createNode = a2.k_2.b
                    // The same setup order repeats for every container in this branch: the branch
                    // on composer.O, then measure policy, locals, key hash and modifier. Each
                    // composer.T() here is balanced by one later composer.p(true), innermost
                    // first.
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = a2.k_2.f
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = a2.k_2.e
                    p0.d_2.R(rowLocals, composer, setLocals)
                    val setKeyHash = a2.k_2.g
                    // The key-hash step runs only when composer.O is set or when the value from
                    // composer.G() differs from rowKeyHash.
                    if (composer.O || composer.G() != rowKeyHash) {
                        m4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(rowModifier, composer, setModifier)

                    // Rounded badge with a vertical gradient
                    val badgeSize = androidx.compose.foundation.layout.b_2.g(base, 60f)
                    // gap is used twice, in the badge clip and in the spacer after the badge, so
                    // editing it changes both.
                    val gap = 16f
                    val badgeClip = n8.f_2.i(badgeSize, c0.e_2.b(gap))
                    val colors = arrayOfNulls<u_2>(2)
                    colors[0] = u_2(theme.gradientStart)
                    colors[1] = u_2(theme.gradientEnd)
                    val grad = listOf(colors)
                    val gradientStart = q1_2.a(0.0f, 0.0f)
                    val gradientEnd = q1_2.a(0.0f, Float.POSITIVE_INFINITY)
                    val badgeModifier = androidx.compose.foundation.a_2.a(badgeClip, d0_2(grad, gradientStart, gradientEnd))
                    val boxPolicy = w.m_2.e(b1.b_2.e, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = b1.a_2.c(badgeModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(boxLocals, composer, setLocals)
                    if (composer.O || composer.G() != boxKeyHash) {
                        m4.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    p0.d_2.R(boxModifier, composer, setModifier)
                    val titleSize = j0.e_2.w(28)
                    f3_2.b(title, null, 0L, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131062
                    )
                    // Balances the badge box's composer.T(). The spacer and the column that follow
                    // therefore sit beside the badge in the row.
                    composer.p(true)
                    w.b_2.a(androidx.compose.foundation.layout.b_2.j(base, gap), composer)

                    // Column with the texts, taking the remaining width
                    val columnWeight = d1_2.a()
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(columnWeight, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(createNode)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, setLocals)
                    if (composer.O || composer.G() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.R(columnModifier, composer, setModifier)
                    val headlineStyle = (composer.k(i4_2.a) as h4_2).h
                    // semiBold holds FontWeight.Bold, so the subtitle renders bold.
                    val semiBold = FontWeight.Bold
                    val colorScheme = g0_2.a
                    val onSurf = (composer.k(colorScheme) as e0_2).o
                    f3_2.b(subtitle, null, onSurf, 0L, null, semiBold, 0L, null, null, 0L, 0, false, 0, 0, headlineStyle, composer,
                        196608, 0, 65498
                    )
                    val captionSize = m4.c_2.e(base, 2f, composer, 12)
                    // medium holds FontWeight.SemiBold and is reused for the count line below.
                    val medium = FontWeight.SemiBold
                    f3_2.b(caption, null, theme.accent, captionSize, null, medium, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026
                    )
                    val footerSize = m4.c_2.e(base, 4f, composer, 12)
                    val onSurfaceVariant = (composer.k(colorScheme) as e0_2).s
                    // normal holds FontWeight.Medium, not a regular weight.
                    val normal = FontWeight.Medium
                    val footerLineHeight = j0.e_2.w(16)
                    f3_2.b(footer, null, onSurfaceVariant, footerSize, null, normal, 0L, null, null, footerLineHeight, 0, false,
                        0, 0, null, composer, 199680, 6, 130002
                    )
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(base, 6f), composer)
                    // For example, a count of 1 gives "1 practice set available". A count of 0, 2
                    // or a negative number takes the plural, as in "0 practice sets available".
                    val count = this.count
                    val noun = if (count == 1) "set" else "sets"
                    val countSize = j0.e_2.w(11)
                    f3_2.b("$count practice $noun available", null, theme.highlight, countSize, null, medium, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 199680, 0, 131026
                    )
                    // Balances the column's composer.T(), so the spacer and arrow that follow come
                    // after the column in the row.
                    composer.p(true)
                    w.b_2.a(androidx.compose.foundation.layout.b_2.j(base, 10f), composer)
                    val arrow = a.a_2.q()
                    h1_2.b(arrow, null, androidx.compose.foundation.layout.b_2.g(base, 22f), theme.accent, composer, 432, 0)
                    // Balances the row's composer.T() from the start of this branch.
                    composer.p(true)
                }
            }
            else -> {
                // Mode 1 draws nothing itself. It wraps the showTestOptionCard call in a
                // composable lambda, casts that to Function2 and invokes it at once with this
                // composer. The card's arguments all come from the stored fields.
                @Suppress("UNCHECKED_CAST")
                val action = this.theme as () -> Unit
                (@Composable { showTestOptionCard(title, subtitle, caption, footer, count, action) } as Any as Function2<p0.p_2, Int, Unit>)(composer, p0.d_2.V(3079))
            }
        }
    }
}
