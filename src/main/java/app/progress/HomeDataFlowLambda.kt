/*
 * Turns one array of combined values into either a User (or null) or a HomeUiState, and emits the
 * result to the collector. invoke picks the path from the variant fixed at construction. Both
 * builders read entries by position, so the caller must supply at least six entries for the user
 * path and eleven for the home path, in the order each builder reads them. The home path uses safe
 * casts with defaults, so a missing or wrongly typed entry falls back to a default instead of
 * throwing as the user path does.
 */
package app.progress

import app.home.HomeUiState
import app.state.ResumeState
import app.theme.ThemePreset
import com.ixsanor.journey.domain.models.Lesson
import com.ixsanor.journey.domain.models.User
import kotlinx.coroutines.flow.FlowCollector

// Combine transform: variant 0 builds the user, any other variant builds the home screen state.
class HomeDataFlowLambda(val variant: Int) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Array<Any?>) {
        if (variant == 0) {
            emitUser(collector, value)
        } else {
            emitUiState(collector, value)
        }
    }

    private suspend fun emitUser(collector: FlowCollector<Any?>, value: Array<Any?>) {
        // A null id at index 0 means no user, so null is emitted. Otherwise the hard casts throw
        // if index 4 or 5 is null or another type.
        val user = if (value[0] != null) {
            User(
                uid = value[0] as String,
                displayName = value[1] as String? ?: "User",
                email = value[2] as String? ?: "",
                avatarUrl = value[3] as String?,
                totalXP = value[4] as Int,
                currentStreak = value[5] as Int,
            )
        } else {
            null
        }
        collector.emit(user)
    }

    private suspend fun emitUiState(collector: FlowCollector<Any?>, value: Array<Any?>) {
        val firstName = value[0] as? String
        val initials = value[1] as? String ?: ""
        val photoUrl = value[2] as? String
        val streak = value[3] as? Int ?: 0
        val xp = value[4] as? Int ?: 0
        // If the daily goal is missing or not an Int, it becomes 50.
        val dailyGoal = value[5] as? Int ?: 50
        val themePreset = value[6] as? ThemePreset ?: ThemePreset.SAKURA
        val lessons = value[7] as? List<Lesson> ?: emptyList()
        val todayXp = value[8] as? Int ?: 0
        val resumeState = value[9] as? ResumeState
        val guideSeen = value[10] as? Boolean ?: false
        val featuredId = resumeState?.lessonId
        // A lesson is featured only when the resume state carries a lessonId that matches the id
        // of a lesson in the list. Otherwise recommendedLesson stays null.
        val resumeLesson = if (resumeState != null && featuredId != null) {
            lessons.firstOrNull { lesson -> lesson.id == featuredId }
        } else {
            null
        }
        // Example: route "lesson" with a matched lesson at categoryId "grammar" gives the subtitle
        // "<level> · Grammar" and the lesson's own progress. A "lesson" route with no matched
        // lesson, or any unknown route, falls to "Continue Practice" with the resume label and
        // zero progress.
        val resumeActionDetails = if (resumeState == null) {
            Triple("Start Learning", "Begin your Korean journey", 0f)
        } else {
            val route = resumeState.route
            when {
                route == "lesson" && resumeLesson != null -> {
                    Triple(
                        resumeLesson.title,
                        "${resumeLesson.level} · ${resumeLesson.categoryId.replaceFirstChar { it.uppercase() }}",
                        resumeLesson.progress
                    )
                }
                route == "quiz" && resumeLesson != null -> {
                    Triple("${resumeLesson.title} Quiz", "Continue your quiz", resumeLesson.progress)
                }
                route == "quiz" -> Triple("Continue Quiz", "Pick up your last quiz", 0f)
                else -> Triple("Continue Practice", resumeState.label, 0f)
            }
        }
        // bio takes the initials entry. isFirstTime is true exactly when there is no resume state.
        // The guide highlight shows until the guide-seen flag becomes true.
        val uiState = HomeUiState(
            displayName = firstName ?: "Learner",
            bio = initials,
            avatarUrl = photoUrl,
            currentTheme = themePreset,
            streakCount = streak,
            totalXP = xp,
            recommendedLesson = resumeLesson,
            continueTitle = resumeActionDetails.first,
            continueSubtitle = resumeActionDetails.second,
            continueProgress = resumeActionDetails.third,
            resumeState = resumeState,
            isFirstTime = resumeState == null,
            dailyXpEarned = todayXp,
            dailyGoal = dailyGoal,
            showGuideHighlight = guideSeen.not()
        )
        collector.emit(uiState)
    }
}
