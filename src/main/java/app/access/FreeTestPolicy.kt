package app.access

import app.billing.isMockTestLocked
import mocktest.MockTestAssets

/** Which mock tests a free member may take, as the mock-test screens ask it. */
object FreeTestPolicy {
    fun freeTestCount(): Int = MockTestAssets.summaries.count { it.free }

    fun isLocked(id: String, isPremium: Boolean): Boolean = isMockTestLocked(id, isPremium)
}
