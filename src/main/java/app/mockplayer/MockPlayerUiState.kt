/*
 * Holds one immutable snapshot of the mock player screen: phase, loaded test, flattened items,
 * position, answers keyed by string IDs, recorded IDs, timer, submit dialog flag and result.
 */
package app.mockplayer

import com.ixsanor.journey.domain.models.MockTest
import com.ixsanor.journey.domain.models.MockTestResult

data class MockPlayerUiState(
    val phase: MockPlayerPhase = MockPlayerPhase.LOADING,
    val test: MockTest? = null,
    val items: List<PlayerItem> = emptyList(),
    val currentIndex: Int = 0,
    val mcqAnswers: Map<String, String> = emptyMap(),
    val writingAnswers: Map<String, String> = emptyMap(),
    val recorded: Set<String> = emptySet(),
    val remainingSeconds: Int = 0,
    val totalSeconds: Int = 0,
    val timeExpired: Boolean = false,
    val showSubmitConfirm: Boolean = false,
    val result: MockTestResult? = null,
)
