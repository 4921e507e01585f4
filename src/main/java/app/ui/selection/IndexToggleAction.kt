package app.ui.selection

import androidx.compose.runtime.MutableState

/**
 * (new) An expandable row's toggle, declared nowhere: kind 1 (SavedListLambda's journey stages)
 * adds the row's index to the set of open rows held in [state], or takes it out when it is there,
 * as JourneyContent's stage cards do.
 */
class IndexToggleAction(val index: Int, val state: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        val open = state.value as Set<*>
        state.value = if (index in open) open - index else open + index
    }
}
