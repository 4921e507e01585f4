/*
 * Draws one lazy-list cell per call, and kind picks the cell. Kind 0 draws a NumberedItemRow with
 * a divider under all but the last entry. Any other kind draws a numbered square of the mock-test
 * navigator, coloured by whether its question is current or answered. quizState and onSelect
 * change meaning with kind: a List and a p0.u0_2 for kind 0, a MockPlayerUiState and an (Int) ->
 * Unit otherwise, and a mismatch throws on cast. Both branches share the dirty-mask early return
 * and keep their click lambda through Z().
 */
package app.ui.lambdas

import app.theme.BrandPalette
import app.theme.onAccentSoft
import com.ixsanor.journey.domain.models.MockQuestionType
import app.mockplayer.MockPlayerUiState
import app.mockplayer.PlayerItem
import kotlin.jvm.internal.Lambda
import m0.f3_2
import m0.i2_2
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight

/** Lazy list item content for numbered entries and the mock test question navigator. */
class QuizOptionContentLambda(
    val options: List<*>,
    val quizState: Any?,
    val colors: BrandPalette,
    val onSelect: Any?,
    val kind: Int,
) : Lambda<Unit>(4), (x.b_2, Int, p0.p_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: x.b_2, index: Int, composer: p0.p_2, changed: Int) {
        when (kind) {
            KIND_OPTION -> {
                var dirty = if (changed and 6 == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (dirty and 0x93 == 146 && composer.x()) {
                    composer.K()
                } else {
                    val entry = options[index] as NumberedItem
                    composer.P(1299827332)
                    val number = index + 1
                    // Only the index bits and composer.d(index) decide the rebuild here; onSelect
                    // is not part of the check.
                    val invalid = (dirty and 0x70 xor 0x30) > 32 && composer.d(index) || dirty and 0x30 == 32
                    var onEntryClick = composer.G()
                    if (invalid || onEntryClick === p0.l_2.a) {
                        onEntryClick = SelectIndexLambda(index, onSelect as p0.u0_2, 0)
                        composer.Z(onEntryClick)
                    }
                    NumberedItemRow(number, entry, onEntryClick as () -> Unit, composer, 0)
                    // Divider between entries, none after the last one.
                    if (index < (quizState as List<*>).size - 1) {
                        // With a list of size 3, dividers follow indexes 0 and 1 only, and an
                        // empty list gives -1 and no divider. The size comes from quizState, not
                        // options.
                        composer.P(1288859747)
                        i2_2.e(null, 0.0f, i1.u_2.b(colors.accentSoft, 0.5f), composer, 0, 3)
                    } else {
                        // An empty group with its own key keeps the P and p calls balanced, the
                        // same as in the divider case.
                        composer.P(1294490557)
                    }
                    composer.p(false)
                    // The first p(false) closed the divider or empty group; this one closes the
                    // group opened by P(1299827332).
                    composer.p(false)
                }
            }
            else -> {
                val onQuestionClick = onSelect as (Int) -> Unit
                var dirty = if (changed and 6 == 0) (if (composer.f(scope)) 4 else 2) or changed else changed
                if (changed and 0x30 == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (dirty and 0x93 == 146 && composer.x()) {
                    composer.K()
                } else {
                    val item = options[index] as PlayerItem
                    composer.P(777207548)
                    val state = quizState as MockPlayerUiState
                    val isCurrent = index == state.currentIndex
                    val question = item.question
                    val type = question.type
                    // when is an expression over the enum, so a new MockQuestionType stops
                    // compiling until it is handled here. A null or blank stored answer counts as
                    // unanswered, and speaking counts only when the id is in recorded.
                    val answered = when (type) {
                        MockQuestionType.MULTIPLE_CHOICE ->
                            state.mcqAnswers[question.id]?.isNotBlank() == true
                        MockQuestionType.WRITING_SHORT, MockQuestionType.WRITING_LONG ->
                            state.writingAnswers[question.id]?.isNotBlank() == true
                        MockQuestionType.SPEAKING_PROMPT ->
                            question.id in state.recorded
                    }
                    val palette = colors
                    // Current wins over answered, so a current, answered question gets accent.
                    // Other cells use cardSurface passed with 0.9f.
                    val bg = if (isCurrent) palette.accent else if (answered) palette.accentSoft else i1.u_2.b(palette.cardSurface, 0.9f)
                    val fg: Long
                    if (isCurrent) {
                        // Each colour case has its own group key. The first two close their group
                        // before assigning, and the third reads the colour scheme inside its
                        // group.
                        composer.P(-113466207)
                        composer.p(false)
                        fg = palette.accentDeep
                    } else if (answered) {
                        composer.P(-113464829)
                        composer.p(false)
                        fg = palette.onAccentSoft
                    } else {
                        composer.P(-113462871)
                        fg = (composer.k(m0.g0_2.a) as m0.e0_2).s
                        composer.p(false)
                    }
                    val cellSize = androidx.compose.foundation.layout.b_2.g(b1.l_2.a, 32f)
                    val corner = 10f
                    // Answered questions that are not current get an accent outline.
                    val outlined = answered && !isCurrent
                    // Border width is 1f with accent when outlined, and 0f with i1.u_2.h
                    // otherwise. The 10f corner is used for both the inner shape and the border.
                    val cellModifier = j0.a_2.j(
                        androidx.compose.foundation.a_2.b(n8.f_2.i(cellSize, c0.e_2.b(corner)), bg, i1.l0_2.a),
                        if (outlined) 1f else 0f,
                        if (outlined) palette.accent else i1.u_2.h,
                        c0.e_2.b(corner),
                    )
                    // Unlike kind 0, this branch also rebuilds when onQuestionClick changes;
                    // RowClickLambda gets kind 2.
                    val invalid = composer.f(onQuestionClick) or
                        ((dirty and 0x70 xor 0x30) > 32 && composer.d(index) || dirty and 0x30 == 32)
                    var onCellClick = composer.G()
                    if (invalid || onCellClick === p0.l_2.a) {
                        onCellClick = RowClickLambda(index, 2, onQuestionClick)
                        composer.Z(onCellClick)
                    }
                    val clickableModifier = androidx.compose.foundation.a_2.e(
                        cellModifier, false, null, null, onCellClick as () -> Unit, 7,
                    )
                    val boxPolicy = w.m_2.e(b1.b_2.e, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = b1.a_2.c(clickableModifier, composer)
                    val nodeFactory = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(boxPolicy, composer, a2.k_2.f)
                    p0.d_2.R(boxLocals, composer, a2.k_2.e)
                    val setHash = a2.k_2.g
                    if (composer.O || composer.G() != boxHash) {
                        m4.c_2.t(boxHash, composer, boxHash, setHash)
                    }
                    p0.d_2.R(boxMaterialized, composer, a2.k_2.d)
                    // The label is one-based, so index 0 shows 1.
                    f3_2.b(
                        (index + 1).toString(), null, fg, j0.e_2.w(12), null, FontWeight.Bold, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 199680, 0, 131026,
                    )
                    // Closes the cell box; the next call closes the group opened by P(777207548).
                    composer.p(true)
                    composer.p(false)
                }
            }
        }
    }

    /**
     * Only kind 0 is named; any other value takes the navigator branch.
     */
    companion object {
        const val KIND_OPTION = 0
    }
}
