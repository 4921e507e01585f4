package app.journey.mapper

import androidx.core.os.bundleOf
import app.error.FailureResult
import app.progress.CompletionResult
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixsanor.journey.features.lessons.viewmodel.LessonDetailViewModel
import com.ixsanor.journey.features.lessons.viewmodel.LessonQuizViewModel

/**
 * Awards the lesson's XP (20 when there is no lesson), updates the streak, saves the lesson
 * as completed, marks the state as completed and passes the earned XP to [onComplete].
 */
suspend fun LessonDetailViewModel.rewardLesson(s: LessonDetailUiState, onComplete: (Int) -> Unit) {
    // Without a lesson, 20 XP is still added and the streak updated; only the progress save is
    // skipped.
    val xp = if (s.lesson != null) s.lesson!!.xpReward.toInt() else 20
    userRepository.addDailyXp(xp)
    userRepository.updateStreak()

    if (s.lesson != null) {
        lessonRepository.saveLessonProgress(
            lessonId = s.lesson.id,
            progress = 1f,
            isCompleted = true,
            xpEarned = xp
        )
    }

    _uiState.value = s.copy(isCompleted = true, xpEarned = xp)
    onComplete(xp)
}

// ── Quiz ───────────────────────────────────────────────────────────────────────
/**
 * Logs the quiz score, records the completion and passes the awarded XP to [onComplete].
 */
suspend fun LessonQuizViewModel.scoreQuiz(s: LessonQuizUiState, onComplete: (Int) -> Unit) {
    val correct = s.correct
    val total = s.questions.size
    // Example: 7 of 9 gives 77 and 5 XP; 8 of 10 gives 80 and 10 XP. With no questions, 0f/0 is
    // NaN, which toInt() turns into 0.
    val percent = (correct.toFloat() / total * 100).toInt()

    // Analytics failures are ignored.
    try {
        Firebase.analytics.logEvent(
            "quiz_score",
            bundleOf(
                "lesson_id" to currentLessonId,
                "score_percent" to percent,
                "correct" to correct,
                "total" to total
            )
        )
    } catch (e: Throwable) {
    }

    val xp = if (percent >= 80) 10 else 5
    val res = completionRepository.updateLessonProgress(
        lessonId = currentLessonId, xpEarned = xp, success = true,
        targetId = "quiz", unitName = "Quiz"
    )
    val r = if (res is FailureResult) null else res as? CompletionResult
    // The locally computed xp is used unless a CompletionResult supplies xpAwarded.
    val finalXp = r?.xpAwarded ?: xp
    _uiState.value = s.copy(score = finalXp)
    onComplete(finalXp)
}
