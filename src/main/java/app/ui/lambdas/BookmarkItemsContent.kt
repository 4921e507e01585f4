/*
 * Builds the per-index item lambda for a lazy bookmark list: each index renders a vocabulary row
 * numbered from one, marked as bookmarked when the id formed from the lesson id and the Korean
 * text is in the observed set.
 */
package app.ui.lambdas

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.theme.BrandColors as BrandPalette
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.features.lessons.viewmodel.BookmarkViewModel

/** Per-item row of the bookmark list, followed by a divider on all but the last row. */
fun bookmarkItemsContent(
    items: List<VocabEntry>,
    lesson: Lesson,
    viewModel: BookmarkViewModel,
    allItems: List<VocabEntry>,
    style: BrandPalette,
    bookmarkedIds: State<Set<String>>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val itemId = "${lesson.id}_${item.korean}"
    val isBookmarked = itemId in bookmarkedIds.value
    VocabItemRow(
        item = item,
        number = index + 1,
        isBookmarked = isBookmarked,
        onToggleBookmark = remember(viewModel, itemId, item, lesson) {
            // remember is keyed on the view model, id, item and lesson, so the toggle action is
            // rebuilt only when one of them changes.
            BookmarkToggleAction(viewModel, itemId, item, lesson)
        },
    )
    if (index < allItems.size - 1) {
        HorizontalDivider(
            color = style.accentSoft.copy(alpha = 0.5f),
        )
    }
}
