package app.flow

import de.bravivan.core.models.Result

/**
 * The data of a Success, or null for an Error.
 */
fun <T> Result<T>.unwrap(): T? = (this as? Result.Success)?.data

/**
 * The value, or [default] when there is none (the missing value is where a log would go).
 */
fun <T> T?.getOrLog(default: T): T = this ?: default

/**
 * The value, or [default] when there is none.
 */
fun <T> T?.or(default: T): T = this ?: default
