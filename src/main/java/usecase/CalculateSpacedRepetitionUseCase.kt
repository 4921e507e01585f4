package usecase

/**
 * The spaced-repetition step the review and practice view models are given. Also named
 * app.usecase.CalculateSpacedRepetitionUseCase and usecases.CalculateSpacedRepetitionUseCase; the
 * SM-2 arithmetic itself is in app.review.ReviewItemUpdater.
 */
class CalculateSpacedRepetitionUseCase
