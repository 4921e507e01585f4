package androidx.room

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * New: the poll clock of the e-mail verification screen (R8's merged suspend lambda; kind 22 is
 * this one), written from ComposeScreens.VerifyEmailContent, which relaunches it on every tick: it
 * waits five seconds and advances the tick, so the screen checks the verification again.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelCoroutine(private val ticks: MutableIntState, private val unused: Any?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = {
        delay(5_000)
        ticks.intValue += 1
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
