/*
 * Supplies item or entry content selected by variant, where the three untyped fields mean
 * something different in each case. In variant 0, first is a list of SavedItemEntity, second a
 * BrandPalette and third a FavoritesViewModel, and each index becomes a padded card holding a
 * SavedItemLambda. In variant 1, second holds a Boolean flag and third a list used to resolve a
 * back stack entry, and first is passed on to j0.b_2.d. Otherwise, first is a list of
 * ExpandableEntry, second a BrandPalette and third a set of expanded indices that
 * IndexToggleAction toggles.
 */
package app.notes.ui

import app.theme.BrandPalette
import app.ui.card.AppCards
import app.ui.expandable.ExpandableEntries
import app.ui.expandable.ExpandableEntry
import app.ui.selection.IndexToggleAction
import b2.x0_2
import com.ixsanor.journey.data.room.entities.SavedItemEntity
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel
import i1.l0_2
import p0.b2_2
import p0.u0_2
import w.w0_2
import p0.*
import m0.*

/* Variant 0: favorites list item, 1: back stack entry content, other: expandable entry with divider. */
class SavedListLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : kotlin.jvm.internal.Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {

    // Every branch returns Unit. The argument casts throw if a caller passes types that do not fit
    // the variant.
    override fun invoke(scope: Any?, value: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val itemScope = scope as x.b_2
                val index = (value as Number).toInt()
                val composer = composerArg as p0.p_2
                val changed = (changedArg as Number).toInt()
                val dirty: Int
                // Bits 0x6 are filled in only when the caller left them zero: 4 if
                // composer.f(itemScope) is true, else 2. For example, changed 0 with f true gives
                // dirty 4.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The mask 0x93 keeps the bits worth 1, 2, 16 and 128, and the result equals 146
                // only when 2, 16 and 128 are set and 1 is clear. Only then, and only if
                // composer.x() is true, is K() called and the card not emitted.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    // An index outside the bounds of first makes List.get throw.
                    val entity = (first as List<*>)[index] as SavedItemEntity
                    composer.P(2113739691)
                    val padding = 14f
                    // The padding is 14 on all four sides, and the row content is wrapped by
                    // x0.f_2.c under a fixed integer key.
                    AppCards.card(null, null, w0_2(padding, padding, padding, padding),
                        x0.f_2.c(125256910, SavedItemLambda(second as BrandPalette, third as FavoritesViewModel, entity), composer), composer,
                        3456, 3)
                    composer.p(false)
                }
                return Unit
            }
            1 -> {
                val contentScope = scope as p.g_2
                var entry = value as androidx.navigation.k_2?
                val composer = composerArg as p0.p_2
                // When the flag in second is false, value is replaced by the newest equal element
                // of the back stack, or by null if none matches. When the flag is true, value is
                // used as given.
                if (!((second as u0_2).value as Boolean)) {
                    // Take the last matching entry still on the back stack, or none
                    val backStack = (third as b2_2).value as List<*>
                    // Starting at size and calling previous() scans from the last element to the
                    // first, so the latest match wins.
                    val iterator = backStack.listIterator(backStack.size)
                    var match: Any? = null
                    while (iterator.hasPrevious()) {
                        val candidate = iterator.previous()
                        if (entry == candidate) {
                            match = candidate
                            break
                        }
                    }
                    entry = match as androidx.navigation.k_2?
                }
                if (entry != null) {
                    // Nothing is emitted when no entry remains.
                    j0.b_2.d(entry, first as y0.c_2, x0.f_2.c(-1263531443, x0_2(6, entry, contentScope), composer), composer, 384)
                }
                return Unit
            }
            else -> {
                val itemScope = scope as x.b_2
                val index = (value as Number).toInt()
                val composer = composerArg as p0.p_2
                val changed = (changedArg as Number).toInt()
                // Holds the Set of expanded indices, which is read below and also handed to
                // IndexToggleAction.
                val expanded = third as u0_2
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // The index bits 0x30 are filled only when the caller left them zero: 32 if
                // composer.d(index) is true, else 16.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.x()) {
                    composer.K()
                } else {
                    val entry = (first as List<*>)[index] as ExpandableEntry
                    composer.P(487974677)
                    val isExpanded = (expanded.value as Set<*>).contains(index)
                    // The value is 1 when dirty and 0x30 equals exactly 32, or when (dirty and
                    // 0x70) xor 0x30 exceeds 32 and composer.d(index) is true. A value of 1 forces
                    // a new IndexToggleAction.
                    val indexChanged = if (((dirty and 0x70) xor 0x30) > 32 && composer.d(index) || (dirty and 0x30) == 32) 1 else 0
                    var onToggle = composer.G()
                    if (indexChanged != 0 || onToggle === p0.l_2.a) {
                        onToggle = IndexToggleAction(index, expanded, 1)
                        composer.Z(onToggle)
                    }
                    ExpandableEntries.entryRow(entry, isExpanded, onToggle as () -> Unit, composer, 0)
                    // Divider below every entry except the last
                    if (index < ExpandableEntries.entries.lastIndex) {
                        // The last-index test reads ExpandableEntries.entries rather than first,
                        // so the divider follows that list's size.
                        composer.P(488251444)
                        // The divider color is the palette's headerText combined with 0.3 by
                        // i1.u_2.b, placed on a chain that passes 42 as the first inset value,
                        // then 2 and 16.
                        w.m_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.a_2.l(b1.l_2.a,
                            42f, 0.0f, 0.0f, 0.0f, 14), 2f), 16f), i1.u_2.b((second as BrandPalette).headerText, 0.3f), l0_2.a), composer, 0)
                    } else {
                        composer.P(479335348)
                    }
                    composer.p(false)
                    // This closes the group opened with key 487974677, after the inner divider
                    // group was closed.
                    composer.p(false)
                }
                return Unit
            }
        }
    }
}
