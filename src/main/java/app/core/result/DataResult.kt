/*
 * Callers branch on the two subclasses. Error is typed with Nothing, so it fits a result of any
 * data type.
 */
package app.core.result

/**
 * Outcome of a use case that loads data: the data itself, or the cause and a message describing
 * what could not be loaded.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()

    data class Error(val throwable: Throwable, val message: String) : DataResult<Nothing>()
}
