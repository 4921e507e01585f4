/*
 * Holds the home screen's values as one immutable snapshot whose defaults give a placeholder
 * greeting, zero streak and XP, and a daily goal of 50.
 */
package app.home

import app.state.ResumeState
import app.theme.ThemePreset
import com.ixsanor.journey.domain.models.Lesson

/**
 * A state built with no arguments reads as first use, with no recommended lesson, no resume state
 * and the guide highlight off.
 */
data class HomeUiState(
    val displayName: String = "Learner",
    val bio: String = "",
    val avatarUrl: String? = null,
    val currentTheme: ThemePreset = ThemePreset.SAKURA,
    val streakCount: Int = 0,
    val totalXP: Int = 0,
    val recommendedLesson: Lesson? = null,
    val continueTitle: String = "Start Learning",
    val continueSubtitle: String = "Begin your Korean journey",
    val continueProgress: Float = 0f,
    val resumeState: ResumeState? = null,
    val isFirstTime: Boolean = true,
    val dailyXpEarned: Int = 0,
    val dailyGoal: Int = 50,
    val quoteKorean: String = "천 리 길도 한 걸음부터",
    val quoteEnglish: String = "A journey of a thousand miles begins with a single step.",
    val showGuideHighlight: Boolean = false,
)
