package app.coroutine

import app.journey.mapper.themePreset
import app.theme.ThemeRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A coroutine body started with launch, chosen by kind on the captured target. Kind 17 is
 * ThemeRepository's startup task: it keeps the repository's theme state in step with the preset
 * saved in its DataStore.
 */
class SuspendTask(
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = when (kind) {
        17 -> suspend {
            val repository = target as ThemeRepository
            repository.dataStore.data.themePreset.collect { repository.stateFlow.value = it }
        }.startCoroutineUninterceptedOrReturn(continuation)
        else -> throw IllegalArgumentException("SuspendTask kind $kind")
    }
}
