/*
 * Serves as a two-argument function object that does one of two jobs, chosen once by the
 * constructor through the variant field. Variant 0 lays out a column with a row holding a small
 * emoji text, a gap and the bold title. A 14-unit gap follows, then the stored content is invoked
 * with the same composer. Variant 1 passes the title and content straight to SectionCard. The
 * fields are set only in the constructors, so one instance always behaves the same way.
 */
package app.notes.ui

import j2.j0_2
import m0.e0_2
import m0.f3_2
import m0.g0_2
import m0.h4_2
import m0.i4_2
import w.b1_2
import w.c1_2
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.internal.ComposableLambda

class HeaderSection : (Any?, Any?) -> Any? {
    /**
     * 0 comes from the (content, title) constructor and 1 from the (title, content, marker) one.
     * Any other value would fall into the SectionCard branch.
     */
    @JvmField val variant: Int
    @JvmField val title: String
    @JvmField val content: ComposableLambda

    // The int argument only tells this constructor apart; it always selects the delegating variant.
    constructor(title: String, content: ComposableLambda, marker: Int) {
        variant = 1
        this.title = title
        this.content = content
    }

    constructor(content: ComposableLambda, title: String) {
        variant = 0
        this.content = content
        this.title = title
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as p0.p_2
                // Only the low two bits are tested. Changed 2 skips the layout when composer.x()
                // agrees, and changed 0 or 3 always lays it out.
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnKey = composer.P
                    val columnLocals = composer.m()
                    val companion = b1.l_2.a
                    val columnModifier = b1.a_2.c(companion, composer)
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
                    val centerVertically = b1.b_2.u
                    val rowPolicy: c1_2 = b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowKey = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(companion, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(rowLocals, composer, setLocals)
                    if (composer.O || composer.G() != rowKey) {
                        m4.c_2.t(rowKey, composer, rowKey, setKeyHash)
                    }
                    p0.d_2.R(rowModifier, composer, setModifier)
                    f3_2.b(
                        "\ud83c\udf38", null, 0L, j0.e_2.w(14), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131062
                    )
                    w.b_2.a(androidx.compose.foundation.layout.b_2.j(companion, 8f), composer)
                    val titleStyle: j0_2 = (composer.k(i4_2.a) as h4_2).h
                    val semiBold = FontWeight.Bold
                    val titleColor = (composer.k(g0_2.a) as e0_2).o
                    f3_2.b(
                        title, null, titleColor, 0L, null, semiBold, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                        65498
                    )
                    // This closes the title row, so the 14-unit gap and the content are placed in
                    // the outer column below it.
                    composer.p(true)
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(companion, 14f), composer)
                    val noChanges: Int = 0
                    // The content receives 0 as its changed flags, so it gets no skip hints from
                    // this caller. The following composer.p(true) closes the outer column after
                    // it.
                    content.invoke(composer, noChanges)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as p0.p_2
                // The flags for SectionCard come from p0.d_2.V(55), not from changedArg, which
                // this branch ignores.
                val changedFlags = p0.d_2.V(55)
                SectionCard(title, content, composer, changedFlags)
                return Unit
            }
        }
    }
}
