package testing

import android.os.Looper.getMainLooper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf

/**
 * Stops a view model once the work it started has finished: waits (in real time, since Room and
 * DataStore finish it on their own threads, idling the main looper, where its coroutines resume)
 * until at most [keep] coroutines are left (its
 * never-ending preference collectors), then cancels its scope. Writes left running would land in
 * the next test's database and preferences.
 */
fun ViewModel.finishWork(keep: Int = 1) {
    val job = viewModelScope.coroutineContext.job
    runBlocking { withTimeout(20_000) { while (job.children.count { it.isActive } > keep) { shadowOf(getMainLooper()).idle(); delay(10) } } }
    viewModelScope.cancel()
}
