/*
 * Passes one practice attempt to the view model's repository.
 */
package app.practice2

import com.ixsanor.journey.features.practice.viewmodel.PracticeViewModel

suspend fun startSession(
        viewModel: PracticeViewModel,
        promptText: String,
        answerText: String,
        threshold: Float,
        attempts: Int,
        page: Int,
        pageSize: Int
    ) {
        // The answer goes before the prompt, and the level is fixed as "beginner".
        viewModel.practiceRepository.recordAttempt(answerText, promptText, "beginner", threshold, page, attempts, pageSize)
    }
