package app.profile.actions

import app.profile.Note
import com.ixsanor.journey.data.room.entities.SavedItemEntity
import com.ixsanor.journey.features.profile.viewmodel.FavoritesViewModel
import com.ixsanor.journey.features.profile.viewmodel.NotesViewModel

/**
 * A saved row's remove button, written from SavedItemLambda, its caller: kind 1 removes a favorite
 * by its item id, kind 2 deletes a note by its id.
 */
class SavedItemAction(private val viewModel: Any, private val item: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (viewModel as FavoritesViewModel).remove((item as SavedItemEntity).itemId)
            else -> (viewModel as NotesViewModel).delete((item as Note).id)
        }
    }
}
