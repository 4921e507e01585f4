package app.profile

import com.ixsanor.journey.domain.models.Badge
import com.ixsanor.journey.domain.models.User

/**
 * Aggregated state backing the Profile screen.
 */
data class ProfileUiState(
    val user: User? = null,
    val stats: Map<String, Int> = emptyMap(),
    val achievements: List<Badge> = emptyList(),
    val studyTimeHours: Int = 0,
    val accuracyPercent: Int = 0,
    val level: Int = 1,
    val currentXP: Int = 0,
    val xpToNextLevel: Int = 500,
    val learningSince: String = "",
    val badges: List<Badge> = emptyList(),
    val selectedBadge: Badge? = null,
    val weekActivity: List<Boolean> = List(7) { false },
    val todayIndex: Int = 0,
    val weekXp: List<Int> = List(7) { 0 },
    val studyMinutes: Int = 0
)
