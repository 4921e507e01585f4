package app.error

/**
 * Outcome of a repository call: Success carries the data, Error the message and the exception that
 * stopped it.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val message: String?, val exception: Exception) : Result<Nothing>()
}
