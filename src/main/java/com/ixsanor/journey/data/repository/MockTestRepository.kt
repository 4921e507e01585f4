package com.ixsanor.journey.data.repository

import com.ixsanor.journey.domain.models.MockTest
import kotlinx.coroutines.flow.Flow

/**
 * Source of full mock tests for the player. The DI graph builds mocktest.MockTestRepository for it.
 */
interface MockTestRepository {
    /** Emits the test with this id, or null when there is none. */
    fun observeMockTest(id: String): Flow<MockTest?>
}
