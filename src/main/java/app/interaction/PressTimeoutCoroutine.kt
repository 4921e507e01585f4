package app.interaction

import d0.t1_2
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import t.n0_2
import v.i_2
import v.j_2
import v.k_2
import v.l_2

suspend fun pressTimeout(
    gavelQueue: n0_2,
    gestureKey: Long,
    interactionSource: i_2,
    state: d_2
) {
    coroutineScope {
        val delayJob = launch(block = t1_2(state, gestureKey, interactionSource, null, 1))
        val released = gavelQueue.c()
        // An inactive delay job means the delayed press was already emitted.
        if (!delayJob.isActive) {
            // The delayed press was already emitted; end it as released or cancelled.
            state.J?.let {
                interactionSource.a(if (released) l_2(it) else j_2(it))
            }
            state.J = null
            return@coroutineScope
        }
        // Cancel and wait, so the delay job cannot emit a press after this point.
        delayJob.cancelAndJoin()
        // Not released and no press emitted, so there is nothing to end.
        if (!released) {
            state.J = null
            return@coroutineScope
        }

        // Released before the delay ran out: emit press and release right away.
        val interaction = k_2(gestureKey)
        val release = l_2(interaction)
        interactionSource.a(interaction)
        interactionSource.a(release)

        state.J = null
    }
}
