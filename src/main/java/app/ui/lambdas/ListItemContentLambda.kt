/*
 * Draws one lazy-list row per call, and kind picks the row. Kind 0 reads a GrammarPattern, kind 1
 * a HangulCharacter, and any other kind a NotificationEntity shown as a clickable card. Every
 * branch builds the same dirty mask from the scope and index and may return early. Otherwise it
 * wraps its row between P(key) and p(false). captured must be an (Int) -> Unit for kinds 0 and 1
 * and a NotificationCenterViewModel otherwise, or the cast throws.
 */
package app.ui.lambdas

import com.ixsanor.journey.data.room.entities.NotificationEntity
import com.ixsanor.journey.features.lessons.ui.GrammarPattern
import com.ixsanor.journey.features.notifications.ui.NotificationCenterViewModel
import hangul.HangulCharacter
import kotlin.jvm.internal.Lambda
import m0.*
import p0.*
import notifications.NotificationCardContentLambda
import notifications.NotificationClickLambda
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Lazy list item content for grammar patterns, Hangul characters and notifications.
 * The captured value is the row click callback or, for notifications, the view model.
 */
class ListItemContentLambda(
    val items: List<*>,
    val captured: Any?,
    val kind: Int,
) : Lambda<Unit>(4), (x.b_2, Int, p0.p_2, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: x.b_2, p2: Int, p3: p0.p_2, p4: Int) {
        when (kind) {
            KIND_GRAMMAR_PATTERNS -> {
                val onClick = captured as (Int) -> Unit
                // Scope bits are 4 or 2 and index bits are 32 or 16, each added only when the
                // caller left them at 0. Example: p4 128 with both checks false gives 146.
                var dirty = if (p4 and 6 == 0) (if (p3.f(p1)) 4 else 2) or p4 else p4
                if (p4 and 0x30 == 0) {
                    dirty = dirty or (if (p3.d(p2)) 32 else 16)
                }
                // Skip when neither the scope nor the index changed.
                if (dirty and 0x93 == 146 && p3.x()) {
                    // 0x93 keeps bits 1, 2, 16 and 128, so 146 needs bit 128 from the caller. p4 0
                    // gives 18 and always draws the row.
                    p3.K()
                } else {
                    val idx = p2
                    // An index outside items, or an element of another type, throws. number is
                    // one-based, so index 0 shows 1.
                    val pattern = items[idx] as GrammarPattern
                    p3.P(361612284)
                    val number = idx + 1
                    val callbackChanged = p3.f(onClick)
                    // Rebuilds when the index bits read 32, or are unset and p3.d(idx) is true, or
                    // onClick changed. With dirty 146, (16 xor 48) is 32, not above 32, and the
                    // 0x30 bits are 16, so only the callback or the sentinel forces a rebuild.
                    val invalid = ((dirty and 0x70 xor 0x30) > 32 && p3.d(idx) || dirty and 0x30 == 32) or callbackChanged
                    var onRowClick = p3.G()
                    if (invalid || onRowClick === p0.l_2.a) {
                        onRowClick = RowClickLambda(idx, 0, onClick)
                        p3.Z(onRowClick)
                    }
                    GrammarPatternRow(number, pattern, onRowClick as () -> Unit, p3, 0)
                    // Closes the group opened by P(361612284); each branch keeps this pairing.
                    p3.p(false)
                }
            }
            KIND_JAMOS -> {
                val onClick = captured as (Int) -> Unit
                var dirty = if (p4 and 6 == 0) (if (p3.f(p1)) 4 else 2) or p4 else p4
                if (p4 and 0x30 == 0) {
                    dirty = dirty or (if (p3.d(p2)) 32 else 16)
                }
                if (dirty and 0x93 == 146 && p3.x()) {
                    p3.K()
                } else {
                    val idx = p2
                    val character = items[idx] as HangulCharacter
                    p3.P(-1204853029)
                    val number = idx + 1
                    val callbackChanged = p3.f(onClick)
                    val invalid = ((dirty and 0x70 xor 0x30) > 32 && p3.d(idx) || dirty and 0x30 == 32) or callbackChanged
                    var onRowClick = p3.G()
                    if (invalid || onRowClick === p0.l_2.a) {
                        // Same steps as the grammar branch, with RowClickLambda kind 1.
                        onRowClick = RowClickLambda(idx, 1, onClick)
                        p3.Z(onRowClick)
                    }
                    JamoRow(number, character, onRowClick as () -> Unit, p3, 0)
                    p3.p(false)
                }
            }
            else -> {
                val viewModel = captured as NotificationCenterViewModel
                var dirty = if (p4 and 6 == 0) (if (p3.f(p1)) 4 else 2) or p4 else p4
                if (p4 and 0x30 == 0) {
                    dirty = dirty or (if (p3.d(p2)) 32 else 16)
                }
                if (dirty and 0x93 == 146 && p3.x()) {
                    p3.K()
                } else {
                    val entity = items[p2] as NotificationEntity
                    p3.P(-1347795682)
                    val fullWidth = androidx.compose.foundation.layout.b_2.b(b1.l_2.a, 1.0f)
                    // Only the view model and the entity are checked, since those are what the
                    // handler captures.
                    val invalid = p3.h(viewModel) or p3.f(entity)
                    var onCardClick = p3.G()
                    if (invalid || onCardClick === p0.l_2.a) {
                        onCardClick = NotificationClickLambda(viewModel, entity, 0)
                        p3.Z(onCardClick)
                    }
                    val clickableModifier = androidx.compose.foundation.a_2.e(
                        fullWidth, false, null, null, onCardClick as () -> Unit, 7,
                    )
                    val shape = RoundedCornerShape(16)
                    // Read notifications get a faded container colour.
                    val containerColor: Long
                    if (entity.isRead) {
                        // Each colour case opens and closes its own keyed group, so read and
                        // unread passes stay balanced.
                        p3.P(1203458327)
                        containerColor = i1.u_2.b((p3.k(m0.g0_2.a) as m0.e0_2).r, 0.7f)
                        p3.p(false)
                    } else {
                        p3.P(1203460947)
                        containerColor = (p3.k(m0.g0_2.a) as m0.e0_2).r
                        p3.p(false)
                    }
                    // The card's content is NotificationCardContentLambda over the same entity.
                    i2_2.c(
                        clickableModifier, shape, i2_2.i(containerColor, p3), null, null,
                        x0.f_2.c(-79735497, NotificationCardContentLambda(entity), p3), p3,
                        196608, 24,
                    )
                    p3.p(false)
                }
            }
        }
    }

    /**
     * Only kinds 0 and 1 are named; every other value falls to the notification branch.
     */
    companion object {
        const val KIND_GRAMMAR_PATTERNS = 0
        const val KIND_JAMOS = 1
    }
}
