/*
 * Builds the notes page inside a padded column. The column holds a header row with a back icon
 * button and a bold title. Below it comes either an empty-state column (icon, heading, hint) when
 * the list in notesState is empty, or a list whose item content is a NotesListContent built from
 * the notes state, both selection holders, the view model and the theme. That content object is
 * kept through composer.G()/composer.Z(). It is rebuilt only when the state, model or theme checks
 * report true or the stored value equals p0.l_2.a. Every layout block repeats one fixed call
 * sequence and shares setters declared by the first block.
 */
package app.notes.ui

import androidx.compose.ui.Modifier
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import components.UiComponents
import j2.j0_2
import m0.e0_2
import m0.f3_2
import m0.g0_2
import m0.h1_2
import m0.h4_2
import m0.i4_2
import p0.b2_2
import p0.c2
import p0.u0_2
import app.ui.lambdas.BookmarkNotesContent as NotesListContent
import theme.ThemeColors
import w.b1_2
import w.c1_2
import w.v0_2
import w.w0_2
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight

/**
 * The notesState parameter is not a property; it is copied into the field below, while the other
 * parameters stay val properties that invoke reads.
 */
class NotesScreen(
    notesState: u0_2,
    val viewModel: NotesViewModel,
    val theme: ThemeColors,
    val onBackClick: () -> Unit,
    val selectedNote: u0_2,
    val noteToEdit: u0_2,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Assigning the u0_2 argument to a b2_2 field compiles only because u0_2 is a b2_2; invoke
     * reads nothing from it but value.
     */
    val notesState: b2_2 = notesState

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as v0_2
        val composer = p2 as p0.p_2
        // changed is cast straight to Int, so a boxed value of another Number type throws
        // ClassCastException here.
        val changed = p3 as Int
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or if (composer.f(paddingValues)) 4 else 2
        }

        // 19 keeps bits 1, 2 and 16. For example, changed = 16 with composer.f(paddingValues)
        // false gives 16|2 = 18, and then composer.x() chooses whether the composer.K() branch
        // runs instead of building the page.
        if ((dirty and 19) == 18 && composer.x()) {
            composer.K()
        } else {
            // Page column
            val fillMaxSize: Modifier = androidx.compose.foundation.layout.b_2.c
            val pageModifier = androidx.compose.foundation.layout.a_2.j(
                w.b_2.i(androidx.compose.foundation.layout.a_2.g(fillMaxSize, paddingValues)), 20f, 0.0f, 2
            )
            // Each block follows this order: policy, composer.P read as a hash, composer.m(), the
            // materialized modifier, then composer.T(). Next comes composer.l(nodeFactory) when
            // composer.O is true, else composer.c0(), and finally the setters through p0.d_2.R.
            // Keep this order when adding blocks.
            val pagePolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
            val pageHash = composer.P
            val pageLocals = composer.m()
            val pageMaterialized = b1.a_2.c(pageModifier, composer)
            // nodeFactory and the four setters are declared only here and reused by the header and
            // empty-state blocks, so this block must stay first.
            val nodeFactory = a2.k_2.b
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            val setMeasurePolicy = a2.k_2.f
            p0.d_2.R(pagePolicy, composer, setMeasurePolicy)
            val setLocalMap = a2.k_2.e
            p0.d_2.R(pageLocals, composer, setLocalMap)
            val setHash = a2.k_2.g
            // Unlike the other three setters, the hash setter is applied only when composer.O is
            // true or composer.G() differs from the hash read above.
            if (composer.O || composer.G() != pageHash) {
                m4.c_2.t(pageHash, composer, pageHash, setHash)
            }
            val setModifier = a2.k_2.d
            p0.d_2.R(pageMaterialized, composer, setModifier)

            // PageHeader
            val modifier = b1.l_2.a
            val headerWidth = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f)
            val spacing = 8f
            val headerModifier = androidx.compose.foundation.layout.a_2.j(headerWidth, 0.0f, spacing, 1)
            val centerVertically = b1.b_2.u
            val headerPolicy: c1_2 = b1_2.b(w.i_2.a, centerVertically, composer, 48)
            val headerHash = composer.P
            val headerLocals = composer.m()
            val headerMaterialized = b1.a_2.c(headerModifier, composer)
            composer.T()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.c0()
            }
            p0.d_2.R(headerPolicy, composer, setMeasurePolicy)
            p0.d_2.R(headerLocals, composer, setLocalMap)
            if (composer.O || composer.G() != headerHash) {
                m4.c_2.t(headerHash, composer, headerHash, setHash)
            }
            p0.d_2.R(headerMaterialized, composer, setModifier)
            // The Back label and onBackClick go straight to UiComponents.iconButton. spacing (8f)
            // is reused for the gap after the button, the header padding and the gap above the
            // content.
            UiComponents.iconButton(a.a_2.p(), "Back", onBackClick, null, 0L, composer, 48)
            w.b_2.a(androidx.compose.foundation.layout.b_2.j(modifier, spacing), composer)
            val titleStyle: j0_2 = (composer.k(i4_2.a) as h4_2).h
            val bold = FontWeight.Bold
            val colorScheme: c2 = g0_2.a
            f3_2.b("My Notes \ud83c\udf38", null, (composer.k(colorScheme) as e0_2).o, 0L, null, bold, 0L, null, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 196614, 0, 65498)
            // Pairs with the header's composer.T(); the page column stays open until the last
            // composer.p(true).
            composer.p(true)

            // Content Area
            w.b_2.a(androidx.compose.foundation.layout.b_2.c(modifier, spacing), composer)
            val state = notesState
            // The value is cast to List<*>, so a non-list value throws ClassCastException. An
            // empty list takes the empty-state branch and any other list takes the list branch,
            // each under its own composer.P key.
            val empty = (state.value as List<*>).isEmpty()
            val colors = theme
            if (empty) {
                composer.P(1814023595)
                val emptyModifier = androidx.compose.foundation.layout.a_2.l(fillMaxSize, 0.0f, 0.0f, 0.0f, 80f, 7)
                val centerHorizontally = b1.b_2.x
                val emptyPolicy = w.q_2.a(w.i_2.d, centerHorizontally, composer, 54)
                val emptyHash = composer.P
                val emptyLocals = composer.m()
                val emptyMaterialized = b1.a_2.c(emptyModifier, composer)
                composer.T()
                if (composer.O) {
                    composer.l(nodeFactory)
                } else {
                    composer.c0()
                }
                p0.d_2.R(emptyPolicy, composer, setMeasurePolicy)
                p0.d_2.R(emptyLocals, composer, setLocalMap)
                if (composer.O || composer.G() != emptyHash) {
                    m4.c_2.t(emptyHash, composer, emptyHash, setHash)
                }
                p0.d_2.R(emptyMaterialized, composer, setModifier)
                val emptyIcon = uc.a_2.v()
                val tint = colors.primary
                h1_2.b(emptyIcon, null, androidx.compose.foundation.layout.b_2.g(modifier, 56f), tint, composer, 432, 0)
                val titleSize = m4.c_2.e(modifier, 12f, composer, 16)
                f3_2.b("No notes yet", null, (composer.k(colorScheme) as e0_2).o, titleSize, null, bold, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 199686, 0, 131026)
                val bodySize = m4.c_2.e(modifier, 4f, composer, 13)
                val mutedColor = (composer.k(colorScheme) as e0_2).s
                val lineHeight = j0.e_2.w(18)
                f3_2.b("Jot down study notes, schedules, reminders or Korean phrases you want to remember. Tap + to start.",
                    androidx.compose.foundation.layout.a_2.j(modifier, 24f, 0.0f, 2), mutedColor, bodySize, null, null, 0L, null,
                    u2.i_2(3), lineHeight, 0, false, 0, 0, null, composer, 3126, 6, 129520)
                // The first call pairs with the empty column's composer.T(); the second pairs with
                // composer.P(1814023595).
                composer.p(true)
                composer.p(false)
            } else {
                composer.P(1815173106)
                val arrangement = w.i_2.g(12f)
                val contentPadding: w0_2 = androidx.compose.foundation.layout.a_2.b(100f)
                val stateChanged = composer.f(state)
                val model = viewModel
                // Boolean or does not short-circuit, so composer.f(state), composer.h(model) and
                // composer.f(colors) all run on every pass, even after one returns true.
                val invalid = stateChanged or composer.h(model) or composer.f(colors)
                var content = composer.G()
                if (invalid || content == p0.l_2.a) {
                    // Receives the state holder itself, not the list that was read for the empty
                    // check.
                    val listContent = NotesListContent(state, selectedNote, noteToEdit, model, colors)
                    composer.Z(listContent)
                    content = listContent
                }
                // The cast requires the cached content to be a (Any?) -> Any?; any other stored
                // type throws ClassCastException here.
                j0.d_2.d(null, null, contentPadding, arrangement, null, null, false, content as (Any?) -> Any?, composer, 24960, 235)
                composer.p(false)
            }
            // Pairs with the page column's composer.T().
            composer.p(true)
        }

        return Unit
    }
}
