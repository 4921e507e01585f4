package app.ui.lambdas

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * (new) The vocabulary list's shared composable content, declared nowhere. listFooter, which
 * BookmarkNotesContent adds after the last bookmark row, captures nothing: a bottom spacer.
 */
object VocabComposables {
    @JvmField
    val listFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(24.dp)) }

    /** The vocabulary row under the name PageBindingLambda replays: LessonScreensKt's VocabItemRow. */
    @JvmStatic
    @Composable
    fun VocabEntryRow(entry: VocabEntry, index: Int, active: Boolean, onClick: () -> Unit) = VocabItemRow(entry, index, active, onClick)
}
