/*
 * Draws the lesson screen body as a full-width column. The column holds a top bar, a progress
 * indicator, the lesson content text, a word list and the complete button. The top bar row nests a
 * back button, a title column with the title and subtitle, and a badge box. Four nodes are opened,
 * each by T() followed by l(nodeFactory) or c0(), and each is closed by one p(true) in reverse
 * nesting order. The progress lambda and the word-list lambda are stored through Z() and reused
 * until the values they capture change.
 */
package app.ui.lambdas

import app.theme.BrandPalette
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel
import components.PrimaryButton
import m0.f3_2
import m0.g2_2
import m0.h4_2
import m0.i2_2
import m0.i4_2
import m0.*
import p0.*
import androidx.compose.ui.text.font.FontWeight

/** Lesson screen body: top bar with progress, lesson text, word list and the complete button. */
class LessonCompleteContent(
    val lessonNumber: Int,
    val colors: BrandPalette,
    val lesson: Lesson,
    val words: List<*>,
    state: p0.u0_2,
    val bookmarkViewModel: BookmarkViewModel,
    val onComplete: () -> Unit,
    val onBack: () -> Unit,
) : (w.v0_2, p0.p_2, Int) -> Unit {

    /**
     * Stored for the word list: it is part of the list's change check and is captured by
     * WordListContentLambda whenever that lambda is rebuilt.
     */
    val state: p0.b2_2 = state

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: w.v0_2, composer: p0.p_2, changed: Int) {
        // When bits 6 of changed are unset, the mask gets bit 4 if composer.f(scope) is true and
        // bit 2 otherwise; otherwise changed is kept. Example: changed 16 with f false gives 18.
        val dirty = if (changed and 6 == 0) changed or (if (composer.f(scope)) 4 else 2) else changed
        // 0x13 keeps bits 1, 2 and 16, so only bit 2 plus bit 16 with bit 1 clear equals 18. The
        // 18 from the example qualifies if x() is true; with f true the mask is 20, and 20 and
        // 0x13 is 16, so the body runs.
        if (dirty and 0x13 == 18 && composer.x()) {
            composer.K()
            return
        }
        val baseModifier = b1.l_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.g(
            androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f), scope,
        )
        val verticalArrangement = w.i_2.c
        val horizontalAlignment = b1.b_2.w
        val columnPolicy = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val columnHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = b1.a_2.c(columnModifier, composer)
        val nodeFactory = a2.k_2.b
        // Same opening steps follow for the row, the title column and the badge box: T(), then
        // l(nodeFactory) when O is true or c0() otherwise, then the policy, locals, hash and
        // modifier setters.
        composer.T()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.c0()
        }
        val setMeasurePolicy = a2.k_2.f
        p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
        val setLocals = a2.k_2.e
        p0.d_2.R(columnLocals, composer, setLocals)
        val setHash = a2.k_2.g
        // The hash setter runs only when O is true or G() returns a value other than the hash read
        // before the node opened.
        if (composer.O || composer.G() != columnHash) {
            m4.c_2.t(columnHash, composer, columnHash, setHash)
        }
        val setModifier = a2.k_2.d
        p0.d_2.R(columnMaterialized, composer, setModifier)

        // Top bar row: back button, title column and badge.
        val topBarWidth = androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f)
        val barPadding = 8f
        val topBarModifier = androidx.compose.foundation.layout.a_2.i(topBarWidth, barPadding, barPadding)
        val centerVertically = b1.b_2.u
        val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
        val rowHash = composer.P
        val rowLocals = composer.m()
        val rowMaterialized = b1.a_2.c(topBarModifier, composer)
        composer.T()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.c0()
        }
        p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
        p0.d_2.R(rowLocals, composer, setLocals)
        if (composer.O || composer.G() != rowHash) {
            m4.c_2.t(rowHash, composer, rowHash, setHash)
        }
        p0.d_2.R(rowMaterialized, composer, setModifier)
        val palette = colors
        val backIcon = x0.f_2.c(-1006313445, PaletteContentLambda(palette, 10), composer)
        // onBack is passed straight to i2_2.f, with the icon built from PaletteContentLambda kind
        // 10 as its content.
        i2_2.f(onBack, null, false, null, backIcon, composer, 196608, 30)

        val titleColumnModifier = w.d1_2.a()
        val titlePolicy = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val titleHash = composer.P
        val titleLocals = composer.m()
        val titleMaterialized = b1.a_2.c(titleColumnModifier, composer)
        composer.T()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.c0()
        }
        p0.d_2.R(titlePolicy, composer, setMeasurePolicy)
        p0.d_2.R(titleLocals, composer, setLocals)
        if (composer.O || composer.G() != titleHash) {
            m4.c_2.t(titleHash, composer, titleHash, setHash)
        }
        p0.d_2.R(titleMaterialized, composer, setModifier)
        val currentLesson = lesson
        val title = currentLesson.title
        val titleStyle = (composer.k(i4_2.a) as h4_2).h
        val titleWeight = FontWeight.Bold
        val colorSchemeLocal = m0.g0_2.a
        f3_2.b(
            title, null, (composer.k(colorSchemeLocal) as m0.e0_2).o, 0L, null, titleWeight, 0L, null, null, 0L,
            0, false, 0, 0, titleStyle, composer, 196608, 0, 65498,
        )
        val wordList = words
        val count = wordList.size
        val number = lessonNumber
        // The total of 14 is a constant here and in the progress check. count comes from words,
        // not from the lesson, so lesson 3 with 12 words reads "Vocabulary · 3 of 14 · 12 words".
        val subtitle = "Vocabulary · $number of 14 · $count words"
        val subtitleSize = j0.e_2.w(11)
        f3_2.b(
            subtitle, null, (composer.k(colorSchemeLocal) as m0.e0_2).s, subtitleSize, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, composer, 3072, 0, 131058,
        )
        // Closes the title column.
        composer.p(true)

        val padding = 20f
        val badgeModifier = androidx.compose.foundation.a_2.b(
            n8.f_2.i(baseModifier, c0.e_2.b(padding)), palette.accentSoft, i1.l0_2.a,
        )
        val gap = 10f
        val small = 4f
        val badgePadded = androidx.compose.foundation.layout.a_2.i(badgeModifier, gap, small)
        val boxPolicy = w.m_2.e(b1.b_2.a, false)
        val boxHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = b1.a_2.c(badgePadded, composer)
        composer.T()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.c0()
        }
        p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
        p0.d_2.R(boxLocals, composer, setLocals)
        if (composer.O || composer.G() != boxHash) {
            m4.c_2.t(boxHash, composer, boxHash, setHash)
        }
        p0.d_2.R(boxMaterialized, composer, setModifier)
        f3_2.b(
            "\ud83d\udcda", null, 0L, j0.e_2.w(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            composer, 3078, 0, 131062,
        )
        composer.p(true)
        // Closes the top bar row; the call above closed the badge box.
        composer.p(true)

        // Progress through the 14 lessons.
        val progressChanged = composer.d(number) or composer.d(14)
        var progress = composer.G()
        val empty = p0.l_2.a
        // A new LessonProgressLambda(number, 3) is built and written with Z() only on a change or
        // when G() returns the sentinel p0.l_2.a by identity.
        if (progressChanged || progress === empty) {
            progress = LessonProgressLambda(number, 3)
            composer.Z(progress)
        }
        g2_2.c(
            progress as () -> Float,
            androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f), small),
            palette.accent, palette.accentSoft, 0, 0.0f, null, composer, 48, 112,
        )

        val content = currentLesson.content
        val contentSize = j0.e_2.w(13)
        val contentColor = (composer.k(colorSchemeLocal) as m0.e0_2).s
        val lineHeight = j0.e_2.w(18)
        f3_2.b(
            content, androidx.compose.foundation.layout.a_2.i(baseModifier, padding, gap), contentColor, contentSize,
            null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 3120, 6, 130032,
        )

        val listModifier = w.t_2.a(baseModifier, 1.0f)
        val listPadding = w.w0_2(padding, small, padding, small)
        // The five checks are chained with or, so each one runs. Any true result, or the sentinel,
        // rebuilds the list content from the current words, lesson, view model, palette and
        // bookmark state.
        val listChanged = composer.h(wordList) or composer.h(currentLesson)
        val bookmarkState = this.state
        val stateChanged = listChanged or composer.f(bookmarkState)
        val viewModel = bookmarkViewModel
        val invalid = stateChanged or composer.h(viewModel) or composer.f(palette)
        var listContent = composer.G()
        if (invalid || listContent === empty) {
            listContent = WordListContentLambda(wordList, currentLesson, viewModel, palette, bookmarkState)
            composer.Z(listContent)
        }
        j0.d_2.d(listModifier, null, listPadding, null, null, null, false, listContent as (Any?) -> Unit, composer, 384, 250)

        val buttonModifier = androidx.compose.foundation.layout.a_2.i(
            androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f), padding, 12f,
        )
        // onComplete goes straight to the button, so no stored lambda is needed for it.
        PrimaryButton("Complete Lesson \ud83c\udf38", onComplete, buttonModifier, null, null, false, composer, 390, 56)
        // Closes the outer column. It must stay last so that every node opened in this body is
        // closed.
        composer.p(true)
    }
}
