// Bridges kotlin.Result's onSuccess/onFailure, as the view models call them, onto the project's app.error.Result.
package app.error

inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Result.Success) action(data)
    return this
}

inline fun <T> Result<T>.onFailure(action: (Exception) -> Unit): Result<T> {
    if (this is Result.Error) action(exception)
    return this
}
