/*
 * Lays out a lesson screen from one stored set of lesson data, with the lesson kind fixed when the
 * object is built. Each constructor fills the same fields, and invoke reads them back and emits
 * the same nested containers in one order: an outer column, a top row holding the back button, a
 * title column and a badge box, then a progress bar, the lesson text, an item list and the
 * completion button. The three kinds differ only in subtitle wording, lesson total, badge glyph,
 * the numbers handed to the helper objects, and which list builder is used. Nothing is cached in
 * fields; values that should survive between calls are kept through the composer.
 */
package app.ui.lambdas

import com.ixsanor.journey.domain.models.Lesson
import app.theme.BrandPalette
import app.quiz.QuizComponents
import m0.f3_2
import m0.g2_2
import m0.h4_2
import m0.i2_2
import m0.i4_2
import p0.*
import m0.*
import app.mocktest.ui.*
import androidx.compose.ui.text.font.FontWeight

/**
 * Scaffold body for a lesson screen: a top bar with a back button, the lesson title,
 * a progress line and a badge, then a progress bar, the lesson text, the list of
 * lesson items and a "Complete Lesson" button.
 *
 * [variant] selects the lesson kind: 0 is grammar, 1 is hangul, anything else is conversation.
 * [itemHandler] is the item callback for grammar and hangul and the shared state for conversation.
 */
class LessonTypeContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Only the second constructor lets the caller choose this; the first always sets 2, which
     * lands in the else branch of invoke.
     */
    @JvmField val variant: Int
    /**
     * Shown in the subtitle, given to LessonProgress, and passed to composer.d next to the kind's
     * total to decide whether the stored progress object is rebuilt.
     */
    @JvmField val lessonNumber: Int
    /**
     * Source of palette.accent and palette.accentLight for the badge and progress bar, and passed
     * to PaletteContent and ThemedLessonItems.
     */
    @JvmField val colors: BrandPalette
    /**
     * Only getTitle and getContent are read from it.
     */
    @JvmField val lesson: Lesson
    /**
     * Its size is the count shown in the subtitle, and the list itself goes to LessonItems or
     * ThemedLessonItems; an empty list still shows a count of 0 and the button.
     */
    @JvmField val items: List<*>
    /**
     * Used only as the PrimaryButton action in every branch; invoke never calls it directly.
     */
    @JvmField val onComplete: () -> Any?
    @JvmField val onBack: () -> Any?
    @JvmField val itemHandler: Any

    /**
     * Builds the conversation kind: it takes a p0.u0_2 state in place of an item callback and has
     * no variant parameter.
     */
    constructor(
        lessonNumber: Int,
        colors: BrandPalette,
        lesson: Lesson,
        items: List<*>,
        onComplete: () -> Any?,
        onBack: () -> Any?,
        state: p0.u0_2,
    ) {
        // Any value other than 0 or 1 would do; 2 is what routes invoke into the else branch,
        // which needs itemHandler to be a p0.u0_2.
        variant = 2
        this.lessonNumber = lessonNumber
        this.colors = colors
        this.lesson = lesson
        this.items = items
        this.onComplete = onComplete
        this.onBack = onBack
        // The state is kept in the shared Any field so both constructors can fill the same object;
        // the else branch casts it back.
        itemHandler = state
    }

    /**
     * The arguments come as padding, composer and changed flags, and every branch casts them to
     * w.v0_2, p0.p_2 and Int, so a caller passing other types gets a ClassCastException. Each
     * branch returns Unit.
     */
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // All three branches build the same tree in the same order; keep them in step when
        // changing one, because only the text, the totals, the glyph, the helper numbers and the
        // list builder are meant to differ.
        when (variant) {
            0 -> {
                // This relies on the second constructor having stored a Function1. A mismatched
                // itemHandler fails here with a ClassCastException.
                val onItem = itemHandler as (Any?) -> Any?
                val innerPadding = paddingArg as w.v0_2
                // Composer is cast before use so the later layout helpers can all take it as the
                // same p0.p_2 argument.
                val composer = composerArg as p0.p_2
                val changed = changedArg as Int
                // If neither bit of 6 is set in changed, one is added from
                // composer.f(innerPadding): 4 when it returns true, else 2. For example changed 0
                // with f true gives dirty 4, while changed 18 already has bit 2 set and is kept as
                // 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
                // Only dirty values whose bits under 0x13 equal exactly 18 can skip the layout,
                // and then only if composer.x() is true; dirty 4 gives 4 and 0x13 = 0, so the full
                // layout below runs.
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // Every modifier in this branch starts from this same base value.
                    val modifier = b1.l_2.a
                    // The outer column is built by first applying fraction 1.0f to the base and
                    // then the innerPadding from the caller, so the padding is applied inside that
                    // width.
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.b_2.b(modifier, 1.0f), innerPadding)
                    val verticalArrangement = w.i_2.c
                    val horizontalAlignment = b1.b_2.w
                    val columnPolicy = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    // The key value is read before composer.T() and compared after it, so its read
                    // has to stay ahead of the node creation step.
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = b1.a_2.c(columnModifier, composer)
                    val nodeFactory = a2.k_2.b
                    // Every container in this method follows the same steps: composer.T(), then
                    // composer.l(nodeFactory) when composer.O is true or composer.c0() otherwise,
                    // then four writes in a fixed order.
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = a2.k_2.f
                    // The writes go measure policy, locals, key value, then modifier, through
                    // p0.d_2.R with the matching a2.k_2 entry.
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = a2.k_2.e
                    p0.d_2.R(columnLocals, composer, setLocals)
                    val setKeyHash = a2.k_2.g
                    // The key value is written only when composer.O is true or composer.G()
                    // returns something different from columnKeyHash, so unchanged keys are not
                    // written again.
                    if (composer.O || composer.G() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(columnMaterialized, composer, setModifier)
                    // Top bar row
                    val fillWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                    // The same 8f value is passed for both padding arguments of the top row.
                    val barPadding = 8f
                    val barModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, barPadding, barPadding)
                    val centerVertically = b1.b_2.u
                    // The row gets the centered vertical alignment b1.b_2.u, unlike the columns,
                    // which use b1.b_2.w.
                    val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = b1.a_2.c(barModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(rowLocals, composer, setLocals)
                    if (composer.O || composer.G() != rowKeyHash) {
                        m4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    p0.d_2.R(rowMaterialized, composer, setModifier)
                    val palette = colors
                    // The icon content is built from PaletteContent with number 4 and key
                    // 855647470; the hangul and conversation branches use other numbers and keys,
                    // so copy them with care.
                    val backIcon = x0.f_2.c(855647470, PaletteContent(palette, 4), composer)
                    // onBack is handed straight to i2_2.f together with the icon; this is the only
                    // place it is used.
                    i2_2.f(onBack, null, false, null, backIcon, composer, 196608, 30)
                    // Title column
                    val titleColumnModifier = w.d1_2.a()
                    val titlePolicy = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val titleKeyHash = composer.P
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
                    if (composer.O || composer.G() != titleKeyHash) {
                        m4.c_2.t(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    p0.d_2.R(titleMaterialized, composer, setModifier)
                    val lesson = this.lesson
                    // Read fresh on each call, so a change to the lesson object shows on the next
                    // layout without anything held in this class.
                    val title = lesson.getTitle()
                    val titleStyle = (composer.k(i4_2.a) as h4_2).h
                    val bold = FontWeight.Bold
                    val colorSchemeLocal = m0.g0_2.a
                    // The title uses the style from composer.k(i4_2.a), forced to FontWeight.Bold,
                    // with its color taken from the value read through m0.g0_2.a.
                    f3_2.b(title, null, (composer.k(colorSchemeLocal) as m0.e0_2).o, 0L, null, bold, 0L, null, null,
                        0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498)
                    val items = this.items
                    val size = items.size
                    val lessonNumber = this.lessonNumber
                    // The pieces are the kind label, lessonNumber, the fixed total 13 and the item
                    // count: lesson 3 with 5 items passes "Grammar · ", 3, " of 13 · ", 5, "
                    // patterns". The 13 must match the value given to composer.d below.
                    val subtitle = com.google.android.gms.internal.ads.e_2.i("Grammar \u00b7 ", lessonNumber,
                        " of 13 \u00b7 ", size, " patterns")
                    // 11 is smaller than the content text's 13, and the subtitle uses the same
                    // color value as the lesson text.
                    val subtitleSize = j0.e_2.w(11)
                    f3_2.b(subtitle, null, (composer.k(colorSchemeLocal) as m0.e0_2).s, subtitleSize, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    // This composer.p(true) pairs with the composer.T() of the title column; each
                    // branch has four T() calls and four p(true) calls, and adding or removing a
                    // container needs both.
                    composer.p(true)
                    // Badge
                    val largeSpacing = 20f
                    // The badge background is palette.accentLight, the same color as the unfilled
                    // part of the progress bar, drawn on a shape built from largeSpacing.
                    val badgeBackground = androidx.compose.foundation.a_2.b(
                        n8.f_2.i(modifier, c0.e_2.b(largeSpacing)), palette.accentLight, i1.l0_2.a)
                    val mediumSpacing = 10f
                    val smallSpacing = 4f
                    val badgeModifier = androidx.compose.foundation.layout.a_2.i(badgeBackground, mediumSpacing, smallSpacing)
                    // The badge box is aligned with b1.b_2.a and passes false as the second
                    // argument.
                    val boxPolicy = w.m_2.e(b1.b_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = b1.a_2.c(badgeModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(boxLocals, composer, setLocals)
                    if (composer.O || composer.G() != boxKeyHash) {
                        m4.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    p0.d_2.R(boxMaterialized, composer, setModifier)
                    // Badge glyph at size 14; the glyph is the only visible difference between the
                    // three badges.
                    f3_2.b("\ud83d\udcdd", null, 0L, j0.e_2.w(14), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131062)
                    // These two p(true) calls pair with the badge box T() and then the top row
                    // T(), in that order.
                    composer.p(true)
                    composer.p(true)
                    // Progress bar
                    val progressChanged = composer.d(lessonNumber) or composer.d(13)
                    var progress = composer.G()
                    val empty = p0.l_2.a
                    if (progressChanged || progress === empty) {
                        // Grammar passes kind 1 to LessonProgress, not its own variant 0; hangul
                        // passes 2 and conversation 0, so the numbering here does not follow the
                        // variant.
                        progress = LessonProgress(lessonNumber, 1)
                        composer.Z(progress)
                    }
                    // The stored object is cast to a no-argument function and given to g2_2.c with
                    // accent as the filled color and accentLight as the track, on a full-width
                    // modifier sized by smallSpacing 4f.
                    g2_2.c(progress as () -> Any?,
                        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(modifier,
                            1.0f), smallSpacing), palette.accent, palette.accentLight, 0, 0.0f, null, composer, 48, 112)
                    // Lesson text
                    val content = lesson.getContent()
                    val contentSize = j0.e_2.w(13)
                    val contentColor = (composer.k(colorSchemeLocal) as m0.e0_2).s
                    val lineHeight = j0.e_2.w(18)
                    // Line height 18 is set against text size 13 for the body text, unlike the
                    // title and subtitle, which leave it at 0L.
                    f3_2.b(content, androidx.compose.foundation.layout.a_2.i(modifier, largeSpacing, mediumSpacing),
                        contentColor, contentSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                        composer, 3120, 6, 130032)
                    // Item list
                    val listModifier = w.t_2.a(modifier, 1.0f)
                    // Padding values alternate 20f and 4f across the four arguments, and items are
                    // spaced 10f apart through w.i_2.g.
                    val contentPadding = w.w0_2(largeSpacing, smallSpacing, largeSpacing, smallSpacing)
                    val itemSpacing = w.i_2.g(mediumSpacing)
                    // The stored list body is rebuilt when either items or onItem differ, so a new
                    // callback from the caller is picked up.
                    val listChanged = composer.h(items) or composer.f(onItem)
                    var listContent = composer.G()
                    if (listChanged || listContent === empty) {
                        // Grammar items use LessonItems with kind 0, and the stored object is
                        // reused while neither check above reports a change.
                        listContent = LessonItems(items, onItem, 0)
                        composer.Z(listContent)
                    }
                    // The cast relies on LessonItems being a one-argument function, since j0.d_2.d
                    // takes it as the list body.
                    val listBody = listContent as (Any?) -> Any?
                    j0.d_2.d(listModifier, null, contentPadding, itemSpacing, null, null, false, listBody, composer,
                        24960, 234)
                    // Button padding is 20f across and 12f in the other direction.
                    val buttonModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.b_2.b(modifier, 1.0f), largeSpacing, 12f)
                    // The same label and action are used in every branch; only onComplete decides
                    // what happens on press.
                    QuizComponents.PrimaryButton("Complete Lesson \ud83c\udf38", onComplete, buttonModifier, null, null,
                        false, composer, 390, 56)
                    // This last p(true) pairs with the outer column's T(), so it has to stay after
                    // the button.
                    composer.p(true)
                }
                // Returned on both the skip path and the full layout path.
                return Unit
            }
            // Hangul follows the grammar steps exactly, except for the icon key and number, the
            // subtitle wording and total 8, the badge glyph, LessonProgress kind 2 and LessonItems
            // kind 1.
            1 -> {
                // As in the grammar branch, this needs itemHandler to hold a one-argument
                // function, which only the second constructor stores.
                val onItem = itemHandler as (Any?) -> Any?
                val innerPadding = paddingArg as w.v0_2
                val composer = composerArg as p0.p_2
                val changed = changedArg as Int
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val modifier = b1.l_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.b_2.b(modifier, 1.0f), innerPadding)
                    val verticalArrangement = w.i_2.c
                    val horizontalAlignment = b1.b_2.w
                    val columnPolicy = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = b1.a_2.c(columnModifier, composer)
                    val nodeFactory = a2.k_2.b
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
                    val setKeyHash = a2.k_2.g
                    if (composer.O || composer.G() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(columnMaterialized, composer, setModifier)
                    // Top bar row
                    val fillWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                    val barPadding = 8f
                    val barModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, barPadding, barPadding)
                    val centerVertically = b1.b_2.u
                    val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = b1.a_2.c(barModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(rowLocals, composer, setLocals)
                    if (composer.O || composer.G() != rowKeyHash) {
                        m4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    p0.d_2.R(rowMaterialized, composer, setModifier)
                    val palette = colors
                    // Hangul uses number 6 and key 898875752 for its back icon.
                    val backIcon = x0.f_2.c(898875752, PaletteContent(palette, 6), composer)
                    i2_2.f(onBack, null, false, null, backIcon, composer, 196608, 30)
                    // Title column
                    val titleColumnModifier = w.d1_2.a()
                    val titlePolicy = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val titleKeyHash = composer.P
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
                    if (composer.O || composer.G() != titleKeyHash) {
                        m4.c_2.t(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    p0.d_2.R(titleMaterialized, composer, setModifier)
                    val lesson = this.lesson
                    val title = lesson.getTitle()
                    val titleStyle = (composer.k(i4_2.a) as h4_2).h
                    val bold = FontWeight.Bold
                    val colorSchemeLocal = m0.g0_2.a
                    f3_2.b(title, null, (composer.k(colorSchemeLocal) as m0.e0_2).o, 0L, null, bold, 0L, null, null,
                        0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498)
                    val items = this.items
                    val size = items.size
                    val lessonNumber = this.lessonNumber
                    // Hangul uses the total 8 and the word items, for example lesson 2 with 4
                    // items gives "Hangul · ", 2, " of 8 · ", 4, " items".
                    val subtitle = com.google.android.gms.internal.ads.e_2.i("Hangul \u00b7 ", lessonNumber,
                        " of 8 \u00b7 ", size, " items")
                    val subtitleSize = j0.e_2.w(11)
                    f3_2.b(subtitle, null, (composer.k(colorSchemeLocal) as m0.e0_2).s, subtitleSize, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.p(true)
                    // Badge
                    val largeSpacing = 20f
                    val badgeBackground = androidx.compose.foundation.a_2.b(
                        n8.f_2.i(modifier, c0.e_2.b(largeSpacing)), palette.accentLight, i1.l0_2.a)
                    val mediumSpacing = 10f
                    val smallSpacing = 4f
                    val badgeModifier = androidx.compose.foundation.layout.a_2.i(badgeBackground, mediumSpacing, smallSpacing)
                    val boxPolicy = w.m_2.e(b1.b_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = b1.a_2.c(badgeModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(boxLocals, composer, setLocals)
                    if (composer.O || composer.G() != boxKeyHash) {
                        m4.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    p0.d_2.R(boxMaterialized, composer, setModifier)
                    // Hangul badge glyph, the same size 14 as the other branches.
                    f3_2.b("\ud83c\udf38", null, 0L, j0.e_2.w(14), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131062)
                    composer.p(true)
                    composer.p(true)
                    // Progress bar
                    val progressChanged = composer.d(lessonNumber) or composer.d(8)
                    var progress = composer.G()
                    val empty = p0.l_2.a
                    if (progressChanged || progress === empty) {
                        // Hangul passes kind 2 to LessonProgress while its variant is 1.
                        progress = LessonProgress(lessonNumber, 2)
                        composer.Z(progress)
                    }
                    g2_2.c(progress as () -> Any?,
                        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(modifier,
                            1.0f), smallSpacing), palette.accent, palette.accentLight, 0, 0.0f, null, composer, 48, 112)
                    // Lesson text
                    val content = lesson.getContent()
                    val contentSize = j0.e_2.w(13)
                    val contentColor = (composer.k(colorSchemeLocal) as m0.e0_2).s
                    val lineHeight = j0.e_2.w(18)
                    f3_2.b(content, androidx.compose.foundation.layout.a_2.i(modifier, largeSpacing, mediumSpacing),
                        contentColor, contentSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                        composer, 3120, 6, 130032)
                    // Item list
                    val listModifier = w.t_2.a(modifier, 1.0f)
                    val contentPadding = w.w0_2(largeSpacing, smallSpacing, largeSpacing, smallSpacing)
                    val itemSpacing = w.i_2.g(mediumSpacing)
                    val listChanged = composer.h(items) or composer.f(onItem)
                    var listContent = composer.G()
                    if (listChanged || listContent === empty) {
                        // Kind 1 tells LessonItems this list is hangul; the cache check still
                        // covers items and onItem.
                        listContent = LessonItems(items, onItem, 1)
                        composer.Z(listContent)
                    }
                    val listBody = listContent as (Any?) -> Any?
                    j0.d_2.d(listModifier, null, contentPadding, itemSpacing, null, null, false, listBody, composer,
                        24960, 234)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.b_2.b(modifier, 1.0f), largeSpacing, 12f)
                    QuizComponents.PrimaryButton("Complete Lesson \ud83c\udf38", onComplete, buttonModifier, null, null,
                        false, composer, 390, 56)
                    // This closes the pairing with the outer column T() for the hangul branch.
                    composer.p(true)
                }
                // Same Unit result as the other branches.
                return Unit
            }
            else -> {
                // Only the first constructor stores a p0.u0_2, so this cast holds for objects
                // built by it; the state goes to ThemedLessonItems and is not used elsewhere.
                val state = itemHandler as p0.u0_2
                val innerPadding = paddingArg as w.v0_2
                val composer = composerArg as p0.p_2
                val changed = changedArg as Int
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(innerPadding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val modifier = b1.l_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.b_2.b(modifier, 1.0f), innerPadding)
                    val verticalArrangement = w.i_2.c
                    val horizontalAlignment = b1.b_2.w
                    val columnPolicy = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = b1.a_2.c(columnModifier, composer)
                    val nodeFactory = a2.k_2.b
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
                    val setKeyHash = a2.k_2.g
                    if (composer.O || composer.G() != columnKeyHash) {
                        m4.c_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(columnMaterialized, composer, setModifier)
                    // Top bar row
                    val fillWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                    val barPadding = 8f
                    val barModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, barPadding, barPadding)
                    val centerVertically = b1.b_2.u
                    val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = b1.a_2.c(barModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(rowLocals, composer, setLocals)
                    if (composer.O || composer.G() != rowKeyHash) {
                        m4.c_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    p0.d_2.R(rowMaterialized, composer, setModifier)
                    val palette = colors
                    // Conversation uses number 0 and key -508389475 for its back icon.
                    val backIcon = x0.f_2.c(-508389475, PaletteContent(palette, 0), composer)
                    i2_2.f(onBack, null, false, null, backIcon, composer, 196608, 30)
                    // Title column
                    val titleColumnModifier = w.d1_2.a()
                    val titlePolicy = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val titleKeyHash = composer.P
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
                    if (composer.O || composer.G() != titleKeyHash) {
                        m4.c_2.t(titleKeyHash, composer, titleKeyHash, setKeyHash)
                    }
                    p0.d_2.R(titleMaterialized, composer, setModifier)
                    val lesson = this.lesson
                    val title = lesson.getTitle()
                    val titleStyle = (composer.k(i4_2.a) as h4_2).h
                    val bold = FontWeight.Bold
                    val colorSchemeLocal = m0.g0_2.a
                    f3_2.b(title, null, (composer.k(colorSchemeLocal) as m0.e0_2).o, 0L, null, bold, 0L, null, null,
                        0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498)
                    val items = this.items
                    val size = items.size
                    val lessonNumber = this.lessonNumber
                    // Conversation uses the total 12 and the word phrases; lesson 7 with 9 items
                    // passes "Conversation · ", 7, " of 12 · ", 9, " phrases".
                    val subtitle = com.google.android.gms.internal.ads.e_2.i("Conversation \u00b7 ", lessonNumber,
                        " of 12 \u00b7 ", size, " phrases")
                    val subtitleSize = j0.e_2.w(11)
                    f3_2.b(subtitle, null, (composer.k(colorSchemeLocal) as m0.e0_2).s, subtitleSize, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.p(true)
                    // Badge
                    val largeSpacing = 20f
                    val badgeBackground = androidx.compose.foundation.a_2.b(
                        n8.f_2.i(modifier, c0.e_2.b(largeSpacing)), palette.accentLight, i1.l0_2.a)
                    val mediumSpacing = 10f
                    val smallSpacing = 4f
                    val badgeModifier = androidx.compose.foundation.layout.a_2.i(badgeBackground, mediumSpacing, smallSpacing)
                    val boxPolicy = w.m_2.e(b1.b_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = b1.a_2.c(badgeModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(boxLocals, composer, setLocals)
                    if (composer.O || composer.G() != boxKeyHash) {
                        m4.c_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    p0.d_2.R(boxMaterialized, composer, setModifier)
                    // Conversation badge glyph, at the same size 14.
                    f3_2.b("\ud83d\udcac", null, 0L, j0.e_2.w(14), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 3078, 0, 131062)
                    composer.p(true)
                    composer.p(true)
                    // Progress bar
                    val progressChanged = composer.d(lessonNumber) or composer.d(12)
                    var progress = composer.G()
                    val empty = p0.l_2.a
                    if (progressChanged || progress === empty) {
                        // Conversation passes kind 0 to LessonProgress, which the grammar variant
                        // number also uses as its own value.
                        progress = LessonProgress(lessonNumber, 0)
                        composer.Z(progress)
                    }
                    g2_2.c(progress as () -> Any?,
                        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(modifier,
                            1.0f), smallSpacing), palette.accent, palette.accentLight, 0, 0.0f, null, composer, 48, 112)
                    // Lesson text
                    val content = lesson.getContent()
                    val contentSize = j0.e_2.w(13)
                    val contentColor = (composer.k(colorSchemeLocal) as m0.e0_2).s
                    val lineHeight = j0.e_2.w(18)
                    f3_2.b(content, androidx.compose.foundation.layout.a_2.i(modifier, largeSpacing, mediumSpacing),
                        contentColor, contentSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                        composer, 3120, 6, 130032)
                    // Item list
                    val listModifier = w.t_2.a(modifier, 1.0f)
                    val contentPadding = w.w0_2(largeSpacing, smallSpacing, largeSpacing, smallSpacing)
                    // Here the rebuild check looks at items and palette instead of a callback,
                    // because this list is colored from the palette.
                    val listChanged = composer.h(items) or composer.f(palette)
                    var listContent = composer.G()
                    if (listChanged || listContent === empty) {
                        // ThemedLessonItems receives the palette and the state, with kind 0.
                        listContent = ThemedLessonItems(items, palette, state, 0)
                        composer.Z(listContent)
                    }
                    val listBody = listContent as (Any?) -> Any?
                    j0.d_2.d(listModifier, null, contentPadding, null, null, null, false, listBody, composer, 384, 250)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.b_2.b(modifier, 1.0f), largeSpacing, 12f)
                    QuizComponents.PrimaryButton("Complete Lesson \ud83c\udf38", onComplete, buttonModifier, null, null,
                        false, composer, 390, 56)
                    composer.p(true)
                }
                // Same Unit result as the other branches.
                return Unit
            }
        }
    }

    /**
     * Builds the grammar or hangul kind: variant comes from the caller and the item callback is
     * stored in itemHandler. Only 0 and 1 suit it, because any other value reaches the else
     * branch, whose cast to p0.u0_2 fails on a function.
     */
    constructor(
        lessonNumber: Int,
        colors: BrandPalette,
        lesson: Lesson,
        items: List<*>,
        onItem: (Any?) -> Any?,
        onComplete: () -> Any?,
        onBack: () -> Any?,
        variant: Int,
    ) {
        // Not checked against a range; the value decides the branch on every call to invoke.
        this.variant = variant
        this.lessonNumber = lessonNumber
        this.colors = colors
        this.lesson = lesson
        this.items = items
        // Stored in the same field the first constructor uses for state; branches 0 and 1 cast it
        // back to a one-argument function.
        itemHandler = onItem
        this.onComplete = onComplete
        this.onBack = onBack
    }
}
