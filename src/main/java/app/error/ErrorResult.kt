/*
 * Represents a failed Result carrying an exception and an optional message, with value equality
 * over both fields.
 */
package app.error

class ErrorResult(
    val message: String?,
    val exception: Exception
) : Result() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        return exception == other.exception && message == other.message
    }

    /**
     * A null message contributes 0 to the hash.
     */
    override fun hashCode(): Int = exception.hashCode() * 31 + (message?.hashCode() ?: 0)

    override fun toString(): String = "Error(exception=$exception, message=$message)"
}
