package app.ui.lambdas

import androidx.compose.runtime.MutableState

/**
 * (new) A numbered row's click, declared nowhere: kind 0 (QuizOptionContentLambda's numbered
 * items) stores the row's index in the list's selection state.
 */
class SelectIndexLambda(val index: Int, val selection: MutableState<Any?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        selection.value = index
    }
}
