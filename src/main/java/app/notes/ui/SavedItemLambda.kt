/*
 * Renders one saved entry as a row, either a favorite or a note, depending on which constructor
 * set the variant field. Each constructor stores a view model, the item and a palette. invoke
 * casts them back to that constructor's concrete types, so variant, viewModel and item must stay
 * matched. Both branches open a row and emit nested box or column nodes, each with the same
 * sequence of composer calls, then fill them with text. Each branch ends with a circular clickable
 * button whose SavedItemAction callback is cached on the composer and rebuilt when the view model
 * or item changes.
 */
package app.notes.ui

import androidx.lifecycle.a1_2
import app.profile.Note
import app.profile.actions.SavedItemAction
import app.theme.BrandPalette
import com.ixsanor.journey.data.room.entities.SavedItemEntity
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel
import i1.l0_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import m0.e0_2
import m0.f3_2
import m0.g0_2
import m0.h1_2
import w.b1_2
import w.d1_2
import p0.*
import m0.*
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.CircleShape

/* Row content of a saved entry: variant 0 shows a favorite item, variant 1 shows a note. */
class SavedItemLambda : (Any?, Any?) -> Any? {
    /**
     * Only the constructors set this: the note constructor sets 1 and the favorite constructor
     * sets 0. invoke sends any value other than 0 to the note branch.
     */
    @JvmField
    val variant: Int

    /**
     * Stored as the shared base type. invoke casts it to FavoritesViewModel when variant is 0 and
     * to NotesViewModel otherwise, so a mismatch throws ClassCastException.
     */
    @JvmField
    val viewModel: a1_2

    /**
     * Holds a SavedItemEntity for variant 0 or a Note for variant 1, and is cast in invoke to
     * match.
     */
    @JvmField
    val item: Any

    /**
     * The favorite row reads iconBackground and headerText from it, while the note row reads only
     * deleteTint.
     */
    @JvmField
    val palette: BrandPalette

    /**
     * The note constructor sets variant to 1, so invoke takes the else branch.
     */
    constructor(viewModel: NotesViewModel, note: Note, palette: BrandPalette) {
        variant = 1
        this.viewModel = viewModel
        item = note
        this.palette = palette
    }

    /**
     * Both branches return Unit. composerArg must be a p0.p_2 and changedArg a Number, or the
     * casts throw.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as p0.p_2
                // When the low two bits of changedArg equal 2 and composer.x() returns true, only
                // composer.K() runs and nothing is emitted. For example, changedArg 6 has low bits
                // 2 and can skip, while 4 has low bits 0 and always emits.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    val rowAlignment = b1.b_2.u
                    val favoritesViewModel = viewModel as FavoritesViewModel
                    val entity = item as SavedItemEntity
                    val rowPolicy = b1_2.b(w.i_2.a, rowAlignment, composer, 48)
                    // The hash and locals are read before T() starts the node, and are written
                    // into it only after the node exists.
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val base = b1.l_2.a
                    val rowModifier = b1.a_2.c(base, composer)
                    val constructNode = a2.k_2.b
                    // Emit the node, then apply its measure policy, locals, compound hash and modifier
                    composer.T()
                    // When composer.O is true, a node is built from constructNode; otherwise
                    // composer.c0() is called instead. Every nested node below repeats this split.
                    if (composer.O) {
                        composer.l(constructNode)
                    } else {
                        composer.c0()
                    }
                    // These four setter references are fetched once and then reused by every
                    // nested node in this branch.
                    val setMeasurePolicy = a2.k_2.f
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = a2.k_2.e
                    p0.d_2.R(rowLocals, composer, setLocals)
                    val setHash = a2.k_2.g
                    // The hash is written only when composer.O is true or the value from
                    // composer.G() differs from rowHash, so an unchanged hash causes no write.
                    if (composer.O || composer.G() != rowHash) {
                        m4.c_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(rowModifier, composer, setModifier)

                    // Category icon
                    val iconSize = androidx.compose.foundation.layout.b_2.g(base, 44f)
                    val roundShape = CircleShape
                    val clippedIcon = n8.f_2.i(iconSize, roundShape)
                    val iconModifier = androidx.compose.foundation.a_2.b(clippedIcon, palette.iconBackground, l0_2.a)
                    val centerAlignment = b1.b_2.e
                    val boxPolicy = w.m_2.e(centerAlignment, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = b1.a_2.c(iconModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(constructNode)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(boxPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(boxLocals, composer, setLocals)
                    if (composer.O || composer.G() != boxHash) {
                        m4.c_2.t(boxHash, composer, boxHash, setHash)
                    }
                    p0.d_2.R(boxModifier, composer, setModifier)
                    // initial is derived from entity.itemType. When it is null, a fixed fallback
                    // glyph is shown instead of a letter.
                    val initial = bd.l_2.e0(entity.itemType)
                    val initialText: String
                    if (initial != null) {
                        // Uppercasing with Locale.ROOT makes the result independent of the device
                        // language, so 'i' becomes 'I' even under a Turkish locale.
                        initialText = initial.toString().uppercase(Locale.ROOT)
                    } else {
                        initialText = "\u2605"
                    }
                    val fontWeight = FontWeight.Bold
                    f3_2.b(initialText, null, palette.headerText, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 196608, 0, 131034)
                    // This p(true) pairs with the T() of the icon box. Every T() in this branch is
                    // matched by exactly one p(true), and there are four of each.
                    composer.p(true)

                    val textBase = com.google.android.gms.internal.ads.e_2.e(base, 12f, composer)
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(textBase, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(constructNode)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, setLocals)
                    if (composer.O || composer.G() != columnHash) {
                        m4.c_2.t(columnHash, composer, columnHash, setHash)
                    }
                    p0.d_2.R(columnModifier, composer, setModifier)

                    // Korean text
                    val koreanText = entity.koreanText
                    // The title is shown instead of koreanText whenever bd.l_2.j0(koreanText)
                    // returns true.
                    val headline = if (bd.l_2.j0(koreanText)) entity.title else koreanText
                    val headlineSize = j0.e_2.w(16)
                    f3_2.b(headline, null, palette.headerText, headlineSize, null, fontWeight, 0L, null, null, 0L, 0, false, 1, 0, null,
                        composer, 199680, 3072, 122834)

                    // English translation
                    if (!bd.l_2.j0(entity.englishText)) {
                        // The two branches open groups with different integer keys, so showing and
                        // omitting the English line are tracked as separate groups. The single
                        // p(false) after the if closes whichever group was opened.
                        composer.P(1264821196)
                        val englishText = entity.englishText
                        val englishSize = j0.e_2.w(13)
                        // Unlike the headline, whose color comes from the palette, the English
                        // line takes the o field of the e0_2 value read through
                        // composer.k(g0_2.a).
                        f3_2.b(englishText, null, (composer.k(g0_2.a) as e0_2).o, englishSize, null, null, 0L, null, null, 0L, 0,
                            false, 1, 0, null, composer, 3072, 3072, 122866)
                    } else {
                        composer.P(1259893498)
                    }
                    composer.p(false)

                    // Category label
                    var itemType = entity.itemType
                    // The length check keeps itemType[0] from throwing on an empty string, which
                    // is shown as is. For example, "phrase" becomes "Phrase".
                    if (itemType.length > 0) {
                        val firstLetter = itemType[0].toString().uppercase(Locale.ROOT)
                        itemType = firstLetter + itemType.substring(1)
                    }
                    val labelSize = j0.e_2.w(10)
                    val colorSchemeLocal = g0_2.a
                    f3_2.b(itemType, null, (composer.k(colorSchemeLocal) as e0_2).s, labelSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 199680, 0, 131026)
                    // This closes the text column, so the category label is the column's last
                    // child and the remove button is the row's next child.
                    composer.p(true)

                    // Remove button
                    val removeBase = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(base, 32f), roundShape)
                    // Using or instead of || runs both checks on every call. The cached callback
                    // is rebuilt when either check is true or when composer.G() returns the
                    // p0.l_2.a marker.
                    val changed = composer.h(favoritesViewModel) or composer.f(entity)
                    var onRemove = composer.G()
                    if (changed || onRemove === p0.l_2.a) {
                        // The third argument is 1 here and 2 in the note branch, which tells the
                        // two SavedItemAction uses apart.
                        onRemove = SavedItemAction(favoritesViewModel, entity, 1)
                        composer.Z(onRemove)
                    }
                    // This cast to a no-argument function requires the cached SavedItemAction to
                    // implement () -> Unit, or it throws.
                    val removeModifier = androidx.compose.foundation.a_2.e(removeBase, false, null, null, onRemove as () -> Unit, 7)
                    val removePolicy = w.m_2.e(centerAlignment, false)
                    val removeHash = composer.P
                    val removeLocals = composer.m()
                    val removeNodeModifier = b1.a_2.c(removeModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(constructNode)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(removePolicy, composer, setMeasurePolicy)
                    p0.d_2.R(removeLocals, composer, setLocals)
                    if (composer.O || composer.G() != removeHash) {
                        m4.c_2.t(removeHash, composer, removeHash, setHash)
                    }
                    p0.d_2.R(removeNodeModifier, composer, setModifier)
                    val removeIcon = l8.b_2.r()
                    val removeTint = (composer.k(colorSchemeLocal) as e0_2).s
                    h1_2.b(removeIcon, "Remove", androidx.compose.foundation.layout.b_2.g(base, 18f), removeTint, composer, 432, 0)
                    composer.p(true)
                    // The two final p(true) calls close the remove box and then the outer row, in
                    // reverse order of opening.
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // Any variant other than 0 lands here and treats item as a Note.
                val composer = composerArg as p0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.x()) {
                    composer.K()
                } else {
                    // The row uses alignment b1.b_2.t, whereas the favorite row uses b1.b_2.u.
                    val rowAlignment = b1.b_2.t
                    val notesViewModel = viewModel as NotesViewModel
                    val note = item as Note
                    val rowPolicy = b1_2.b(w.i_2.a, rowAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val base = b1.l_2.a
                    val rowModifier = b1.a_2.c(base, composer)
                    val constructNode = a2.k_2.b
                    composer.T()
                    if (composer.O) {
                        composer.l(constructNode)
                    } else {
                        composer.c0()
                    }
                    val setMeasurePolicy = a2.k_2.f
                    p0.d_2.R(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = a2.k_2.e
                    p0.d_2.R(rowLocals, composer, setLocals)
                    val setHash = a2.k_2.g
                    if (composer.O || composer.G() != rowHash) {
                        m4.c_2.t(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = a2.k_2.d
                    p0.d_2.R(rowModifier, composer, setModifier)

                    // No icon box comes first here: the text column built on d1_2.a() is the row's
                    // first child.
                    val columnBase = d1_2.a()
                    val columnPolicy = w.q_2.a(w.i_2.c, b1.b_2.w, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(columnBase, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(constructNode)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(columnPolicy, composer, setMeasurePolicy)
                    p0.d_2.R(columnLocals, composer, setLocals)
                    if (composer.O || composer.G() != columnHash) {
                        m4.c_2.t(columnHash, composer, columnHash, setHash)
                    }
                    p0.d_2.R(columnModifier, composer, setModifier)
                    val title = note.title
                    val titleSize = j0.e_2.w(15)
                    val fontWeight = FontWeight.Bold
                    val colorSchemeLocal = g0_2.a
                    f3_2.b(title, null, (composer.k(colorSchemeLocal) as e0_2).o, titleSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 199680, 0, 131026)
                    if (!bd.l_2.j0(note.body)) {
                        composer.P(384481400)
                        w.b_2.a(androidx.compose.foundation.layout.b_2.c(base, 4f), composer)
                        val content = note.body
                        val contentSize = j0.e_2.w(13)
                        f3_2.b(content, null, (composer.k(colorSchemeLocal) as e0_2).s, contentSize, null, null, 0L, null, null, j0.e_2.w(18), 0,
                            false, 3, 0, null, composer, 3072, 3078, 121842)
                    } else {
                        composer.P(379704176)
                    }
                    composer.p(false)
                    // This spacer is emitted whether or not the body was shown, so the date always
                    // follows the text above it.
                    w.b_2.a(androidx.compose.foundation.layout.b_2.c(base, 6f), composer)
                    // A new SimpleDateFormat is built on each run using the device's default
                    // locale, and savedAt is read as epoch milliseconds. The pattern gives an
                    // abbreviated month, a two-digit day, a 12-hour time and an AM/PM marker.
                    val date = SimpleDateFormat("MMM dd, hh:mm a", Locale.getDefault()).format(Date(note.savedAt))
                    val dateSize = j0.e_2.w(10)
                    f3_2.b(date, null, (composer.k(colorSchemeLocal) as e0_2).s, dateSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 3072, 0, 131058)
                    // This closes the text column, so the delete button becomes the row's second
                    // child.
                    composer.p(true)

                    // Delete button
                    val deleteBase = n8.f_2.i(androidx.compose.foundation.layout.b_2.g(base, 32f), CircleShape)
                    // As in the favorite branch, both checks always run, and a change to either
                    // the view model or the note rebuilds the callback.
                    val changed = composer.h(notesViewModel) or composer.f(note)
                    var onDelete = composer.G()
                    if (changed || onDelete === p0.l_2.a) {
                        // The code is 2 here versus 1 in the favorite branch.
                        onDelete = SavedItemAction(notesViewModel, note, 2)
                        composer.Z(onDelete)
                    }
                    val deleteModifier = androidx.compose.foundation.a_2.e(deleteBase, false, null, null, onDelete as () -> Unit, 7)
                    val deletePolicy = w.m_2.e(b1.b_2.e, false)
                    val deleteHash = composer.P
                    val deleteLocals = composer.m()
                    val deleteNodeModifier = b1.a_2.c(deleteModifier, composer)
                    composer.T()
                    if (composer.O) {
                        composer.l(constructNode)
                    } else {
                        composer.c0()
                    }
                    p0.d_2.R(deletePolicy, composer, setMeasurePolicy)
                    p0.d_2.R(deleteLocals, composer, setLocals)
                    if (composer.O || composer.G() != deleteHash) {
                        m4.c_2.t(deleteHash, composer, deleteHash, setHash)
                    }
                    p0.d_2.R(deleteNodeModifier, composer, setModifier)
                    val deleteIcon = l8.b_2.s()
                    // The tint comes from the palette here, whereas the favorite remove icon takes
                    // the s field from the composer's e0_2 value.
                    val deleteTint = palette.deleteTint
                    h1_2.b(deleteIcon, "Delete", androidx.compose.foundation.layout.b_2.g(base, 18f), deleteTint, composer, 432, 0)
                    composer.p(true)
                    // These two calls close the delete box and then the outer row, matching the
                    // three T() calls in this branch.
                    composer.p(true)
                }
                return Unit
            }
        }
    }

    /**
     * The favorite constructor sets variant to 0. Its parameter order differs from the note
     * constructor, which takes palette last.
     */
    constructor(palette: BrandPalette, viewModel: FavoritesViewModel, item: SavedItemEntity) {
        variant = 0
        this.palette = palette
        this.viewModel = viewModel
        this.item = item
    }
}
