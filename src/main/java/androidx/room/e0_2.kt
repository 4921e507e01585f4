/*
 * Holds a database query result that recomputes from the callable whenever it is flagged invalid,
 * and publishes the result through h. Becoming active (f) adds the instance to m's set and
 * launches k in the database scope with context r, and becoming inactive (g) removes it. k
 * registers the observer once, then runs a compute loop that p guards so that only one runs at a
 * time, while o carries pending invalidations.
 */
package androidx.room

import kotlinx.coroutines.launch
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class e0_2<T : Any>(
    val l: RoomDatabase,
    val m: a2.p_2,
    inTransaction: Boolean,
    tableNames: Array<String>,
    val s: Callable<T?>,
) : androidx.lifecycle.c0_2() {
    // Observer registered with the invalidation tracker for the given tables.
    val n = b1_2(tableNames, this)
    // Context the computation runs in.
    val r: CoroutineContext = if (l.inCompatibilityMode()) {
        // In compatibility mode the transaction or query context is chosen; otherwise an empty
        // context leaves the launch on the scope's own context.
        if (inTransaction) l.transactionContext else l.queryContext
    } else {
        EmptyCoroutineContext
    }
    // Set when the value has to be computed again.
    val o: AtomicBoolean = AtomicBoolean(true)
    // Set while a computation is running.
    val p: AtomicBoolean = AtomicBoolean(false)
    // Set once the observer has been registered.
    val q: AtomicBoolean = AtomicBoolean(false)

    override fun f() {
        (m.c as MutableSet<Any?>).add(this)
        l.coroutineScope.launch(r) {
            k(this@e0_2)
        }
    }

    override fun g() {
        (m.c as MutableSet<Any?>).remove(this)
    }

    companion object {
        @JvmStatic
        suspend fun k(liveData: e0_2<*>) {
            // The compare-and-set makes observer registration happen only on the first call.
            if (liveData.q.compareAndSet(false, true)) {
                val invalidationTracker = liveData.l.invalidationTracker
                val observer = liveData.n
                if (invalidationTracker.a(u1_2(invalidationTracker, observer))) {
                    j0.f_2.y(n_2(invalidationTracker, null, 0))
                }
            }
            // A concurrent caller returns here, relying on the running loop to notice o.
            if (!liveData.p.compareAndSet(false, true)) {
                return
            }
            var result: Any? = null
            var hasValue = false
            while (true) {
                try {
                    // Each successful swap consumes one invalidation, and if o is set again during
                    // call(), the query reruns before anything is published, so only the latest
                    // result is posted.
                    while (liveData.o.compareAndSet(true, false)) {
                        result = try {
                            liveData.s.call()
                        } catch (e: Exception) {
                            throw RuntimeException("Exception while computing database live data.", e)
                        }
                        hasValue = true
                    }
                    if (hasValue) {
                        liveData.h(result)
                    }
                } finally {
                    // Released in finally so that an exception from call() does not block later
                    // runs.
                    liveData.p.set(false)
                }
                // An invalidation that arrives between the last check of o and the release of p
                // would otherwise be lost, so the loop retries if o is set again.
                if (!(hasValue && liveData.o.get())) {
                    return
                }
                if (!liveData.p.compareAndSet(false, true)) {
                    return
                }
                result = null
                hasValue = false
            }
        }
    }
}
