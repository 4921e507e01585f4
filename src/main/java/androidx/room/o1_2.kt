/*
 * Runs one of three coroutine bodies against the database d, chosen by the case index a and
 * resumed through the step counter b. Case 0 passes its argument to t1_2.a. Case 1 asks the
 * connection through c and, when that returns false, runs a fresh case-0 block through
 * connection.a with IMMEDIATE, turning SQLException into fc.u_2.a. The last case compares
 * per-table counts with stored flags under a lock, and if any flag flips it runs an s1_2 block the
 * same way. create must store the argument in c before invokeSuspend first runs.
 */
package androidx.room

import android.database.SQLException

class o1_2(
    database: t1_2,
    continuation: ic.c_2?,
    caseIndex: Int,
) : kc.i_2(2, continuation), (Any?, Any?) -> Any? {

    /**
     * Resume point of the state machine: 0 before the first call, 1 after the first suspending
     * call, and 2 after the IMMEDIATE call in cases 1 and up; any other value goes to the error
     * call.
     */
    @JvmField
    var b: Int = 0

    /**
     * Holds the argument given to create, and the connection across a suspension; it is cleared
     * before the IMMEDIATE call because no later step reads it.
     */
    @JvmField
    var c: Any? = null

    /**
     * Selects the body: 0, 1, or any other value for the table-sync body.
     */
    @JvmField
    val a: Int = caseIndex

    @JvmField
    val d: t1_2 = database

    /**
     * Builds a new instance with the same case and database, so each start gets its own step
     * counter and argument.
     */
    override fun create(value: Any?, completion: ic.c_2): ic.c_2 {
        val block = o1_2(d, completion, a)
        block.c = value
        return block
    }

    /**
     * Entry point used as a two-argument function: the second argument must be the continuation,
     * and the first step runs with Unit as its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as ic.c_2) as o1_2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (a) {
            0 -> {
                val suspended: Any?
                if (b == 0) {
                    ec.a_2.e(result)
                    val scope = c as a5.c_2
                    b = 1
                    // b is set to 1 before the call, so a later resume lands in the branch that
                    // returns the resumed value unchanged.
                    suspended = t1_2.a(d, scope, this)
                    if (suspended === jc.a_2.COROUTINE_SUSPENDED) {
                        return jc.a_2.COROUTINE_SUSPENDED
                    }
                    return suspended
                } else if (b == 1) {
                    ec.a_2.e(result)
                    return result
                }
                okhttp3.a_2.B("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            1 -> {
                var result2: Any? = jc.a_2.COROUTINE_SUSPENDED
                val connection: i1_2
                val stepResult: Any?
                if (b == 0) {
                    ec.a_2.e(result)
                    connection = c as i1_2
                    // The connection is written back to c so that a resume with b == 1 can read it
                    // again.
                    c = connection
                    b = 1
                    stepResult = connection.c(this)
                    if (stepResult === result2) {
                        return result2
                    }
                } else if (b == 1) {
                    connection = c as i1_2
                    ec.a_2.e(result)
                    stepResult = result
                } else if (b == 2) {
                    // Resumed after the IMMEDIATE call: its result is the set to return, and an
                    // SQLException here also yields fc.u_2.a, as on the first attempt.
                    try {
                        ec.a_2.e(result)
                        return result as Set<*>
                    } catch (e: SQLException) {
                        return fc.u_2.a
                    }
                } else {
                    okhttp3.a_2.B("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // A true result from connection.c ends the body with fc.u_2.a without starting the
                // IMMEDIATE call.
                if (stepResult as Boolean) {
                    return fc.u_2.a
                }
                // A failing statement yields an empty set instead of an error.
                return try {
                    // A case-0 instance with no continuation is passed as the work for
                    // connection.a.
                    val block = o1_2(d, null, 0)
                    c = null
                    b = 2
                    val transactionResult = connection.a(h1_2.IMMEDIATE, block, this)
                    if (transactionResult === result2) {
                        return result2
                    }
                    transactionResult as Set<*>
                } catch (e: SQLException) {
                    fc.u_2.a
                }
            }
            else -> {
                val one = Unit
                val connection: i1_2
                val stepResult: Any?
                if (b == 0) {
                    ec.a_2.e(result)
                    connection = c as i1_2
                    c = connection
                    b = 1
                    stepResult = connection.c(this)
                    if (stepResult === jc.a_2.COROUTINE_SUSPENDED) {
                        return jc.a_2.COROUTINE_SUSPENDED
                    }
                } else if (b == 1) {
                    connection = c as i1_2
                    ec.a_2.e(result)
                    stepResult = result
                } else if (b == 2) {
                    ec.a_2.e(result)
                    return one
                } else {
                    okhttp3.a_2.B("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (stepResult as Boolean) {
                    return one
                }
                val database = d
                // states.d holds the per-table counts, states.e the flags from the last sync and
                // states.c the lock, while states.b gates the whole comparison.
                val states = database.h
                val counts = states.d as LongArray
                val lock = states.c as java.util.concurrent.locks.ReentrantLock
                lock.lock()
                // Work out, per table, whether it gained or lost all observers since the last sync.
                var ops: Array<z_2>?
                try {
                    // When states.b is false nothing is compared and the body returns Unit;
                    // reading it clears it, so later calls skip the comparison until it is set
                    // again.
                    if (!states.b) {
                        ops = null
                    } else {
                        states.b = false
                        val length = counts.size
                        val newOps = arrayOfNulls<z_2>(length)
                        var changed = 0
                        // Example: counts [2, 0, 0] with flags [false, false, true] give [ADD,
                        // NO_OP, REMOVE] and turn the flags into [true, false, false]; counts [1,
                        // 0] with flags [true, false] give only NO_OP, so ops stays null.
                        for (i in 0 until length) {
                            val observed = counts[i] > 0L
                            val observedStates = states.e as BooleanArray
                            val op: z_2
                            if (observed != observedStates[i]) {
                                observedStates[i] = observed
                                op = if (observed) z_2.ADD else z_2.REMOVE
                                changed = 1
                            } else {
                                op = z_2.NO_OP
                            }
                            newOps[i] = op
                        }
                        ops = if (changed == 0) null else newOps.requireNoNulls()
                    }
                } finally {
                    // The lock covers only the flag comparison; the connection call below runs
                    // after it is released.
                    lock.unlock()
                }
                if (ops == null) {
                    return one
                }
                // The whole ops array, NO_OP entries included, goes to s1_2 in the same order as
                // the counts.
                val syncBlock = s1_2(ops, database, connection, null)
                c = null
                b = 2
                // Any result other than the suspend marker is dropped and Unit returned; a later
                // resume with b == 2 also returns Unit.
                if (connection.a(h1_2.IMMEDIATE, syncBlock, this) != jc.a_2.COROUTINE_SUSPENDED) {
                    return one
                }
                return jc.a_2.COROUTINE_SUSPENDED
            }
        }
    }
}
