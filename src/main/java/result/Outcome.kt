/*
 * Failure is typed Outcome<Nothing>, so with covariant T it fits any Outcome<T>.
 */
package result

/**
 * The outcome of an operation: its value, or the error that stopped it.
 */
sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()

    data class Failure(val error: Throwable) : Outcome<Nothing>()
}
