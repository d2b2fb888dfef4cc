/*
 * Outcome type where Success carries data and Error carries an optional throwable that defaults to
 * null.
 */
package de.bravivan.core.models

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: Throwable? = null) : Result<Nothing>()
}
