package usecase

import app.progress.ReviewRepository

/**
 * Holds the repository the day's review queue is read from. Also named
 * app.usecase.DailyReviewQueueUseCase.
 */
class DailyReviewQueueUseCase(val reviewRepository: ReviewRepository)
