// Stands for the project's app.usecase names: the classes are in package usecase.
package app.usecase

typealias CalculateSpacedRepetitionUseCase = usecase.CalculateSpacedRepetitionUseCase
typealias DailyReviewQueueUseCase = usecase.DailyReviewQueueUseCase
