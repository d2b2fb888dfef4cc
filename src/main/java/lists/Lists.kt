/*
 * Matches with equals, so [a, b, a].replace(a, c) gives [c, b, a].
 */
package lists

/**
 * Puts [new] in the place of the first element equal to [old]; does nothing when there is none.
 */
fun <T> MutableList<T>.replace(old: T, new: T) {
    val index = indexOf(old)
    if (index >= 0) {
        this[index] = new
    }
}
