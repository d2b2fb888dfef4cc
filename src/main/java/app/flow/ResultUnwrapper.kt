/*
 * A Success holding null also gives null, the same as an Error.
 */
package app.flow

import de.bravivan.core.models.Result

/**
 * Reads a result's data; an error gives null.
 */
object ResultUnwrapper {
    fun <T> unwrap(result: Result<T>): T? = (result as? Result.Success)?.data
}
