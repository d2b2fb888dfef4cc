package extensions

import de.bravivan.core.models.Result

/**
 * The data of a success; null for an error or no result.
 */
fun <T> Result<T>?.unwrapOrNull(): T? = (this as? Result.Success)?.data
