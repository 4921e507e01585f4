package app.ui.lambdas

/**
 * (new) A list row's click, written from its callers (ListItemContentLambda's grammar pattern (kind
 * 0) and jamo (kind 1) rows, QuizOptionContentLambda's mock test navigator cells (kind 2)): the
 * row's index goes to the list's callback, as the built lesson screens' rows do with onSelect(index).
 */
class RowClickLambda(val index: Int, val kind: Int, val onClick: (Int) -> Unit) : () -> Unit {
    override fun invoke() {
        onClick(index)
    }
}
