/*
 * Draws a lesson progress summary from six constructor values. An outer column holds a header row
 * and then a stats row of four items. In the header row, a round badge with one glyph sits beside
 * a column holding the title, a spacer and a progress bar with its percentage. Each layout node is
 * opened by the same sequence of composer calls, and each T() pairs with a later true flag passed
 * to p or A, so nesting follows call order.
 */
package app.ui.lambdas

import m0.f3_2
import m0.h4_2
import m0.i4_2
import app.quiz.QuizComponents
import app.theme.BrandPalette
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.CircleShape

/**
 * Holds every value the summary shows; apart from the palette and two values fetched through
 * composer.k, invoke reads nothing else. progress is scaled by 100 for its label, so 0.5 shows as
 * 50, while the three Int values are passed on unscaled.
 */
class LessonProgressContent(
    val palette: BrandPalette,
    val progress: Float,
    val lessonCount: Int,
    val completedCount: Int,
    val streakDays: Int,
    val accuracyPercent: Int,
) : Function2<p0.p_2, Int, Unit> {
    /**
     * Only the lowest two bits of changed are tested, and only the value 2 in them lets x() decide
     * whether to build. For example, changed = 2 gives 2 and 3 = 2, so x() decides. changed = 0 or
     * 3 gives 0 or 3, so x() is not called and the whole layout is built.
     */
    override fun invoke(composer: p0.p_2, changed: Int) {
        // Skip recomposition when the inputs are unchanged and skipping is allowed.
        if ((changed and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            val topArrangement = w.i_2.c
            val startAlignment = b1.b_2.w
            // From here six nodes each repeat one sequence: compute the policy, keep P and m() in
            // the node's hash and locals variables, and build the modifier. Then call T(), take
            // l(nodeFactory) when O is true or c0() otherwise, and apply all four values through
            // the shared a2.k_2 setters. A change to this sequence has to be copied to all six.
            val outerColumnPolicy = w.q_2.a(topArrangement, startAlignment, composer, 0)
            val outerColumnHash = composer.P
            val outerColumnLocals = composer.m()
            val modifier = b1.l_2.a
            val outerColumnModifier = b1.a_2.c(modifier, composer)
            val nodeFactory = a2.k_2.b
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            val setMeasurePolicy = a2.k_2.f
            p0.d_2.R(outerColumnPolicy, composer, setMeasurePolicy)
            val setLocals = a2.k_2.e
            p0.d_2.R(outerColumnLocals, composer, setLocals)
            val setCompositeHash = a2.k_2.g
            // m4.c_2.t runs when O is true or when G() returns anything other than the P value
            // kept before T(); otherwise it is not called.
            if (composer.O || composer.G() != outerColumnHash) {
                m4.c_2.t(outerColumnHash, composer, outerColumnHash, setCompositeHash)
            }
            val setModifier = a2.k_2.d
            p0.d_2.R(outerColumnModifier, composer, setModifier)

            val centerVertically = b1.b_2.u
            val startArrangement = w.i_2.a
            val headerRowPolicy = w.b1_2.b(startArrangement, centerVertically, composer, 48)
            val headerRowHash = composer.P
            val headerRowLocals = composer.m()
            val headerRowModifier = b1.a_2.c(modifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(headerRowPolicy, composer, setMeasurePolicy)
            p0.d_2.R(headerRowLocals, composer, setLocals)
            if (composer.O || composer.G() != headerRowHash) {
                m4.c_2.t(headerRowHash, composer, headerRowHash, setCompositeHash)
            }
            p0.d_2.R(headerRowModifier, composer, setModifier)

            // The badge chain starts from modifier with 56f, adds the CircleShape clip, then adds
            // the brush made from palette.accent followed by palette.accentSoft.
            val badgeClip = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(modifier, 56f), CircleShape)
            val accent = palette.accent
            val accentSoft = palette.accentSoft
            val gradientColors = listOf(i1.u_2(accent), i1.u_2(accentSoft))
            val gradientStart = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, 0.0f)
            val gradientEnd = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, Float.POSITIVE_INFINITY)
            val badgeModifier = androidx.compose.foundation.a_2.a(
                badgeClip,
                i1.d0_2(gradientColors, gradientStart, gradientEnd)
            )
            // The badge box holds only the glyph text, so the p(true) straight after that text
            // pairs with its T() before the summary column begins.
            val badgeBoxPolicy = w.m_2.e(b1.b_2.e, false)
            val badgeBoxHash = composer.P
            val badgeBoxLocals = composer.m()
            val badgeBoxModifier = b1.a_2.c(badgeModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(badgeBoxPolicy, composer, setMeasurePolicy)
            p0.d_2.R(badgeBoxLocals, composer, setLocals)
            if (composer.O || composer.G() != badgeBoxHash) {
                m4.c_2.t(badgeBoxHash, composer, badgeBoxHash, setCompositeHash)
            }
            p0.d_2.R(badgeBoxModifier, composer, setModifier)
            val badgeTextSize = j0.e_2.w(24)
            val badgeTextColor = palette.accentDeep
            val fontWeight = FontWeight.Bold
            // The glyph is a fixed one-character string drawn in palette.accentDeep at size 24
            // with the shared bold weight; no constructor value changes it.
            f3_2.b(
                "\uD55C",
                null,
                badgeTextColor,
                badgeTextSize,
                null,
                fontWeight,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199686,
                0,
                131026
            )
            composer.p(true)

            val summaryModifier = com.google.android.gms.internal.ads.e_2.e(modifier, 14f, composer)
            val summaryColumnPolicy = w.q_2.a(topArrangement, startAlignment, composer, 0)
            val summaryColumnHash = composer.P
            val summaryColumnLocals = composer.m()
            val summaryColumnModifier = b1.a_2.c(summaryModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(summaryColumnPolicy, composer, setMeasurePolicy)
            p0.d_2.R(summaryColumnLocals, composer, setLocals)
            if (composer.O || composer.G() != summaryColumnHash) {
                m4.c_2.t(summaryColumnHash, composer, summaryColumnHash, setCompositeHash)
            }
            p0.d_2.R(summaryColumnModifier, composer, setModifier)
            // Title style and colour both come through composer.k, from i4_2.a and m0.g0_2.a,
            // rather than from the palette used by the badge and percentage.
            val titleStyle = (composer.k(i4_2.a) as h4_2).h
            f3_2.b(
                "Overall Progress",
                null,
                (composer.k(m0.g0_2.a) as m0.e0_2).o,
                0L,
                null,
                fontWeight,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                titleStyle,
                composer,
                196614,
                0,
                65498
            )
            // barHeight is used twice: as the size of the spacer under the title and as the height
            // given to progressBar, so changing it moves both.
            val barHeight = 8f
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, barHeight), composer)

            val progressRowPolicy = w.b1_2.b(startArrangement, centerVertically, composer, 48)
            val progressRowHash = composer.P
            val progressRowLocals = composer.m()
            val progressRowModifier = b1.a_2.c(modifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(progressRowPolicy, composer, setMeasurePolicy)
            p0.d_2.R(progressRowLocals, composer, setLocals)
            if (composer.O || composer.G() != progressRowHash) {
                m4.c_2.t(progressRowHash, composer, progressRowHash, setCompositeHash)
            }
            p0.d_2.R(progressRowModifier, composer, setModifier)
            val barModifier = w.d1_2.a()
            val progressValue = progress
            QuizComponents.progressBar(progressValue, barModifier, barHeight, 0L, 0L, composer, 384, 24)
            w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, 10f), composer)
            // The percentage is truncated toward zero, not rounded. For example, 0.456 times 100
            // is 45.6, shown as 45, and 0.999 gives 99. Progress above 1 prints above 100, and NaN
            // becomes 0 under Kotlin's Float.toInt.
            val percentText = s4.a_2.j((progressValue * 100).toInt(), "%")
            val percentTextSize = j0.e_2.w(13)
            f3_2.b(
                percentText,
                null,
                palette.accentDeep,
                percentTextSize,
                null,
                fontWeight,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199680,
                0,
                131026
            )
            // The three true flags pair with the T() calls of the progress row, the summary column
            // and the header row, so the 18f spacer and the stats row after them sit directly in
            // the outer column.
            m4.c_2.A(composer, true, true, true)
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 18f), composer)

            // The other rows share startArrangement and centerVertically, but the stats row uses
            // w.i_2.f and b1.b_2.t, with 1.0f applied through b_2.b.
            val statsModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
            val statsRowPolicy = w.b1_2.b(w.i_2.f, b1.b_2.t, composer, 6)
            val statsRowHash = composer.P
            val statsRowLocals = composer.m()
            val statsRowModifier = b1.a_2.c(statsModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(statsRowPolicy, composer, setMeasurePolicy)
            p0.d_2.R(statsRowLocals, composer, setLocals)
            if (composer.O || composer.G() != statsRowHash) {
                m4.c_2.t(statsRowHash, composer, statsRowHash, setCompositeHash)
            }
            p0.d_2.R(statsRowModifier, composer, setModifier)
            // The four items appear in call order. lessonCount and completedCount are shown via
            // toString, so 12 appears as 12. streakDays and accuracyPercent are each passed to
            // s4.a_2.j with their unit string. Lessons passes 0L where the other three pass
            // palette.correct, palette.streakFlame or palette.premiumGold.
            QuizComponents.statItem(
                "Lessons",
                lessonCount.toString(),
                uc.a_2.x(),
                0L,
                null,
                composer,
                6,
                24
            )
            QuizComponents.statItem(
                "Completed",
                completedCount.toString(),
                s1.c_2.h(),
                palette.correct,
                null,
                composer,
                6,
                16
            )
            QuizComponents.statItem(
                "Streak",
                s4.a_2.j(streakDays, " d"),
                uc.a_2.w(),
                palette.streakFlame,
                null,
                composer,
                6,
                16
            )
            QuizComponents.statItem(
                "Accuracy",
                s4.a_2.j(accuracyPercent, "%"),
                j0.c_2.C(),
                palette.premiumGold,
                null,
                composer,
                6,
                16
            )
            // These two flags pair with the T() calls of the stats row and then the outer column,
            // the last of the six nodes.
            composer.p(true)
            composer.p(true)
        }
    }
}
