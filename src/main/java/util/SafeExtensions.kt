/*
 * Helpers for lists, results and strings that tolerate nulls and out-of-range indices.
 */
package util

import de.bravivan.core.models.Result

/**
 * The part of the list between the two indices, each kept within the list; empty when they
 * cross, so a negative end gives an empty list.
 */
fun <T> List<T>.safeSubList(fromIndex: Int, toIndex: Int): List<T> {
    val from = fromIndex.coerceIn(0, size)
    val to = toIndex.coerceIn(0, size)
    // subList returns a view over the original list, not a copy; e.g. size 5, from -2 and to 9
    // clamp to 0 and 5, giving the whole list.
    return if (from < to) subList(from, to) else emptyList()
}

/** The data of a success, null for an error. */
fun <T> Result<T>.successOrNull(): T? = (this as? Result.Success)?.data

/** Null for a null or blank string. */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this
