// The names the view models give the progress repositories: the user's XP, streak and completions
// are app.progress.CompletionRepository (which the DI graph passes as the user repository), and
// exercise attempts are recorded through app.progress.AttemptRepository.
package app.progress

typealias UserRepository = CompletionRepository
typealias ExerciseRepository = AttemptRepository
