package mocktest

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.ixsanor.journey.domain.models.MockTest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * Mock tests for the player: a free test comes from the bundle, any other from the JSON payload of
 * its Firestore `mockTests` document. An unknown id or a failed read gives null.
 */
class MockTestRepository(private val firestore: FirebaseFirestore) :
    com.ixsanor.journey.data.repository.MockTestRepository {

    override fun observeMockTest(id: String): Flow<MockTest?> = flow {
        val bundled = MockTestAssets.freeTests.firstOrNull { it.id == id }
        emit(bundled ?: fetch(id))
    }

    private suspend fun fetch(id: String): MockTest? = runCatching {
        val payload = firestore.collection("mockTests").document(id).get().await().getString("payload")
        payload?.let { MockTestAssets.json.decodeFromString(MockTest.serializer(), it) }
    }.onFailure { Log.w("MockTestRepository", "observeMockTest($id) failed", it) }.getOrNull()
}
