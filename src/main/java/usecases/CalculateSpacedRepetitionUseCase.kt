// Stands for the project's usecases.CalculateSpacedRepetitionUseCase: the class is in package usecase.
package usecases

typealias CalculateSpacedRepetitionUseCase = usecase.CalculateSpacedRepetitionUseCase
