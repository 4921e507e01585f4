/*
 * Draws one of three composable bodies, picked by kind, from values captured at construction: an
 * icon with a tinted label, a fill-in-the-blank sentence with its translation and answer feedback,
 * or a badge item passed on to ProfileScreenCalls. The two public constructors map their arguments
 * onto the private fields, so item, extra, isAnswered and isCorrect hold different types per kind,
 * and invoke casts them back. Kinds 0 and 1 call composer.K() instead of drawing when the low two
 * bits of the changed flags equal 2 and composer.x() returns true.
 */
package app.ui.lambdas

import app.ui.lambdas.ProfileScreenCalls as ProfileScreens
import m0.*
import p0.*
import app.practice.FillItem
import app.theme.BrandPalette
import com.ixsanor.journey.domain.models.Badge
import androidx.compose.ui.text.font.FontWeight

/**
 * Composable content shared by several screens; [kind] selects the body in `invoke`.
 */
internal class ComposeLambda private constructor(
    private val kind: Int,
    private val item: Any?,
    private val extra: Any?,
    private val isAnswered: Boolean,
    private val isCorrect:       Any?
) : (Any?, Any?) -> Any? {
    /** Badge item content; the last argument is not used. */
    constructor(badge: Badge, isEarned: Boolean, onClick: () -> Unit, modifier: b1.o_2, reserved: Int) : this(2, badge, onClick, isEarned, modifier)

    /**
     * Kinds 0 and 1 reach the primary constructor only through this one, because the badge
     * constructor always passes 2.
     */
    constructor(item: Any?, text: String, isAnswered: Boolean, isCorrect: Any?, kind: Int) : this(kind, item, text, isAnswered, isCorrect)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val kind = kind
        return when (kind) {
            0 -> {
                val icon = item as o1.f_2
                val text = extra as String
                val palette = isCorrect as BrandPalette
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val tint: Long
                    // Each branch opens a group with its own key and closes it with p(false); an
                    // answered item uses palette.accent, otherwise the s field of the value read
                    // from m0.g0_2.a.
                    if (isAnswered) {
                        composer.P(1430954764)
                        composer.p(false)
                        tint = palette.accent
                    } else {
                        composer.P(1430955990)
                        tint = (composer.k(m0.g0_2.a) as m0.e0_2).s
                        composer.p(false)
                    }
                    m0.h1_2.b(icon, text, null, tint, composer, 0, 4)
                }
                Unit
            }
            1 -> {
                // Sentence with the chosen word filled in, plus answer feedback once answered
                val fillItem = item as FillItem
                val selected = extra as String
                val answerState: p0.b2_2 = isCorrect as p0.u0_2
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val horizontal = b1.b_2.x
                    val column = w.q_2.a(w.i_2.c, horizontal, composer, 48)
                    val keyHash = composer.P
                    val locals = composer.m()
                    val modifier = b1.l_2.a
                    val materialized = b1.a_2.c(modifier, composer)
                    val factory = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(column, composer, a2.k_2.f)
                    p0.d_2.R(locals, composer, a2.k_2.e)
                    val setKeyHash = a2.k_2.g
                    // m4.c_2.t runs when composer.O is true or the value from G() no longer equals
                    // keyHash.
                    if (composer.O || composer.G() != keyHash) {
                        m4.c_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.R(materialized, composer, a2.k_2.d)
                    val sentence = fillItem.sentence
                    val answer = fillItem.answer
                    val phrase = sentence.replace("___", selected)
                    val titleSize = j0.e_2.w(22)
                    val bold = FontWeight.Bold
                    val titleLineHeight = j0.e_2.w(30)
                    val colorSchemeLocal = m0.g0_2.a
                    m0.f3_2.b(phrase, null, (composer.k(colorSchemeLocal) as m0.e0_2).o, titleSize, null, bold, 0L, null, u2.i_2(3), titleLineHeight, 0, false, 0,
                            0, null, composer, 199680, 6, 129490)
                    val spacing = 8f
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, spacing), composer)
                    val translation = fillItem.translation
                    val bodySize = j0.e_2.w(14)
                    m0.f3_2.b(translation, null, (composer.k(colorSchemeLocal) as m0.e0_2).s, bodySize, null, null, 0L, null, u2.i_2(3), 0L, 0, false,
                            0, 0, null, composer, 3072, 0, 130546)
                    // The feedback line and a second spacer built with 8f appear only once
                    // answered; the else branch opens an empty group under a different key, so the
                    // same p(false) closes either path.
                    if (isAnswered) {
                        composer.P(-694760964)
                        w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, spacing), composer)
                        // A null or different selection counts as wrong and shows the expected
                        // answer, such as "✗ Answer: 밥"; the same comparison picks the text colour
                        // below.
                        val prefix = if ((answerState.value as String?) == answer) "✓ Correct!" else "✗ Answer: " + answer
                        val feedbackSize = j0.e_2.w(13)
                        m0.f3_2.b(prefix, null,
                                i1.l0_2.d(if ((answerState.value as String?) == answer) 4281236786L else 4291176488L),
                                feedbackSize, null, bold, 0L, null, u2.i_2(3), 0L, 0, false, 0, 0, null, composer,
                                199680, 0, 130514)
                    } else {
                        composer.P(-699213897)
                    }
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }
            else -> {
                // Any kind other than 0 and 1 lands here, and the badge constructor sets 2.
                val badge = item as Badge
                @Suppress("UNCHECKED_CAST")
                val onClick = extra as () -> Unit
                val modifier = isCorrect as b1.o_2
                val composer = composerArg as p0.p_2
                // The flags come from p0.d_2.V(1) rather than changedArg, so the incoming flags
                // are ignored here; isAnswered carries the earned state for the badge.
                val changed = p0.d_2.V(1)
                ProfileScreens.BadgeItem(badge, isAnswered, onClick, modifier, composer, changed)
                Unit
            }
        }
    }
}
