package testing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/**
 * Stops a view model once the work it started has finished: waits (in real time, since Room and
 * DataStore finish it on their own threads) until at most [keep] coroutines are left (its
 * never-ending preference collectors), then cancels its scope. Writes left running would land in
 * the next test's database and preferences.
 */
fun ViewModel.finishWork(keep: Int = 1) {
    val job = viewModelScope.coroutineContext.job
    runBlocking { withTimeout(20_000) { while (job.children.count { it.isActive } > keep) delay(10) } }
    viewModelScope.cancel()
}
