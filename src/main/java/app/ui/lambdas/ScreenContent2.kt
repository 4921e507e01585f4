/*
 * Draws many small pieces of screen content through one two-argument function object: invoke
 * switches on variant and either draws inline or hands off to one of five private slot methods.
 * Every path casts its arguments to a p0.p_2 composer and an Int mask, and every path returns
 * Unit. The only per-instance state is the palette and variant fixed at construction. Accent, fill
 * and gradient colors are read from palette on each call, and vector icons are kept in static
 * fields of j0 holder classes after their first build. Variants 17 and 18 nest variants 15 and 16
 * by building new instances with the same palette and passing them to QuizComponents.sectionCard.
 * In every slot each composer.T() is later matched by a composer.p(true) and each keyed
 * composer.P(key) by a composer.p(false), innermost first.
 */
package app.ui.lambdas

import app.theme.BrandPalette
import app.quiz.QuizComponents
import app.premium.premiumFeatures
import m0.f3_2
import m0.h4_2
import m0.i4_2
import p0.c2
import p0.*
import m0.*
import app.mocktest.ui.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.CircleShape

/**
 * Composable content slots for several screens; [variant] selects which one is drawn.
 */
class ScreenContent2(@JvmField val palette: BrandPalette, @JvmField val variant: Int) : (Any?, Any?) -> Any? {

    /**
     * Content of variant 15, which variant 17 wraps in a section card. It draws a title, a thin
     * spacer and six feature tiles. Like every slot in this class it takes the composer and an Int
     * mask and returns Unit on every path.
     */
    private fun whatsInsideCard(composerArg: Any?, changedArg: Any?): Any? {
        // Every slot begins with these two casts. A composer that is not a p0.p_2, or a mask that
        // is null or not an Int, throws before anything is drawn.
        val composer = composerArg as p0.p_2
        // Only the two low bits of the mask are tested, and because && short-circuits,
        // composer.x() is called only when they equal 2. A mask of 6 gives 6 and 3 = 2, so x()
        // decides. Masks 0, 1 and 3 give 0, 1 and 3, so they always take the else branch and draw.
        if (((changedArg as Int) and 3) == 2 && composer.x()) {
            // On this branch only K() runs, so none of the title, spacer or tiles below are
            // emitted on this call.
            composer.K()
        } else {
            // Column: title, divider and a grid of feature tiles
            val columnPolicy = w.q_2.a(w.i_2.g(10f), b1.b_2.w, composer, 6)
            // composer.P is read here, before T() below, and later compared with composer.G(). The
            // same read-before-T order repeats for every node in the class.
            val columnHash = composer.P
            val columnLocals = composer.m()
            // b1.l_2.a is the base value that every size and spacer call in this method starts
            // from.
            val modifier = b1.l_2.a
            val columnModifier = b1.a_2.c(modifier, composer)
            val columnFactory = a2.k_2.b
            // T() opens the column node. It is matched by the p(true) at the very end of the else
            // branch, after the tile rows are matched.
            composer.T()
            // composer.O picks between composer.l with the factory and composer.c0(). Exactly one
            // of the two runs per node, and the same choice appears before every node in the
            // class.
            if (composer.O) {
                composer.l(columnFactory)
            } else {
                composer.c0()
            }
            // The R calls pass the policy, the composer.m() value and the modifier to the a2.k_2
            // fields f, e and d, with the hash step in between. The policy goes first and the
            // modifier last here and in every other node.
            p0.d_2.R(columnPolicy, composer, a2.k_2.f)
            p0.d_2.R(columnLocals, composer, a2.k_2.e)
            val setColumnHash = a2.k_2.g
            // m4.c_2.t runs when composer.O is true or when composer.G() differs from the hash
            // read before T(). If O is false and the two values match, the call is skipped.
            if (composer.O || composer.G() != columnHash) {
                m4.c_2.t(columnHash, composer, columnHash, setColumnHash)
            }
            p0.d_2.R(columnModifier, composer, a2.k_2.d)
            // The title size 13 goes through j0.e_2.w, the same call the other fixed-size titles
            // in the class use.
            val titleSize = j0.e_2.w(13)
            val titleWeight = FontWeight.Bold
            // The title color is the o field of the m0.e0_2 value that composer.k returns for
            // m0.g0_2.a. A lookup that yields any other type fails the cast.
            f3_2.b("What's Inside", null, (composer.k(m0.g0_2.a) as m0.e0_2).o, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 199686, 0, 131026)
            // A single spacer sits between the title and the rows, built from the base value with
            // 2.
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, 2f), composer)
            // Icons are built once and cached in their static fields
            var school = j0.a_2.f
            // Each holder field is checked for null, built only when empty and stored back, so
            // later calls reuse the stored value. Across this method and learningPathCard the nine
            // cached icons use nine distinct fields; School uses j0.a_2.f while Edit uses
            // j0.a_2.e. If two icons pointed at one field, both would show whichever was stored
            // first.
            if (school == null) {
                // The builder gets the name string and four 24 values. The path below is handed to
                // it with the fill through o1.e_2.a, and builder.b() gives the value that is
                // stored and later cast to o1.f_2 in the tile loop.
                val builder = o1.e_2("Outlined.School", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = o1.i0.a
                val fill = i1.s0_2(i1.u_2.b)
                val path = o1.g_2(0)
                path.i(12.0f, 3.0f)
                path.g(1.0f, 9.0f)
                path.h(4.0f, 2.18f)
                path.n(6.0f)
                path.g(12.0f, 21.0f)
                path.h(7.0f, -3.82f)
                path.n(-6.0f)
                path.h(2.0f, -1.09f)
                path.g(21.0f, 17.0f)
                path.f(2.0f)
                path.g(23.0f, 9.0f)
                path.g(12.0f, 3.0f)
                path.b()
                path.i(18.82f, 9.0f)
                path.g(12.0f, 12.72f)
                path.g(5.18f, 9.0f)
                path.g(12.0f, 5.28f)
                path.g(18.82f, 9.0f)
                path.b()
                path.i(17.0f, 15.99f)
                path.h(-5.0f, 2.73f)
                path.h(-5.0f, -2.73f)
                path.n(-3.72f)
                path.g(12.0f, 15.0f)
                path.h(5.0f, -2.73f)
                path.n(3.72f)
                path.b()
                o1.e_2.a(builder, path.a, fill)
                school = builder.b()
                // Once this field is set, the null check above fails on later calls and the whole
                // path build is skipped.
                j0.a_2.f = school
            }
            // The on-screen order Lessons, Practice, Review, Writing, Listening, Quizzes comes
            // from the array indices 0 to 5 below. It does not depend on the order in which these
            // pairs are built.
            val lessonsTile = Pair(school, "Lessons")
            var bolt = j0.f_2.e
            if (bolt == null) {
                val builder = o1.e_2("Outlined.Bolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = o1.i0.a
                val fill = i1.s0_2(i1.u_2.b)
                val path = o1.g_2(0)
                path.i(11.0f, 21.0f)
                path.f(-1.0f)
                path.h(1.0f, -7.0f)
                path.e(7.5f)
                path.d(-0.88f, 0.0f, -0.33f, -0.75f, -0.31f, -0.78f)
                path.c(8.48f, 10.94f, 10.42f, 7.54f, 13.01f, 3.0f)
                path.f(1.0f)
                path.h(-1.0f, 7.0f)
                path.f(3.51f)
                path.d(0.4f, 0.0f, 0.62f, 0.19f, 0.4f, 0.66f)
                path.c(12.97f, 17.55f, 11.0f, 21.0f, 11.0f, 21.0f)
                path.b()
                o1.e_2.a(builder, path.a, fill)
                bolt = builder.b()
                j0.f_2.e = bolt
            }
            val practiceTile = Pair(bolt, "Practice")
            // Autorenew lives in j0.d_2.e, while Translate in learningPathCard uses j0.d_2.g, so
            // the two never share a field.
            var autorenew = j0.d_2.e
            if (autorenew == null) {
                val builder = o1.e_2("Outlined.Autorenew", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = o1.i0.a
                val fill = i1.s0_2(i1.u_2.b)
                val path = o1.g_2(0)
                path.i(12.0f, 6.0f)
                path.n(3.0f)
                path.h(4.0f, -4.0f)
                path.h(-4.0f, -4.0f)
                path.n(3.0f)
                path.d(-4.42f, 0.0f, -8.0f, 3.58f, -8.0f, 8.0f)
                path.d(0.0f, 1.57f, 0.46f, 3.03f, 1.24f, 4.26f)
                path.g(6.7f, 14.8f)
                path.d(-0.45f, -0.83f, -0.7f, -1.79f, -0.7f, -2.8f)
                path.d(0.0f, -3.31f, 2.69f, -6.0f, 6.0f, -6.0f)
                path.b()
                path.i(18.76f, 7.74f)
                path.g(17.3f, 9.2f)
                path.d(0.44f, 0.84f, 0.7f, 1.79f, 0.7f, 2.8f)
                path.d(0.0f, 3.31f, -2.69f, 6.0f, -6.0f, 6.0f)
                path.n(-3.0f)
                path.h(-4.0f, 4.0f)
                path.h(4.0f, 4.0f)
                path.n(-3.0f)
                path.d(4.42f, 0.0f, 8.0f, -3.58f, 8.0f, -8.0f)
                path.d(0.0f, -1.57f, -0.46f, -3.03f, -1.24f, -4.26f)
                path.b()
                o1.e_2.a(builder, path.a, fill)
                autorenew = builder.b()
                j0.d_2.e = autorenew
            }
            val reviewTile = Pair(autorenew, "Review")
            // Edit shares the j0.a_2 holder with School, but in field e rather than f.
            var edit = j0.a_2.e
            if (edit == null) {
                val builder = o1.e_2("Outlined.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = o1.i0.a
                val fill = i1.s0_2(i1.u_2.b)
                val path = o1.g_2(0)
                path.i(14.06f, 9.02f)
                path.h(0.92f, 0.92f)
                path.g(5.92f, 19.0f)
                path.g(5.0f, 19.0f)
                path.n(-0.92f)
                path.h(9.06f, -9.06f)
                path.i(17.66f, 3.0f)
                path.d(-0.25f, 0.0f, -0.51f, 0.1f, -0.7f, 0.29f)
                path.h(-1.83f, 1.83f)
                path.h(3.75f, 3.75f)
                path.h(1.83f, -1.83f)
                path.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                path.h(-2.34f, -2.34f)
                path.d(-0.2f, -0.2f, -0.45f, -0.29f, -0.71f, -0.29f)
                path.b()
                path.i(14.06f, 6.19f)
                path.g(3.0f, 17.25f)
                path.g(3.0f, 21.0f)
                path.f(3.75f)
                path.g(17.81f, 9.94f)
                path.h(-3.75f, -3.75f)
                path.b()
                o1.e_2.a(builder, path.a, fill)
                edit = builder.b()
                j0.a_2.e = edit
            }
            val writingTile = Pair(edit, "Writing")
            // Headphones uses j0.b_2.e, and Spellcheck in learningPathCard uses j0.b_2.f on the
            // same holder.
            var headphones = j0.b_2.e
            if (headphones == null) {
                val builder = o1.e_2("Outlined.Headphones", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = o1.i0.a
                val fill = i1.s0_2(i1.u_2.b)
                // This path is created from e_2.q with the start point 12, 3. The other icons
                // instead use o1.g_2(0) followed by a path.i call; the steps that follow use the
                // same calls.
                val path = com.google.android.gms.internal.ads.e_2.q(12.0f, 3.0f)
                path.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                path.n(7.0f)
                path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.f(4.0f)
                path.n(-8.0f)
                path.e(5.0f)
                path.n(-1.0f)
                path.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                path.k(7.0f, 3.13f, 7.0f, 7.0f)
                path.n(1.0f)
                path.f(-4.0f)
                path.n(8.0f)
                path.f(4.0f)
                path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.n(-7.0f)
                path.c(21.0f, 7.03f, 16.97f, 3.0f, 12.0f, 3.0f)
                path.b()
                path.i(7.0f, 15.0f)
                path.n(4.0f)
                path.e(5.0f)
                path.n(-4.0f)
                path.e(7.0f)
                path.b()
                path.i(19.0f, 19.0f)
                path.f(-2.0f)
                path.n(-4.0f)
                path.f(2.0f)
                path.m(19.0f)
                path.b()
                o1.e_2.a(builder, path.a, fill)
                headphones = builder.b()
                j0.b_2.e = headphones
            }
            val listeningTile = Pair(headphones, "Listening")
            // Quizzes is the last icon built. Its Pair is made after the array is allocated, yet
            // it still lands at index 5 like the others.
            var quiz = j0.g_2.f
            if (quiz == null) {
                val builder = o1.e_2("Outlined.Quiz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = o1.i0.a
                val fill = i1.s0_2(i1.u_2.b)
                val path = o1.g_2(0)
                path.i(4.0f, 6.0f)
                path.e(2.0f)
                path.n(14.0f)
                path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.f(14.0f)
                path.n(-2.0f)
                path.e(4.0f)
                path.m(6.0f)
                path.b()
                path.i(20.0f, 2.0f)
                path.e(8.0f)
                path.c(6.9f, 2.0f, 6.0f, 2.9f, 6.0f, 4.0f)
                path.n(12.0f)
                path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.f(12.0f)
                path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.m(4.0f)
                path.c(22.0f, 2.9f, 21.1f, 2.0f, 20.0f, 2.0f)
                path.b()
                path.i(20.0f, 16.0f)
                path.e(8.0f)
                path.m(4.0f)
                path.f(12.0f)
                path.m(16.0f)
                path.b()
                path.i(13.51f, 10.16f)
                path.d(0.41f, -0.73f, 1.18f, -1.16f, 1.63f, -1.8f)
                path.d(0.48f, -0.68f, 0.21f, -1.94f, -1.14f, -1.94f)
                path.d(-0.88f, 0.0f, -1.32f, 0.67f, -1.5f, 1.23f)
                path.h(-1.37f, -0.57f)
                path.c(11.51f, 5.96f, 12.52f, 5.0f, 13.99f, 5.0f)
                path.d(1.23f, 0.0f, 2.08f, 0.56f, 2.51f, 1.26f)
                path.d(0.37f, 0.6f, 0.58f, 1.73f, 0.01f, 2.57f)
                path.d(-0.63f, 0.93f, -1.23f, 1.21f, -1.56f, 1.81f)
                path.d(-0.13f, 0.24f, -0.18f, 0.4f, -0.18f, 1.18f)
                path.f(-1.52f)
                path.c(13.26f, 11.41f, 13.19f, 10.74f, 13.51f, 10.16f)
                path.b()
                path.i(12.95f, 13.95f)
                path.d(0.0f, -0.59f, 0.47f, -1.04f, 1.05f, -1.04f)
                path.d(0.59f, 0.0f, 1.04f, 0.45f, 1.04f, 1.04f)
                path.d(0.0f, 0.58f, -0.44f, 1.05f, -1.04f, 1.05f)
                path.c(13.42f, 15.0f, 12.95f, 14.53f, 12.95f, 13.95f)
                path.b()
                o1.e_2.a(builder, path.a, fill)
                quiz = builder.b()
                j0.g_2.f = quiz
            }
            // The array holds exactly six tiles, and every index is filled before the array is
            // spread into the list. An unfilled slot would stay null and fail the cast to Pair
            // in the tile loop.
            val tiles = arrayOfNulls<Pair<*, *>>(6)
            val quizzesTile = Pair(quiz, "Quizzes")
            tiles[0] = lessonsTile
            tiles[1] = practiceTile
            tiles[2] = reviewTile
            tiles[3] = writingTile
            tiles[4] = listeningTile
            tiles[5] = quizzesTile
            // listOf with the spread operator copies the six entries into a new list, so tileList
            // no longer depends on the array.
            val tileList = listOf(*tiles)
            // composer.P(1467024507) is matched by the composer.p(false) after the row loop, just
            // before the column's p(true).
            composer.P(1467024507)
            // Three tiles per row
            val rows = tileList.windowed(3, 3, true)
            // windowed(3, 3, true) uses step 3 and allows partial windows, so six tiles become two
            // rows: indices 0 to 2 and 3 to 5. Seven tiles would give three rows, the last holding
            // one tile. Zero tiles would give no rows, leaving only the title and spacer.
            val rowCount = rows.size
            var rowIndex = 0
            // rowCount is read once before the loop. rows is a local list that nothing inside the
            // loop changes.
            while (rowIndex < rowCount) {
                // Each row is cast to List<*> and each of its items to Pair. An element of any
                // other type fails with ClassCastException.
                val rowItem = rows.get(rowIndex)
                // The index is advanced right after the row is read, and the body below makes no
                // further use of rowIndex.
                rowIndex++
                val row = rowItem as List<*>
                // Each row starts from the base value with 1.0 passed to b_2.b. Its policy gets
                // spacing 8 through w.i_2.g, together with b1.b_2.t.
                val rowWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                val rowPolicy = w.b1_2.b(w.i_2.g(8f), b1.b_2.t, composer, 6)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = b1.a_2.c(rowWidth, composer)
                val rowFactory = a2.k_2.b
                composer.T()
                if (composer.O) {
                    composer.l(rowFactory)
                } else {
                    composer.c0()
                }
                p0.d_2.R(rowPolicy, composer, a2.k_2.f)
                p0.d_2.R(rowLocals, composer, a2.k_2.e)
                val setRowHash = a2.k_2.g
                if (composer.O || composer.G() != rowHash) {
                    m4.c_2.t(rowHash, composer, rowHash, setRowHash)
                }
                p0.d_2.R(rowModifier, composer, a2.k_2.d)
                // A second keyed call wraps the tiles of each row. Its p(false) comes after the
                // tile loop and before the row's p(true).
                composer.P(-31150933)
                // windowed with partial windows never yields an empty window, so every row drawn
                // here holds one to three tiles.
                for (item in row) {
                    // These casts expect first to hold the icon and second the label, in the order each Pair
                    // was built above. Swapping those constructor arguments makes the casts throw.
                    val tile = item as Pair<*, *>
                    val icon = tile.first as o1.f_2
                    val label = tile.second as String
                    // Each tile starts from w.d1_2.a() instead of the base value. It then applies
                    // n8.f_2.i with c0.e_2.b(14f), the cardBackground fill through foundation
                    // a_2.b, and finally layout a_2.j with 0, 12 and mask 1.
                    val clipped = n8.f_2.i(w.d1_2.a(), c0.e_2.b(14f))
                    // palette is read into a local once per tile. Both the tile fill and the icon
                    // tint below come from this read.
                    val colors = palette
                    val tileModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(clipped, colors.cardBackground,
                            i1.l0_2.a), 0.0f, 12f, 1)
                    val center = b1.b_2.x
                    // Tile contents use w.i_2.c and b1.b_2.x with 48 as the mask, where the outer
                    // column passes 6.
                    val tilePolicy = w.q_2.a(w.i_2.c, center, composer, 48)
                    val tileHash = composer.P
                    val tileLocals = composer.m()
                    val tileMaterialized = b1.a_2.c(tileModifier, composer)
                    val tileFactory = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(tileFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(tilePolicy, composer, a2.k_2.f)
                    p0.d_2.R(tileLocals, composer, a2.k_2.e)
                    val setTileHash = a2.k_2.g
                    if (composer.O || composer.G() != tileHash) {
                        m4.c_2.t(tileHash, composer, tileHash, setTileHash)
                    }
                    p0.d_2.R(tileMaterialized, composer, a2.k_2.d)
                    val tint = colors.accent
                    // The icon comes from the tile's first part and is tinted accent. The 24
                    // passed to b_2.g equals the 24 values each icon was built with.
                    m0.h1_2.b(icon, null, androidx.compose.foundation.layout.b_2.g(modifier, 24f), tint, composer, 432, 0)
                    // The label's size comes from m4.c_2.e, which also takes the base value, 4 and
                    // the composer. The title's size instead comes from j0.e_2.w(13).
                    val labelSize = m4.c_2.e(modifier, 4f, composer, 11)
                    val labelWeight = FontWeight.SemiBold
                    f3_2.b(label, null, (composer.k(m0.g0_2.a) as m0.e0_2).o, labelSize, null, labelWeight, 0L, null, null, 0L, 0, false, 1, 0,
                            null, composer, 199680, 3072, 122834)
                    // This p(true) matches the tile's T() once per pass of the inner loop, six
                    // times in all across both rows.
                    composer.p(true)
                }
                // p(false) matches the keyed call made before the tile loop, and the p(true) on
                // the next line matches the row's T().
                composer.p(false)
                composer.p(true)
            }
            // After all rows, p(false) matches the keyed call before the row loop and p(true)
            // matches the column's T(). They come in reverse of the order those calls were made.
            composer.p(false)
            composer.p(true)
        }
        // Every path, including the K() branch, reaches this return of Unit.
        return Unit
    }

    /**
     * Draws a titled column of four learning steps. Each step is a row with an icon, a title and a
     * round status dot whose color and mark follow a fixed done flag. Variant 16 returns this
     * directly, and variant 18 wraps it in a section card.
     */
    private fun learningPathCard(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.p_2
        // The mask test works as in every slot: low bits equal to 2 plus x() returning true means
        // only K() runs.
        if (((changedArg as Int) and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            // spacing 10 serves three roles in this method: the column gap through w.i_2.g, the
            // second value passed with rowInset to layout a_2.i for each row, and the spacer after
            // each icon. Changing it changes all three.
            val spacing = 10f
            val columnPolicy = w.q_2.a(w.i_2.g(spacing), b1.b_2.w, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val modifier = b1.l_2.a
            val columnModifier = b1.a_2.c(modifier, composer)
            val columnFactory = a2.k_2.b
            composer.T()
            if (composer.O) {
                composer.l(columnFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(columnPolicy, composer, a2.k_2.f)
            p0.d_2.R(columnLocals, composer, a2.k_2.e)
            val setColumnHash = a2.k_2.g
            if (composer.O || composer.G() != columnHash) {
                m4.c_2.t(columnHash, composer, columnHash, setColumnHash)
            }
            p0.d_2.R(columnModifier, composer, a2.k_2.d)
            val titleSize = j0.e_2.w(13)
            val titleWeight = FontWeight.Bold
            f3_2.b("Your Learning Path", null, (composer.k(m0.g0_2.a) as m0.e0_2).o, titleSize, null, titleWeight, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 199686, 0, 131026)
            // The keyed call with -223180918 is matched by the p(false) after the step loop. The
            // icon builds below run after it.
            composer.P(-223180918)
            // Translate, Spellcheck and ChatBubbleOutline are cached in holder fields as in
            // whatsInsideCard. The Vocabulary icon instead comes straight from j0.e_2.u(), with no
            // null check in this method.
            var translate = j0.d_2.g
            if (translate == null) {
                val builder = o1.e_2("Outlined.Translate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = o1.i0.a
                val black = i1.u_2.b
                val fill = i1.s0_2(black)
                val path = o1.g_2(0)
                path.i(12.87f, 15.07f)
                path.h(-2.54f, -2.51f)
                path.h(0.03f, -0.03f)
                path.d(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f)
                path.g(17.0f, 6.0f)
                path.g(17.0f, 4.0f)
                path.f(-7.0f)
                path.g(10.0f, 2.0f)
                path.g(8.0f, 2.0f)
                path.n(2.0f)
                path.g(1.0f, 4.0f)
                path.n(1.99f)
                path.f(11.17f)
                path.c(11.5f, 7.92f, 10.44f, 9.75f, 9.0f, 11.35f)
                path.c(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8.0f)
                path.f(-2.0f)
                path.d(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f)
                path.h(-5.09f, 5.02f)
                path.g(4.0f, 19.0f)
                path.h(5.0f, -5.0f)
                path.h(3.11f, 3.11f)
                path.h(0.76f, -2.04f)
                path.b()
                path.i(18.5f, 10.0f)
                path.f(-2.0f)
                path.g(12.0f, 22.0f)
                path.f(2.0f)
                path.h(1.12f, -3.0f)
                path.f(4.75f)
                path.g(21.0f, 22.0f)
                path.f(2.0f)
                path.h(-4.5f, -12.0f)
                path.b()
                path.i(15.88f, 17.0f)
                path.h(1.62f, -4.33f)
                path.g(19.12f, 17.0f)
                path.f(-3.24f)
                path.b()
                o1.e_2.a(builder, path.a, fill)
                translate = builder.b()
                j0.d_2.g = translate
            }
            // The done flags are constants: the first two steps are always shown as completed and
            // the last two as pending, and no argument to this method changes them.
            val completed = true
            val hangulStep = Triple(translate, "Hangul Basics", completed)
            val vocabularyIcon = j0.e_2.u()
            val vocabularyStep = Triple(vocabularyIcon, "Vocabulary", completed)
            var spellcheck = j0.b_2.f
            if (spellcheck == null) {
                val builder = o1.e_2("Outlined.Spellcheck", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = o1.i0.a
                val black = i1.u_2.b
                val fill = i1.s0_2(black)
                val path = o1.g_2(0)
                path.i(12.45f, 16.0f)
                path.f(2.09f)
                path.g(9.43f, 3.0f)
                path.g(7.57f, 3.0f)
                path.g(2.46f, 16.0f)
                path.f(2.09f)
                path.h(1.12f, -3.0f)
                path.f(5.64f)
                path.h(1.14f, 3.0f)
                path.b()
                path.i(6.43f, 11.0f)
                path.g(8.5f, 5.48f)
                path.g(10.57f, 11.0f)
                path.g(6.43f, 11.0f)
                path.b()
                path.i(21.59f, 11.59f)
                path.h(-8.09f, 8.09f)
                path.g(9.83f, 16.0f)
                path.h(-1.41f, 1.41f)
                path.h(5.09f, 5.09f)
                path.g(23.0f, 13.0f)
                path.h(-1.41f, -1.41f)
                path.b()
                o1.e_2.a(builder, path.a, fill)
                spellcheck = builder.b()
                j0.b_2.f = spellcheck
            }
            val pending = false
            val grammarStep = Triple(spellcheck, "Grammar", pending)
            // The Conversation Triple is built inline in the loop's list rather than as a named
            // local, but it holds the same three parts in the same order.
            var chatBubble = j0.g_2.e
            if (chatBubble == null) {
                val builder = o1.e_2("Outlined.ChatBubbleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = o1.i0.a
                val black = i1.u_2.b
                val fill = i1.s0_2(black)
                val path = o1.g_2(0)
                path.i(20.0f, 2.0f)
                path.g(4.0f, 2.0f)
                path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.n(18.0f)
                path.h(4.0f, -4.0f)
                path.f(14.0f)
                path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.g(22.0f, 4.0f)
                path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.b()
                path.i(20.0f, 16.0f)
                path.g(6.0f, 16.0f)
                path.h(-2.0f, 2.0f)
                path.g(4.0f, 4.0f)
                path.f(16.0f)
                path.n(12.0f)
                path.b()
                o1.e_2.a(builder, path.a, fill)
                chatBubble = builder.b()
                j0.g_2.e = chatBubble
            }
            // List order is display order. Each entry is a Triple of icon, title and done flag,
            // read back by position below as first, second and third.
            for (item in listOf(hangulStep, vocabularyStep, grammarStep, Triple(chatBubble, "Conversation", pending))) {
                // Each entry is cast back to Triple, and its parts to o1.f_2, String and Boolean.
                // An entry built with a different part order, or with a non-Boolean third part,
                // throws here.
                val step = item as Triple<*, *, *>
                val icon = step.first as o1.f_2
                val title = step.second as String
                val done = step.third as Boolean
                // Each row starts at full width through b_2.b with 1.0. It then applies n8.f_2.i
                // with c0.e_2.b(rowInset), the cardBackground fill, and layout a_2.i with rowInset
                // and spacing.
                val fullWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                val rowInset = 12f
                val clipped = n8.f_2.i(fullWidth, c0.e_2.b(rowInset))
                // palette is read once per step. The background, accent and dot colors below all
                // come from this one read.
                val colors = palette
                val background = colors.cardBackground
                val accent = colors.accent
                val rectangle = i1.l0_2.a
                val rowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(clipped, background, rectangle),
                        rowInset, spacing)
                val centerVertically = b1.b_2.u
                // The row policy uses w.i_2.a with b1.b_2.u and mask 48, the same pair the other
                // icon rows in this class use.
                val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowMaterialized = b1.a_2.c(rowModifier, composer)
                // nodeFactory and the setter fields read here are reused for the status dot box
                // inside the row, so both nodes go through the same four R targets.
                val nodeFactory = a2.k_2.b
                composer.T()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.c0()
                }
                val setMeasurePolicy = a2.k_2.f
                p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                val setLocalMap = a2.k_2.e
                p0.d_2.R(rowLocals, composer, setLocalMap)
                val setKeyHash = a2.k_2.g
                if (composer.O || composer.G() != rowHash) {
                    m4.c_2.t(rowHash, composer, rowHash, setKeyHash)
                }
                val setModifier = a2.k_2.d
                p0.d_2.R(rowMaterialized, composer, setModifier)
                val iconTint = colors.accent
                // The step icon is tinted accent at size 20, smaller than the 24 used by the tile
                // icons.
                m0.h1_2.b(icon, null, androidx.compose.foundation.layout.b_2.g(modifier, 20f), iconTint, composer, 432, 0)
                // The spacer between icon and title uses spacing, which is 10.
                w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, spacing), composer)
                val stepSize = j0.e_2.w(13)
                val stepWeight = FontWeight.SemiBold
                // stepColor is the o field of the composer lookup, read once per step before the
                // title call.
                val stepColor = (composer.k(m0.g0_2.a) as m0.e0_2).o
                // The title is the only text in the row given w.d1_2.a() as its modifier. The
                // status dot follows it.
                f3_2.b(title, w.d1_2.a(), stepColor, stepSize, null, stepWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0,
                        131024)
                // Status dot: filled for completed steps
                val dotShape = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(modifier, 22f), CircleShape)
                // dotColor is a Long because the palette colors are Long values. done picks
                // accent, and otherwise accentLight. For Grammar, done is false, so the dot is
                // accentLight and its mark is drawn in accent.
                val dotColor: Long
                if (done) {
                    dotColor = accent
                } else {
                    dotColor = colors.accentLight
                }
                // The dot uses the same i1.l0_2.a value as the row background, with CircleShape
                // applied earlier through n8.f_2.i at size 22.
                val dotModifier = androidx.compose.foundation.a_2.b(dotShape, dotColor, rectangle)
                // The dot box reuses nodeFactory and the four setter fields read for the row.
                val boxPolicy = w.m_2.e(b1.b_2.e, false)
                val boxHash = composer.P
                val boxLocals = composer.m()
                val boxMaterialized = b1.a_2.c(dotModifier, composer)
                composer.T()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.c0()
                }
                p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                p0.d_2.R(boxLocals, composer, setLocalMap)
                if (composer.O || composer.G() != boxHash) {
                    m4.c_2.t(boxHash, composer, boxHash, setKeyHash)
                }
                p0.d_2.R(boxMaterialized, composer, setModifier)
                // The mark text also follows done, with one fixed character for completed steps
                // and another for pending ones. Both are drawn at size 11 in bold.
                val mark = if (done) "\u2713" else "\u00b7"
                val markSize = j0.e_2.w(11)
                val markWeight = FontWeight.Bold
                // The mark color swaps with done: onAccent on the accent dot when done, and accent
                // on the accentLight dot when pending. The mark never uses the same palette field
                // as its dot.
                f3_2.b(mark, null, if (done) colors.onAccent else accent, markSize, null, markWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131026)
                // The first p(true) matches the dot's T() and the second the row's T(), innermost
                // first, so each step leaves the nesting as it found it.
                composer.p(true)
                composer.p(true)
            }
            // After the four steps, p(false) matches the keyed call before the icon builds, and
            // p(true) matches the column's T().
            composer.p(false)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a row with a rounded gradient box holding an icon, a text column with a fixed title
     * and subtitle, and a trailing icon from a.a_2.q(). Variant 23 returns it directly.
     */
    private fun premiumBanner(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.p_2
        if (((changedArg as Int) and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            // Each node here follows the same order as the slots above: hash read, T(), then l or
            // c0 depending on composer.O, then policy, locals, hash and modifier.
            val centerVertically = b1.b_2.u
            val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val modifier = b1.l_2.a
            val rowModifier = b1.a_2.c(modifier, composer)
            // nodeFactory and the setter fields read below are shared by the row, the icon box and
            // the text column.
            val nodeFactory = a2.k_2.b
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            val setMeasurePolicy = a2.k_2.f
            p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
            val setLocalMap = a2.k_2.e
            p0.d_2.R(rowLocals, composer, setLocalMap)
            val setKeyHash = a2.k_2.g
            if (composer.O || composer.G() != rowHash) {
                m4.c_2.t(rowHash, composer, rowHash, setKeyHash)
            }
            val setModifier = a2.k_2.d
            p0.d_2.R(rowModifier, composer, setModifier)
            // The box is sized 48 through b_2.g. gap 14 is used both in c0.e_2.b for the box shape
            // and for the spacer after the box.
            val badgeSize = androidx.compose.foundation.layout.b_2.g(modifier, 48f)
            val gap = 14f
            val clipped = n8.f_2.i(badgeSize, c0.e_2.b(gap))
            // Vertical gradient behind the badge icon
            val gradientColors = arrayOfNulls<i1.u_2>(2)
            // The gradient takes two palette colors, premiumGradientStart at index 0 and
            // premiumGradientEnd at index 1, each wrapped as i1.u_2. Both slots are filled before
            // the list is made; a slot left empty would carry a null into the list.
            val colors = palette
            val gradientStart = colors.premiumGradientStart
            gradientColors[0] = i1.u_2(gradientStart)
            val gradientEnd = colors.premiumGradientEnd
            gradientColors[1] = i1.u_2(gradientEnd)
            val gradient = listOf(*gradientColors)
            // The start point is 0, 0, and the end point is 0 with Float.POSITIVE_INFINITY as its
            // second value. The color list and both points go to i1.d0_2 in that order.
            val startOffset = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, 0.0f)
            val endOffset = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, Float.POSITIVE_INFINITY)
            // The gradient is applied with foundation a_2.a rather than the a_2.b used for solid
            // fills elsewhere, and it takes no i1.l0_2.a argument.
            val badgeModifier = androidx.compose.foundation.a_2.a(clipped, i1.d0_2(gradient, startOffset, endOffset))
            val boxPolicy = w.m_2.e(b1.b_2.e, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = b1.a_2.c(badgeModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
            p0.d_2.R(boxLocals, composer, setLocalMap)
            if (composer.O || composer.G() != boxHash) {
                m4.c_2.t(boxHash, composer, boxHash, setKeyHash)
            }
            p0.d_2.R(boxMaterialized, composer, setModifier)
            // The icon inside the box is j0.c_2.C(), tinted onAccent at size 26.
            val badgeIcon = j0.c_2.C()
            val badgeTint = colors.onAccent
            m0.h1_2.b(badgeIcon, null, androidx.compose.foundation.layout.b_2.g(modifier, 26f), badgeTint, composer, 432, 0)
            // This p(true) matches the box's T(), so the spacer and text column that follow sit
            // beside the box in the row rather than inside it.
            composer.p(true)
            w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, gap), composer)
            // textWeight holds w.d1_2.a(), and it is the value passed to b1.a_2.c for the text
            // column.
            val textWeight = w.d1_2.a()
            // The column policy here passes mask 0, where the outer row passed 48.
            val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = b1.a_2.c(textWeight, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
            p0.d_2.R(columnLocals, composer, setLocalMap)
            if (composer.O || composer.G() != columnHash) {
                m4.c_2.t(columnHash, composer, columnHash, setKeyHash)
            }
            p0.d_2.R(columnMaterialized, composer, setModifier)
            val titleWeight = FontWeight.Bold
            val titleSize = j0.e_2.w(16)
            // colorScheme is typed as p0.c2 and looked up twice: field o gives the title color and
            // field s the subtitle color.
            val colorScheme: c2 = m0.g0_2.a
            f3_2.b("Go Premium \ud83d\udc51", null, (composer.k(colorScheme) as m0.e0_2).o, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 199686, 0, 131026)
            // The subtitle's size comes from m4.c_2.e with 2, the same call shape the tile labels
            // use with 4.
            val subtitleSize = m4.c_2.e(modifier, 2f, composer, 12)
            val subtitleWeight = FontWeight.Medium
            f3_2.b("Remove all ads & unlock everything", null, (composer.k(colorScheme) as m0.e0_2).s, subtitleSize, null, subtitleWeight, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 199686, 0, 131026)
            // This p(true) matches the column's T(), so the trailing icon after it is a child of
            // the outer row.
            composer.p(true)
            // The trailing icon is tinted accent at size 22 and comes after the column.
            val chevron = a.a_2.q()
            val chevronTint = colors.accent
            m0.h1_2.b(chevron, null, androidx.compose.foundation.layout.b_2.g(modifier, 22f), chevronTint, composer, 432, 0)
            // The last p(true) matches the row's T().
            composer.p(true)
        }
        return Unit
    }

    /**
     * Draws a row with a round accentLight circle holding a short escaped text, followed by a
     * column with an escaped title in accent and an English subtitle. Variant 24 returns it
     * directly.
     */
    private fun dailyMotivationCard(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.p_2
        if (((changedArg as Int) and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            val centerVertically = b1.b_2.u
            val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val modifier = b1.l_2.a
            val rowModifier = b1.a_2.c(modifier, composer)
            val nodeFactory = a2.k_2.b
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            val setMeasurePolicy = a2.k_2.f
            p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
            val setLocalMap = a2.k_2.e
            p0.d_2.R(rowLocals, composer, setLocalMap)
            val setKeyHash = a2.k_2.g
            if (composer.O || composer.G() != rowHash) {
                m4.c_2.t(rowHash, composer, rowHash, setKeyHash)
            }
            val setModifier = a2.k_2.d
            p0.d_2.R(rowModifier, composer, setModifier)
            // The circle is sized 56 through b_2.g, shaped with CircleShape through n8.f_2.i, then
            // filled with accentLight through foundation a_2.b.
            val circle = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(modifier, 56f), CircleShape)
            val colors = palette
            val circleModifier = androidx.compose.foundation.a_2.b(circle, colors.accentLight, i1.l0_2.a)
            val boxPolicy = w.m_2.e(b1.b_2.e, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = b1.a_2.c(circleModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
            p0.d_2.R(boxLocals, composer, setLocalMap)
            if (composer.O || composer.G() != boxHash) {
                m4.c_2.t(boxHash, composer, boxHash, setKeyHash)
            }
            p0.d_2.R(boxMaterialized, composer, setModifier)
            // The text in the circle passes 0L as its color and a null weight, with masks 3078 and
            // 131062. This differs from the titles, which pass both a color and a weight.
            f3_2.b("\ud83c\udf38", null, 0L, j0.e_2.w(26), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131062)
            // This p(true) matches the circle box's T().
            composer.p(true)
            // The column is built from the value e_2.e returns for the base value and 12. That
            // call gets the composer and runs before the column's hash read.
            val afterSpacer = com.google.android.gms.internal.ads.e_2.e(modifier, 12f, composer)
            val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = b1.a_2.c(afterSpacer, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
            p0.d_2.R(columnLocals, composer, setLocalMap)
            if (composer.O || composer.G() != columnHash) {
                m4.c_2.t(columnHash, composer, columnHash, setKeyHash)
            }
            p0.d_2.R(columnMaterialized, composer, setModifier)
            val titleSize = j0.e_2.w(14)
            val titleWeight = FontWeight.Bold
            // The title is a fixed escaped string drawn in accent at size 14, bold.
            f3_2.b("\ub9e4\uc77c \uc870\uae08\uc529, \uafc8\uc5d0 \ub354 \uac00\uae4c\uc774! \ud83c\udf38", null, colors.accent,
                    titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
            val subtitleSize = m4.c_2.e(modifier, 4f, composer, 12)
            val subtitleWeight = FontWeight.Medium
            // The subtitle takes field s from the composer lookup and its size from m4.c_2.e with
            // 4, and passes j0.e_2.w(16) as its tenth argument. Its masks are 199686, 6 and
            // 130002, where the title uses 199686, 0 and 131026.
            f3_2.b("A little every day, you're closer to your dreams! \u2728", null, (composer.k(m0.g0_2.a) as m0.e0_2).s, subtitleSize,
                    null, subtitleWeight, 0L, null, null, j0.e_2.w(16), 0, false, 0, 0, null, composer, 199686, 6, 130002)
            // Two p(true) calls: the first matches the column's T(), the second the row's.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Same layout as dailyMotivationCard, with several differences: a 48 circle filled by a
     * gradient instead of a solid color, size 22 for the circle text, 14 for the spacer value, and
     * its own title and subtitle. Variant 26 returns it directly.
     */
    private fun reviewMotivationCard(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p0.p_2
        if (((changedArg as Int) and 3) == 2 && composer.x()) {
            composer.K()
        } else {
            val centerVertically = b1.b_2.u
            val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val modifier = b1.l_2.a
            val rowModifier = b1.a_2.c(modifier, composer)
            val nodeFactory = a2.k_2.b
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            val setMeasurePolicy = a2.k_2.f
            p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
            val setLocalMap = a2.k_2.e
            p0.d_2.R(rowLocals, composer, setLocalMap)
            val setKeyHash = a2.k_2.g
            if (composer.O || composer.G() != rowHash) {
                m4.c_2.t(rowHash, composer, rowHash, setKeyHash)
            }
            val setModifier = a2.k_2.d
            p0.d_2.R(rowModifier, composer, setModifier)
            val circle = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(modifier, 48f), CircleShape)
            // The gradient list gets accentLight at index 0 and cardBackground at index 1. This
            // order decides which color goes with the start point 0, 0.
            val gradientColors = arrayOfNulls<i1.u_2>(2)
            val colors = palette
            val gradientStart = colors.accentLight
            gradientColors[0] = i1.u_2(gradientStart)
            val gradientEnd = colors.cardBackground
            gradientColors[1] = i1.u_2(gradientEnd)
            val gradient = listOf(*gradientColors)
            val startOffset = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, 0.0f)
            val endOffset = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, Float.POSITIVE_INFINITY)
            // As in premiumBanner, the gradient goes through foundation a_2.a with the two points
            // built just above.
            val circleModifier = androidx.compose.foundation.a_2.a(circle, i1.d0_2(gradient, startOffset, endOffset))
            val boxPolicy = w.m_2.e(b1.b_2.e, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = b1.a_2.c(circleModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
            p0.d_2.R(boxLocals, composer, setLocalMap)
            if (composer.O || composer.G() != boxHash) {
                m4.c_2.t(boxHash, composer, boxHash, setKeyHash)
            }
            p0.d_2.R(boxMaterialized, composer, setModifier)
            f3_2.b("\ud83c\udf38", null, 0L, j0.e_2.w(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3078, 0, 131062)
            composer.p(true)
            // The spacer value here is 14, against 12 in dailyMotivationCard.
            val afterSpacer = com.google.android.gms.internal.ads.e_2.e(modifier, 14f, composer)
            val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = b1.a_2.c(afterSpacer, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
            p0.d_2.R(columnLocals, composer, setLocalMap)
            if (composer.O || composer.G() != columnHash) {
                m4.c_2.t(columnHash, composer, columnHash, setKeyHash)
            }
            p0.d_2.R(columnMaterialized, composer, setModifier)
            val titleSize = j0.e_2.w(14)
            val titleWeight = FontWeight.Bold
            // The title is drawn at size 14, bold, in accent. The subtitle below gets its size
            // from m4.c_2.e with 2, rather than the 4 used in dailyMotivationCard.
            f3_2.b("Review brings memory", null, colors.accent, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    199686, 0, 131026)
            val subtitleSize = m4.c_2.e(modifier, 2f, composer, 12)
            f3_2.b("A few minutes today keeps Korean fresh tomorrow.", null, (composer.k(m0.g0_2.a) as m0.e0_2).s, subtitleSize, null,
                    FontWeight.Medium, 0L, null, null, j0.e_2.w(16), 0, false, 0, 0, null, composer, 199686, 6, 130002)
            // The first p(true) matches the column's T(), the second the row's.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on variant, which is fixed at construction, so one instance always draws the same
     * content. Any value not listed, including negatives and 27 or more, falls into else.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Every branch, inline or delegated, evaluates to Unit, so the when, and with it the
        // method, always returns Unit.
        return when (variant) {
            // Variants 0, 1, 3, 4 and 6 draw the icon from a.a_2.p() with the string Back, a null
            // third argument and accent tint. Branches 10, 11, 14 and 21 below repeat this exact
            // call, so a change to it has to be made in all three places.
            0, 1, 3, 4, 6 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    m0.h1_2.b(a.a_2.p(), "Back", null, palette.accent, composer, 48, 4)
                }
                Unit
            }
            // 2 and 7 differ from the Back branches only in the string, Back to list.
            2, 7 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    m0.h1_2.b(a.a_2.p(), "Back to list", null, palette.accent, composer, 48, 4)
                }
                Unit
            }
            // 5 uses the string Back to patterns, with the same icon, null third argument and
            // tint.
            5 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    m0.h1_2.b(a.a_2.p(), "Back to patterns", null, palette.accent, composer, 48, 4)
                }
                Unit
            }
            // Variant 8 draws the same circle and text column as reviewMotivationCard, but with a
            // 56 circle. Unlike the two motivation slots, it also adds a trailing icon after a 10
            // spacer.
            8 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val centerVertically = b1.b_2.u
                    val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val modifier = b1.l_2.a
                    val rowModifier = b1.a_2.c(modifier, composer)
                    val nodeFactory = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = a2.k_2.f
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a2.k_2.e
                    p0.d_2.R(rowLocals, composer, setLocalMap)
                    val setKeyHash = a2.k_2.g
                    if (composer.O || composer.G() != rowHash) {
                        m4.c_2.t(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(rowModifier, composer, setModifier)
                    val circle = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(modifier, 56f), CircleShape)
                    // The gradient runs from accentLight to cardBackground, the same pair and
                    // order as reviewMotivationCard.
                    val gradientColors = arrayOfNulls<i1.u_2>(2)
                    val colors = palette
                    val gradientStart = colors.accentLight
                    gradientColors[0] = i1.u_2(gradientStart)
                    val gradientEnd = colors.cardBackground
                    gradientColors[1] = i1.u_2(gradientEnd)
                    val gradient = listOf(*gradientColors)
                    val startOffset = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, 0.0f)
                    val endOffset = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, Float.POSITIVE_INFINITY)
                    val circleModifier = androidx.compose.foundation.a_2.a(circle, i1.d0_2(gradient, startOffset, endOffset))
                    val boxPolicy = w.m_2.e(b1.b_2.e, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = b1.a_2.c(circleModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(boxLocals, composer, setLocalMap)
                    if (composer.O || composer.G() != boxHash) {
                        m4.c_2.t(boxHash, composer, boxHash, setKeyHash)
                    }
                    p0.d_2.R(boxMaterialized, composer, setModifier)
                    // The text in the circle is escaped, at size 26, with no color or weight, the
                    // same argument pattern as the other circle texts.
                    f3_2.b("\ud83d\udcdd", null, 0L, j0.e_2.w(26), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 3078, 0, 131062)
                    composer.p(true)
                    val afterSpacer = com.google.android.gms.internal.ads.e_2.e(modifier, 14f, composer)
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = b1.a_2.c(afterSpacer, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, setLocalMap)
                    if (composer.O || composer.G() != columnHash) {
                        m4.c_2.t(columnHash, composer, columnHash, setKeyHash)
                    }
                    p0.d_2.R(columnMaterialized, composer, setModifier)
                    // The title's style comes from field h of the h4_2 value looked up with
                    // i4_2.a, and is passed as the fifteenth argument. The fourth argument, where
                    // other titles pass a size, stays 0L here, and the masks become 196614, 0 and
                    // 65498.
                    val titleStyle = (composer.k(i4_2.a) as h4_2).h
                    val titleWeight = FontWeight.Bold
                    val colorScheme: c2 = m0.g0_2.a
                    f3_2.b("Mock Test", null, (composer.k(colorScheme) as m0.e0_2).o, 0L, null, titleWeight, 0L, null, null, 0L, 0, false, 0,
                            0, titleStyle, composer, 196614, 0, 65498)
                    val subtitleSize = m4.c_2.e(modifier, 2f, composer, 12)
                    // The subtitle text is fixed. Its size goes through m4.c_2.e with 2, and its
                    // tenth argument is j0.e_2.w(16), as in the other subtitles.
                    f3_2.b("TOPIK-style practice exams \u00b7 I, II & Speaking", null, (composer.k(colorScheme) as m0.e0_2).s, subtitleSize,
                            null, FontWeight.Medium, 0L, null, null, j0.e_2.w(16), 0, false, 0, 0, null, composer, 199686, 6,
                            130002)
                    composer.p(true)
                    // After the column's p(true), a spacer with 10 separates the column from the
                    // trailing icon a.a_2.q(), which is tinted accent at size 22.
                    w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, 10f), composer)
                    val chevron = a.a_2.q()
                    val chevronTint = colors.accent
                    m0.h1_2.b(chevron, null, androidx.compose.foundation.layout.b_2.g(modifier, 22f), chevronTint, composer, 432, 0)
                    // This p(true) matches the row's T(); the circle box and the column were
                    // matched earlier.
                    composer.p(true)
                }
                Unit
            }
            // Variant 9 repeats variant 8's circle and column, with a different escaped text in
            // the circle, a size-15 accent title and its own subtitle. It has no trailing icon, so
            // the row's p(true) follows the column's directly.
            9 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val centerVertically = b1.b_2.u
                    val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val modifier = b1.l_2.a
                    val rowModifier = b1.a_2.c(modifier, composer)
                    val nodeFactory = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = a2.k_2.f
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a2.k_2.e
                    p0.d_2.R(rowLocals, composer, setLocalMap)
                    val setKeyHash = a2.k_2.g
                    if (composer.O || composer.G() != rowHash) {
                        m4.c_2.t(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(rowModifier, composer, setModifier)
                    val circle = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(modifier, 56f), CircleShape)
                    val gradientColors = arrayOfNulls<i1.u_2>(2)
                    val colors = palette
                    val gradientStart = colors.accentLight
                    gradientColors[0] = i1.u_2(gradientStart)
                    val gradientEnd = colors.cardBackground
                    gradientColors[1] = i1.u_2(gradientEnd)
                    val gradient = listOf(*gradientColors)
                    val startOffset = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, 0.0f)
                    val endOffset = androidx.datastore.preferences.protobuf.q1_2.a(0.0f, Float.POSITIVE_INFINITY)
                    val circleModifier = androidx.compose.foundation.a_2.a(circle, i1.d0_2(gradient, startOffset, endOffset))
                    val boxPolicy = w.m_2.e(b1.b_2.e, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = b1.a_2.c(circleModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(boxLocals, composer, setLocalMap)
                    if (composer.O || composer.G() != boxHash) {
                        m4.c_2.t(boxHash, composer, boxHash, setKeyHash)
                    }
                    p0.d_2.R(boxMaterialized, composer, setModifier)
                    // As in variant 8, the circle text passes 0L for color and null for weight,
                    // with masks 3078, 0 and 131062.
                    f3_2.b("\ud83c\udfc6", null, 0L, j0.e_2.w(26), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 3078, 0, 131062)
                    composer.p(true)
                    val afterSpacer = com.google.android.gms.internal.ads.e_2.e(modifier, 14f, composer)
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = b1.a_2.c(afterSpacer, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, setLocalMap)
                    if (composer.O || composer.G() != columnHash) {
                        m4.c_2.t(columnHash, composer, columnHash, setKeyHash)
                    }
                    p0.d_2.R(columnMaterialized, composer, setModifier)
                    val titleSize = j0.e_2.w(15)
                    val titleWeight = FontWeight.Bold
                    // The title is drawn in palette accent instead of the composer lookup color,
                    // like the titles in the two motivation slots.
                    f3_2.b("Keep going! \ud83c\udf38", null, colors.accent, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 199686, 0, 131026)
                    val subtitleSize = m4.c_2.e(modifier, 4f, composer, 12)
                    f3_2.b("Consistency is the key to fluency.", null, (composer.k(m0.g0_2.a) as m0.e0_2).s, subtitleSize, null,
                            FontWeight.Medium, 0L, null, null, j0.e_2.w(16), 0, false, 0, 0, null, composer, 199686, 6, 130002)
                    composer.p(true)
                    composer.p(true)
                }
                Unit
            }
            // This branch makes the same Back call as the 0, 1, 3, 4 and 6 branch, kept as a
            // separate branch.
            10, 11, 14 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    m0.h1_2.b(a.a_2.p(), "Back", null, palette.accent, composer, 48, 4)
                }
                Unit
            }
            12 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // Variant 12's row passes b1.b_2.t with mask 0, while the other icon rows pass
                    // b1.b_2.u with 48.
                    val rowPolicy = w.b1_2.b(w.i_2.a, b1.b_2.t, composer, 0)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val modifier = b1.l_2.a
                    val rowModifier = b1.a_2.c(modifier, composer)
                    val nodeFactory = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = a2.k_2.f
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a2.k_2.e
                    p0.d_2.R(rowLocals, composer, setLocalMap)
                    val setKeyHash = a2.k_2.g
                    if (composer.O || composer.G() != rowHash) {
                        m4.c_2.t(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(rowModifier, composer, setModifier)
                    // The leading icon comes from n8.f_2.F(), tinted accent at size 20.
                    val infoIcon = n8.f_2.F()
                    val infoTint = palette.accent
                    m0.h1_2.b(infoIcon, null, androidx.compose.foundation.layout.b_2.g(modifier, 20f), infoTint, composer, 432, 0)
                    // A spacer with 10 sits between the icon and the text column.
                    w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, 10f), composer)
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    // This column is built straight from the base value, with no w.d1_2.a() or
                    // e_2.e value, unlike the other text columns in this class.
                    val columnMaterialized = b1.a_2.c(modifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, setLocalMap)
                    if (composer.O || composer.G() != columnHash) {
                        m4.c_2.t(columnHash, composer, columnHash, setKeyHash)
                    }
                    p0.d_2.R(columnMaterialized, composer, setModifier)
                    val titleWeight = FontWeight.Bold
                    val titleSize = j0.e_2.w(13)
                    val colorScheme: c2 = m0.g0_2.a
                    f3_2.b("About these practice tests", null, (composer.k(colorScheme) as m0.e0_2).o, titleSize, null, titleWeight, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                    // The body's size comes from m4.c_2.e with 4.
                    val bodySize = m4.c_2.e(modifier, 4f, composer, 12)
                    // The body is one long fixed literal. Its tenth argument is j0.e_2.w(17), one
                    // more than the 16 used by the other subtitles, and its first mask is 199680
                    // where the short subtitles use 199686.
                    f3_2.b("Korean Journey is an independent Korean-learning app. These are original TOPIK-style practice materials and are NOT official TOPIK examinations. Scores and levels shown are practice estimates only, not official TOPIK results. Not affiliated with NIIED or the Korean government.",
                            null, (composer.k(colorScheme) as m0.e0_2).s, bodySize, null, FontWeight.Medium, 0L, null, null, j0.e_2.w(17), 0,
                            false, 0, 0, null, composer, 199680, 6, 130002)
                    composer.p(true)
                    composer.p(true)
                }
                Unit
            }
            // Variant 13 puts an escaped text at size 20 directly in the row, with no circle box.
            // It follows this with a column from e_2.e with 12, then a trailing icon tinted accent
            // at size 20.
            13 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val centerVertically = b1.b_2.u
                    val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val modifier = b1.l_2.a
                    val rowModifier = b1.a_2.c(modifier, composer)
                    val nodeFactory = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = a2.k_2.f
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    val setLocalMap = a2.k_2.e
                    p0.d_2.R(rowLocals, composer, setLocalMap)
                    val setKeyHash = a2.k_2.g
                    if (composer.O || composer.G() != rowHash) {
                        m4.c_2.t(rowHash, composer, rowHash, setKeyHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(rowModifier, composer, setModifier)
                    f3_2.b("\ud83c\udf81", null, 0L, j0.e_2.w(20), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 3078, 0, 131062)
                    // The column starts from e_2.e with the base value and 12, as in
                    // dailyMotivationCard.
                    val afterSpacer = com.google.android.gms.internal.ads.e_2.e(modifier, 12f, composer)
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = b1.a_2.c(afterSpacer, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, setLocalMap)
                    if (composer.O || composer.G() != columnHash) {
                        m4.c_2.t(columnHash, composer, columnHash, setKeyHash)
                    }
                    p0.d_2.R(columnMaterialized, composer, setModifier)
                    val titleWeight = FontWeight.Bold
                    val titleSize = j0.e_2.w(13)
                    val colorScheme: c2 = m0.g0_2.a
                    f3_2.b("Test 1 is free in every exam", null, (composer.k(colorScheme) as m0.e0_2).o, titleSize, null, titleWeight, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                    // The subtitle's size is a plain j0.e_2.w(12) and its weight argument is null.
                    // It passes masks 3078, 0 and 131058 instead of the 199686 set used by the
                    // weighted texts.
                    val subtitleSize = j0.e_2.w(12)
                    f3_2.b("Unlock all mock tests and remove ads with Premium.", null, (composer.k(colorScheme) as m0.e0_2).s, subtitleSize,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
                    composer.p(true)
                    // The trailing icon follows the column's p(true), so it is a child of the
                    // outer row.
                    val chevron = a.a_2.q()
                    val chevronTint = palette.accent
                    m0.h1_2.b(chevron, null, androidx.compose.foundation.layout.b_2.g(modifier, 20f), chevronTint, composer, 432, 0)
                    composer.p(true)
                }
                Unit
            }
            // 15 and 16 call the private slots directly with the same two arguments, so the mask
            // test happens inside those methods.
            15 -> whatsInsideCard(composerArg, changedArg)
            16 -> learningPathCard(composerArg, changedArg)
            // 17 hands QuizComponents.sectionCard a content value from x0.f_2.c built around a new
            // ScreenContent2 with variant 15 and the same palette. That card's content therefore
            // runs through whatsInsideCard.
            17 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // A new ScreenContent2 is constructed on every call that reaches this line.
                    // The first three arguments are null, and the masks are 3072 and 7.
                    QuizComponents.sectionCard(null, null, null, x0.f_2.c(-722741880, ScreenContent2(palette, 15), composer), composer, 3072, 7)
                }
                Unit
            }
            // 18 does the same as 17 for variant 16, which draws learningPathCard.
            18 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // The key passed to x0.f_2.c is 1215689227 here, against -722741880 for
                    // variant 17.
                    QuizComponents.sectionCard(null, null, null, x0.f_2.c(1215689227, ScreenContent2(palette, 16), composer), composer, 3072, 7)
                }
                Unit
            }
            // Variant 19 draws a full-width row holding a label and a value.
            19 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.b_2.b(b1.l_2.a, 1.0f)
                    // The row policy uses w.i_2.f and b1.b_2.u with mask 54, unlike the 48 used by
                    // the other rows.
                    val rowPolicy = w.b1_2.b(w.i_2.f, b1.b_2.u, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(fullWidth, composer)
                    val nodeFactory = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(rowPolicy, composer, a2.k_2.f)
                    p0.d_2.R(rowLocals, composer, a2.k_2.e)
                    val setKeyHash = a2.k_2.g
                    if (composer.O || composer.G() != rowHash) {
                        m4.c_2.t(rowHash, composer, rowHash, setKeyHash)
                    }
                    p0.d_2.R(rowModifier, composer, a2.k_2.d)
                    val labelWeight = FontWeight.SemiBold
                    // The label passes 0L as its size, with masks 196614, 0 and 131034.
                    f3_2.b("XP Earned", null, (composer.k(m0.g0_2.a) as m0.e0_2).o, 0L, null, labelWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 196614, 0, 131034)
                    val valueWeight = FontWeight.Bold
                    // The value is the fixed text +20 XP in palette success at size 18. It does
                    // not come from any input.
                    f3_2.b("+20 XP", null, palette.success, j0.e_2.w(18), null, valueWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 199680, 0, 131026)
                    composer.p(true)
                }
                Unit
            }
            // Variant 20 draws the icon from l8.b_2.s() with the string Clear and accent tint.
            20 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    m0.h1_2.b(l8.b_2.s(), "Clear", null, palette.accent, composer, 48, 4)
                }
                Unit
            }
            // 21 is another copy of the Back branch, with the same icon, string and tint.
            21 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    m0.h1_2.b(a.a_2.p(), "Back", null, palette.accent, composer, 48, 4)
                }
                Unit
            }
            // Variant 22 draws a column titled at size 16, then one row per entry of
            // premiumFeatures. With an empty list only the title appears, and each entry is passed
            // as the text argument of f3_2.b.
            22 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val columnPolicy = w.q_2.a(w.i_2.g(10f), b1.b_2.w, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val modifier = b1.l_2.a
                    val columnModifier = b1.a_2.c(modifier, composer)
                    val columnFactory = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(columnFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(columnPolicy, composer, a2.k_2.f)
                    p0.d_2.R(columnLocals, composer, a2.k_2.e)
                    val setColumnHash = a2.k_2.g
                    if (composer.O || composer.G() != columnHash) {
                        m4.c_2.t(columnHash, composer, columnHash, setColumnHash)
                    }
                    p0.d_2.R(columnModifier, composer, a2.k_2.d)
                    val titleWeight = FontWeight.Bold
                    val titleSize = j0.e_2.w(16)
                    f3_2.b("Premium includes", null, (composer.k(m0.g0_2.a) as m0.e0_2).o, titleSize, null, titleWeight, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 199686, 0, 131026)
                    // The keyed call with -2043833276 wraps the feature loop and is matched by the
                    // p(false) after it.
                    composer.P(-2043833276)
                    // One row per premium feature: check badge and label
                    for (feature in premiumFeatures) {
                        // Each feature row builds its own policy and reads composer.P afresh, so
                        // every row and its box get their own hash values.
                        val centerVertically = b1.b_2.u
                        val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                        val rowHash = composer.P
                        val rowLocals = composer.m()
                        val rowModifier = b1.a_2.c(modifier, composer)
                        val nodeFactory = a2.k_2.b
                        composer.T()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.c0()
                        }
                        val setMeasurePolicy = a2.k_2.f
                        p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                        val setLocalMap = a2.k_2.e
                        p0.d_2.R(rowLocals, composer, setLocalMap)
                        val setKeyHash = a2.k_2.g
                        if (composer.O || composer.G() != rowHash) {
                            m4.c_2.t(rowHash, composer, rowHash, setKeyHash)
                        }
                        val setModifier = a2.k_2.d
                        p0.d_2.R(rowModifier, composer, setModifier)
                        // The box is sized 22 and shaped with c0.e_2.b(11f), half that size, then
                        // filled with accentLight.
                        val badgeShape = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(modifier, 22f), c0.e_2.b(11f))
                        val colors = palette
                        val badgeModifier = androidx.compose.foundation.a_2.b(badgeShape, colors.accentLight, i1.l0_2.a)
                        val boxPolicy = w.m_2.e(b1.b_2.e, false)
                        val boxHash = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = b1.a_2.c(badgeModifier, composer)
                        composer.T()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.c0()
                        }
                        p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                        p0.d_2.R(boxLocals, composer, setLocalMap)
                        if (composer.O || composer.G() != boxHash) {
                            m4.c_2.t(boxHash, composer, boxHash, setKeyHash)
                        }
                        p0.d_2.R(boxMaterialized, composer, setModifier)
                        // The icon from uc.a_2.t() is tinted accent at size 15 inside the box.
                        val checkIcon = uc.a_2.t()
                        val checkTint = colors.accent
                        m0.h1_2.b(checkIcon, null, androidx.compose.foundation.layout.b_2.g(modifier, 15f), checkTint, composer, 432, 0)
                        composer.p(true)
                        // The p(true) just above matches the box's T(). This spacer with 12 then
                        // sits between the box and the feature text.
                        w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, 12f), composer)
                        val featureSize = j0.e_2.w(14)
                        val featureWeight = FontWeight.Medium
                        // Feature text is drawn at size 14 with medium weight, colored with field
                        // o from the composer lookup.
                        f3_2.b(feature, null, (composer.k(m0.g0_2.a) as m0.e0_2).o, featureSize, null, featureWeight, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 199680, 0, 131026)
                        // This p(true) matches the feature row's T(), once per feature.
                        composer.p(true)
                    }
                    // p(false) matches the keyed call before the loop, and p(true) matches the
                    // column's T().
                    composer.p(false)
                    composer.p(true)
                }
                Unit
            }
            // 23, 24 and 26 delegate to the banner and motivation slots, while 25 stays inline
            // between them.
            23 -> premiumBanner(composerArg, changedArg)
            24 -> dailyMotivationCard(composerArg, changedArg)
            // Variant 25 draws the icon from s1.c_2.h() with the string Mark learned, sized 20
            // from the base value and tinted success rather than accent.
            25 -> {
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val learnedIcon = s1.c_2.h()
                    val learnedTint = palette.success
                    m0.h1_2.b(learnedIcon, "Mark learned", androidx.compose.foundation.layout.b_2.g(b1.l_2.a, 20f), learnedTint, composer,
                            432, 0)
                }
                Unit
            }
            26 -> reviewMotivationCard(composerArg, changedArg)
            else -> {
                // Any variant not matched above lands here.
                val composer = composerArg as p0.p_2
                if (((changedArg as Int) and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // This Back call uses uc.a_2.s() and palette onAccent, unlike the other Back
                    // branches, which use a.a_2.p() and accent.
                    m0.h1_2.b(uc.a_2.s(), "Back", null, palette.onAccent, composer, 48, 4)
                }
                Unit
            }
        }
    }
}
