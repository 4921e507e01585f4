package app.journey.mapper

import com.ixsanor.journey.domain.models.Lesson

// ── Lesson Detail ──────────────────────────────────────────────────────────────
data class LessonDetailUiState(
    val lesson: Lesson? = null,
    val characters: List<Any> = emptyList(),
    val currentIndex: Int = 0,
    val xpEarned: Int = 0,
    val isCompleted: Boolean = false
)
