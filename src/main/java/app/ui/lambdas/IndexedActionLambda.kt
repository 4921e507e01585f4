package app.ui.lambdas

import kotlin.jvm.internal.Lambda

/**
 * Per-index lambda for lazy lists: kinds 0 to 8 read the item at the index and return null,
 * any other kind passes its argument to every function in the list.
 */
class IndexedActionLambda(
    val kind: Int,
    val items: List<*>,
) : Lambda<Any?>(1), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // These kinds return null, and p1 must be a Number.
            0, 1, 2, 3, 4, 5, 6, 7, 8 -> {
                val idx = (p1 as Number).toInt()
                items[idx]
            }
            else -> {
                val functions = items
                val size = functions.size
                // Each function runs in list order with p1; an empty list just returns Unit.
                for (i in 0 until size) {
                    (functions[i] as (Any?) -> Any?).invoke(p1)
                }
                return Unit
            }
        }
        return null
    }
}
