/*
 * Reduces a Result or a nullable to a plain value, with null giving way to default.
 */
package flow

import de.bravivan.core.models.Result

/**
 * The data of a Success, or null for an Error.
 */
fun <T> Result<T>.unwrap(): T? = when (this) {
    is Result.Success -> data
    is Result.Error -> null
}

fun <T> T?.orDefault(default: T): T = this ?: default
