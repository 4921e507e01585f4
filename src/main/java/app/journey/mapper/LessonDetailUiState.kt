package app.journey.mapper

import com.ixsanor.journey.data.room.entities.LessonProgressEntity
import com.ixsanor.journey.domain.models.Lesson
import hangul.HangulCharacter

// ── Lesson Detail ──────────────────────────────────────────────────────────────
data class LessonDetailUiState(
    val lesson: Lesson? = null,
    val characters: List<HangulCharacter> = emptyList(),
    val currentIndex: Int = 0,
    val xpEarned: Int = 0,
    val isCompleted: Boolean = false,
    val progress: LessonProgressEntity? = null,
    val isLoading: Boolean = true,
    val error: String? = null,
    val completedLessons: Set<String> = emptySet(),
    val availableXp: Int = 0,
    val currentStreak: Int = 0
)
