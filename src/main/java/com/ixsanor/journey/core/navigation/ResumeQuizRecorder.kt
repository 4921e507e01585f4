package com.ixsanor.journey.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ixsanor.journey.features.home.viewmodel.ResumeViewModel

/**
 * Records the opened quiz as the lesson's resume target, so "Continue Learning"
 * can return the user to that lesson's quiz.
 */
@Composable
fun ResumeQuizRecorder(resumeViewModel: ResumeViewModel, quiz: Screen.LessonQuiz) {
    // Keyed on lessonId, so the quiz is recorded once per lesson shown, not on every
    // recomposition.
    LaunchedEffect(quiz.lessonId) {
        resumeViewModel.record(
            route = "quiz",
            lessonId = quiz.lessonId,
            label = "Quiz",
        )
    }
}
