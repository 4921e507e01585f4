/*
 * Renders one of three screen bodies inside the padding handed to invoke, chosen by variant.
 * Variants 0 and 1 draw a header row with a back button and a bold title, then a fixed load-error
 * message. They differ only in the key passed to x0.f_2.c and the tag given to
 * PaletteContentLambda. Any other variant draws a notifications screen: a header row with a back
 * button, a fixed title and a remembered view-model action, then a list whose content comes from
 * LazyListContentLambda. Both constructors fill the same untyped slots, and invoke casts them back
 * according to variant.
 */
package app.ui.lambdas

import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel
import m0.f3_2
import m0.h4_2
import m0.i2_2
import m0.i4_2
import notifications.NotificationSingletons
import app.quiz.QuizComponents
import app.quiz.headerIconButton
import app.ui.lambdas.EventHandler as LazyListContentLambda
import app.theme.BrandPalette
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight

/**
 * Implements Function3 so it can be passed as content that receives the padding value, the
 * composer and the changed mask.
 */
class ScreenContentLambda2 : Function3<w.v0_2, p0.p_2, Int, Unit> {
    // Selects which screen content this lambda renders.
    val variant: Int
    /**
     * Holds the title String for variants 0 and 1 and the state object otherwise. The field is
     * typed Any so one class serves both constructors, and a mismatched pairing throws
     * ClassCastException at the cast in invoke.
     */
    val titleOrState: Any
    /**
     * Holds the BrandPalette for variants 0 and 1 and the NotificationCenterViewModel otherwise,
     * cast back the same way.
     */
    val paletteOrViewModel: Any
    /**
     * Reached from the back button in every variant: it is passed to i2_2.f in variants 0 and 1
     * and to headerIconButton in the notifications branch.
     */
    val onBack: () -> Unit

    /**
     * Fixes variant at 2, which falls to the else branch of invoke; state and viewModel fill the
     * two slots in the order that branch casts them.
     */
    constructor(state: p0.u0_2, viewModel: NotificationCenterViewModel, onBack: () -> Unit) {
        variant = 2
        titleOrState = state
        paletteOrViewModel = viewModel
        this.onBack = onBack
    }

    /**
     * The caller picks variant, but only 0 and 1 match the String and BrandPalette stored here,
     * since any other value reaches the branch that casts them to a state and a view model.
     */
    constructor(onBack: () -> Unit, title: String, palette: BrandPalette, variant: Int) {
        this.variant = variant
        this.onBack = onBack
        titleOrState = title
        paletteOrViewModel = palette
    }

    /**
     * The suppression covers the casts of remembered values to () -> Unit and Function1<Any?,
     * Unit> in the notifications branch, whose type arguments the runtime cannot check.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: w.v0_2, composer: p0.p_2, changed: Int) {
        when (variant) {
            0 -> {
                val title = titleOrState as String
                val palette = paletteOrViewModel as BrandPalette
                // The 2 and 4 bits are filled only when both are clear: f(padding) then adds 4 if
                // true or 2 if false. The build is skipped only when dirty and 0x13 equals 18,
                // which needs the 16 and 2 bits set and the 1 bit clear, and x() returns true. For
                // example, changed = 16 with f false gives dirty 18 and reaches x(). With f true
                // it gives 20, and 20 and 0x13 = 16, so the screen is built.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val modifier = b1.l_2.a
                    // The outer column starts from 1.0f applied through b_2.b and then the padding
                    // argument, so the padding from invoke applies to the whole column.
                    val screenModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.b_2.b(modifier, 1.0f),
                        padding
                    )
                    // The column and the header row inside it use the same T(), l or c0, setter
                    // and hash sequence as every node in this class; the sequence is repeated in
                    // all three branches.
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(screenModifier, composer)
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
                    val setCompositeHash = a2.k_2.g
                    if (composer.O || composer.G() != columnHash) {
                        m4.c_2.t(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(columnModifier, composer, setModifier)
                    val rowBase = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                    val spacing = 8f
                    val rowPadded = androidx.compose.foundation.layout.a_2.i(rowBase, spacing, spacing)
                    val centerVertically = b1.b_2.u
                    val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(rowPadded, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(rowLocals, composer, setLocals)
                    if (composer.O || composer.G() != rowHash) {
                        m4.c_2.t(rowHash, composer, rowHash, setCompositeHash)
                    }
                    p0.d_2.R(rowModifier, composer, setModifier)
                    // The icon content is PaletteContentLambda with tag 1, wrapped by x0.f_2.c
                    // under a fixed key. Variant 1 uses a different key and tag 11, and nothing
                    // else differs between the two branches.
                    val backIcon = x0.f_2.c(-1753309086, PaletteContentLambda(palette, 1), composer)
                    // onBack goes straight to i2_2.f, so the button gets the constructor's lambda
                    // without any remember step.
                    i2_2.f(onBack, null, false, null, backIcon, composer, 196608, 30)
                    // Title style and colour come through composer.k; in these variants the
                    // palette reaches only the icon content.
                    val titleStyle = (composer.k(i4_2.a) as h4_2).h
                    val fontWeight = FontWeight.Bold
                    val colorSchemeLocal = m0.g0_2.a
                    f3_2.b(
                        title,
                        null,
                        (composer.k(colorSchemeLocal) as m0.e0_2).o,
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
                        196608,
                        0,
                        65498
                    )
                    // Pairs with the header row's T(), so the message text below joins the column.
                    composer.p(true)
                    val messageSize = j0.e_2.w(14)
                    val messageColor = (composer.k(colorSchemeLocal) as m0.e0_2).s
                    val messageLineHeight = j0.e_2.w(20)
                    // The message is fixed text that ignores title. It is drawn at size 14 with
                    // line height 20 and 24f through a_2.h, in field s of the same composer.k
                    // value whose field o coloured the title.
                    f3_2.b(
                        "Couldn't load this lesson. Check your connection, then go back and open it again.",
                        androidx.compose.foundation.layout.a_2.h(modifier, 24f),
                        messageColor,
                        messageSize,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        messageLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3126,
                        6,
                        130032
                    )
                    // Pairs with the outer column's T().
                    composer.p(true)
                }
            }
            // Mirrors variant 0 apart from the icon key and tag, so an edit to one branch is not
            // picked up by the other.
            1 -> {
                val title = titleOrState as String
                val palette = paletteOrViewModel as BrandPalette
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    val modifier = b1.l_2.a
                    val screenModifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.b_2.b(modifier, 1.0f),
                        padding
                    )
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(screenModifier, composer)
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
                    val setCompositeHash = a2.k_2.g
                    if (composer.O || composer.G() != columnHash) {
                        m4.c_2.t(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(columnModifier, composer, setModifier)
                    val rowBase = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                    val spacing = 8f
                    val rowPadded = androidx.compose.foundation.layout.a_2.i(rowBase, spacing, spacing)
                    val centerVertically = b1.b_2.u
                    val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(rowPadded, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(rowLocals, composer, setLocals)
                    if (composer.O || composer.G() != rowHash) {
                        m4.c_2.t(rowHash, composer, rowHash, setCompositeHash)
                    }
                    p0.d_2.R(rowModifier, composer, setModifier)
                    val backIcon = x0.f_2.c(-1780124769, PaletteContentLambda(palette, 11), composer)
                    i2_2.f(onBack, null, false, null, backIcon, composer, 196608, 30)
                    val titleStyle = (composer.k(i4_2.a) as h4_2).h
                    val fontWeight = FontWeight.Bold
                    val colorSchemeLocal = m0.g0_2.a
                    f3_2.b(
                        title,
                        null,
                        (composer.k(colorSchemeLocal) as m0.e0_2).o,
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
                        196608,
                        0,
                        65498
                    )
                    composer.p(true)
                    val messageSize = j0.e_2.w(14)
                    val messageColor = (composer.k(colorSchemeLocal) as m0.e0_2).s
                    val messageLineHeight = j0.e_2.w(20)
                    f3_2.b(
                        "Couldn't load this lesson. Check your connection, then go back and open it again.",
                        androidx.compose.foundation.layout.a_2.h(modifier, 24f),
                        messageColor,
                        messageSize,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        messageLineHeight,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3126,
                        6,
                        130032
                    )
                    composer.p(true)
                }
            }
            else -> {
                // Casts back what the notification constructor stored, reading titleOrState as
                // p0.b2_2.
                val state = titleOrState as p0.b2_2
                val viewModel = paletteOrViewModel as NotificationCenterViewModel
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.K()
                } else {
                    // This branch starts from b_2.c itself rather than from modifier with 1.0f,
                    // and reuses it as the base of the list modifier.
                    val fillMaxSize = androidx.compose.foundation.layout.b_2.c
                    val screenModifier = androidx.compose.foundation.layout.a_2.g(fillMaxSize, padding)
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(screenModifier, composer)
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
                    val setCompositeHash = a2.k_2.g
                    if (composer.O || composer.G() != columnHash) {
                        m4.c_2.t(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(columnModifier, composer, setModifier)
                    val modifier = b1.l_2.a
                    val rowBase = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
                    val spacing = 8f
                    val rowPadded = androidx.compose.foundation.layout.a_2.i(rowBase, spacing, spacing)
                    val centerVertically = b1.b_2.u
                    val rowPolicy = w.b1_2.b(w.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(rowPadded, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(rowLocals, composer, setLocals)
                    if (composer.O || composer.G() != rowHash) {
                        m4.c_2.t(rowHash, composer, rowHash, setCompositeHash)
                    }
                    p0.d_2.R(rowModifier, composer, setModifier)
                    // headerIconButton takes onBack directly with the label Back; no remember step
                    // wraps it.
                    QuizComponents.headerIconButton(a.a_2.p(), "Back", onBack, null, 0L, composer, 48)
                    // A spacer built from the same 8f spacing separates the back button from the
                    // title.
                    w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, spacing), composer)
                    val titleStyle = (composer.k(i4_2.a) as h4_2).h
                    val fontWeight = FontWeight.Bold
                    val titleColor = (composer.k(m0.g0_2.a) as m0.e0_2).o
                    f3_2.b(
                        "Notifications \ud83c\udf38",
                        w.d1_2.a(),
                        titleColor,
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
                        65496
                    )
                    // Remembered action, recreated only when the view model changes.
                    val viewModelChanged = composer.h(viewModel)
                    // Remember step: when h(viewModel) is true, or G() returns emptyMarker by
                    // identity, a new ViewModelActionLambda with tag 9 is built and written back
                    // with Z(). Otherwise, the value from G() is reused as it stands.
                    var headerAction = composer.G()
                    val emptyMarker = p0.l_2.a
                    if (viewModelChanged || headerAction === emptyMarker) {
                        headerAction = ViewModelActionLambda(viewModel, 9)
                        composer.Z(headerAction)
                    }
                    // The second button uses the remembered action and
                    // NotificationSingletons.actionIcon; the cast restores the function type of
                    // the untyped value read back from G().
                    i2_2.f(
                        headerAction as () -> Unit,
                        null,
                        false,
                        null,
                        NotificationSingletons.actionIcon,
                        composer,
                        196608,
                        30
                    )
                    // Pairs with the header row's T(), so the list below joins the column.
                    composer.p(true)
                    // The list applies 20f through a_2.h to the b_2.c base and gets 12f item
                    // spacing from w.i_2.g.
                    val listModifier = androidx.compose.foundation.layout.a_2.h(fillMaxSize, 20f)
                    val itemSpacing = w.i_2.g(12f)
                    // `or` is a plain Boolean function call, so both f(state) and h(viewModel) run
                    // on every pass. With ||, the second call would be skipped whenever the first
                    // returned true, changing the sequence of composer calls.
                    val listInputsChanged = composer.f(state) or composer.h(viewModel)
                    var listContent = composer.G()
                    if (listInputsChanged || listContent === emptyMarker) {
                        // LazyListContentLambda is an import alias for EventHandler. It is built
                        // with tag 5, state and viewModel, and rebuilt only when either check
                        // reports true or G() returned emptyMarker.
                        listContent = LazyListContentLambda(5, state, viewModel)
                        composer.Z(listContent)
                    }
                    // State and view model reach the list only through listContent; j0.d_2.d
                    // receives neither directly.
                    j0.d_2.d(
                        listModifier,
                        null,
                        null,
                        itemSpacing,
                        null,
                        null,
                        false,
                        listContent as Function1<Any?, Unit>,
                        composer,
                        24582,
                        238
                    )
                    // Pairs with the outer column's T() in this branch.
                    composer.p(true)
                }
            }
        }
    }
}
