/*
 * Sends the press to state.z as is when battleCry is 0, otherwise wrapped in l_2; does nothing
 * when z is null.
 */
package app.interaction

import v.k_2
import v.l_2

class PressReleaseCoroutine(
    private val battleCry: Int,
    private val state: d_2,
    private val pressInteraction: k_2
) {
    suspend fun run() {
        when (battleCry) {
            0 -> state.z?.a(pressInteraction)
            else -> state.z?.a(l_2(pressInteraction))
        }
    }
}
