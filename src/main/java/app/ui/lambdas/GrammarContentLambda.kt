/*
 * Emits one of four sections of a grammar pattern into the composer passed to invoke, with kind
 * choosing which: 0 and 1 show the pattern's structure and explanation as a single text call each,
 * 2 builds a column with one GrammarExampleCard per example, and any other kind builds a column of
 * rows, each a warning marker followed by one warning line. Every branch first tests changed and
 * composer.x() and calls composer.K() instead of emitting when both tests pass, then returns Unit.
 */
package app.ui.lambdas

import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import m0.*
import p0.*

/** Composable content for one section of a [GrammarPattern], selected by [kind]. */
class GrammarContentLambda(private val pattern: GrammarPattern, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composerValue: Any?, changed: Any?): Any? = when (kind) {
        0 -> {
            val composer = composerValue as p0.p_2
            // Only the two lowest bits of changed are tested. For changed = 6, 6 and 3 is 2, so
            // emission is bypassed if composer.x() also returns true. For changed = 1 the result
            // is 1, and the text is always emitted.
            if (((changed as Int) and 3) == 2 && composer.x()) {
                composer.K()
            } else {
                val fontSize = j0.e_2.w(14)
                // The third argument is field o of the m0.e0_2 value that composer.k returns for
                // m0.g0_2.a, read again on every pass. The two sized arguments are 14 and 22,
                // where the warning lines use 13 and 19.
                f3_2.b(pattern.structure, null, (composer.k(m0.g0_2.a) as m0.e0_2).o, fontSize, null, null, 0L, null, null, j0.e_2.w(22), 0, false, 0, 0, null, composer, 3072, 6, 130034)
            }
            Unit
        }
        // Identical to kind 0 except that pattern.explanation is shown.
        1 -> {
            val composer = composerValue as p0.p_2
            if (((changed as Int) and 3) == 2 && composer.x()) {
                composer.K()
            } else {
                val fontSize = j0.e_2.w(14)
                f3_2.b(pattern.explanation, null, (composer.k(m0.g0_2.a) as m0.e0_2).o, fontSize, null, null, 0L, null, null, j0.e_2.w(22), 0, false, 0, 0, null, composer, 3072, 6, 130034)
            }
            Unit
        }
        2 -> {
            val composer = composerValue as p0.p_2
            if (((changed as Int) and 3) == 2 && composer.x()) {
                composer.K()
            } else {
                // Column holding one card per example.
                val measurePolicy = w.q_2.a(w.i_2.g(10), b1.b_2.w, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val modifier = b1.a_2.c(b1.l_2.a, composer)
                val constructor = a2.k_2.b
                // Node setup runs in a fixed order. First T(), then l(constructor) when composer.O
                // is true or c0() otherwise. Then the measure policy, local map, key hash and
                // modifier are each written to their own a2.k_2 target. The warning rows repeat
                // the same sequence.
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                p0.d_2.R(measurePolicy, composer, a2.k_2.f)
                p0.d_2.R(localMap, composer, a2.k_2.e)
                val setCompositeKeyHash = a2.k_2.g
                // The key hash is written when composer.O is true or when composer.G() no longer
                // equals the hash captured above. With an unchanged hash and O false, the call is
                // skipped.
                if (composer.O || composer.G() != compositeKeyHash) {
                    m4.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                p0.d_2.R(modifier, composer, a2.k_2.d)
                // This fixed integer is matched by composer.p(false) after the loop, and the node
                // opened above is then closed by composer.p(true). These calls must stay paired
                // and in this order.
                composer.P(544333257)
                // An empty examples list still emits the column, just with no children.
                for (example in pattern.examples) {
                    GrammarExampleCard(example, composer, 0)
                }
                composer.p(false)
                composer.p(true)
            }
            Unit
        }
        else -> {
            val composer = composerValue as p0.p_2
            if (((changed as Int) and 3) == 2 && composer.x()) {
                composer.K()
            } else {
                // Column holding one row per warning.
                val measurePolicy = w.q_2.a(w.i_2.g(8), b1.b_2.w, composer, 6)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val emptyModifier = b1.l_2.a
                val modifier = b1.a_2.c(emptyModifier, composer)
                val constructor = a2.k_2.b
                composer.T()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.c0()
                }
                p0.d_2.R(measurePolicy, composer, a2.k_2.f)
                p0.d_2.R(localMap, composer, a2.k_2.e)
                val setCompositeKeyHash = a2.k_2.g
                if (composer.O || composer.G() != compositeKeyHash) {
                    m4.c_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                p0.d_2.R(modifier, composer, a2.k_2.d)
                composer.P(-746058430)
                // Each warning opens its own row node inside the column and closes it with
                // composer.p(true) before the next iteration, so rows never nest. An empty
                // warnings list leaves an empty column.
                for (line in pattern.warnings) {
                    val rowPolicy = w.b1_2.b(w.i_2.a, b1.b_2.t, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    // Each row starts from emptyModifier, the same base the column modifier was
                    // built from.
                    val rowModifier = b1.a_2.c(emptyModifier, composer)
                    val rowConstructor = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(rowConstructor)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(rowPolicy, composer, a2.k_2.f)
                    p0.d_2.R(rowLocalMap, composer, a2.k_2.e)
                    val setRowKeyHash = a2.k_2.g
                    if (composer.O || composer.G() != rowKeyHash) {
                        m4.c_2.t(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                    }
                    p0.d_2.R(rowModifier, composer, a2.k_2.d)
                    // The warning marker is its own text call at size 13, placed before the
                    // warning line inside the same row.
                    f3_2.b("⚠️ ", null, 0L, j0.e_2.w(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062)
                    val fontSize = j0.e_2.w(13)
                    f3_2.b(line, null, (composer.k(m0.g0_2.a) as m0.e0_2).o, fontSize, null, null, 0L, null, null, j0.e_2.w(19), 0, false, 0, 0, null, composer, 3072, 6, 130034)
                    composer.p(true)
                }
                composer.p(false)
                composer.p(true)
            }
            Unit
        }
    }
}
