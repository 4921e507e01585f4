package q5

import kotlinx.coroutines.runInterruptible

class e_2(
    @JvmField val a: n_2,
    @JvmField val b: y5.m_2,
    @JvmField val c: nd.h_2,
    @JvmField val d: j_2
) {
    suspend fun a(): g_2 {
        // Hold a permit for the whole blocking call and always give it back.
        c.a()
        try {
            // Cancelling the caller interrupts the blocking thread, and the finally block still
            // returns the permit.
            return runInterruptible(block = ab.h1_2(this, 18)) as g_2
        } finally {
            c.c()
        }
    }
}
