package app.result

/** The progress repositories' success value: app.error.Result.Success under this package. */
typealias Success<T> = app.error.Result.Success<T>
