/*
 * Two small helpers that change a mutable list in place.
 */
package util

/**
 * Puts [new] in the place of the first element equal to [old]; does nothing when there is none.
 */
fun <T> MutableList<T>.replace(old: T, new: T) {
    // indexOf compares with equals; when there are duplicates, only the first is replaced.
    val index = indexOf(old)
    if (index >= 0) {
        this[index] = new
    }
}

/**
 * Adds the item built by [item] to [list] only when [condition] holds.
 */
fun <T> add(list: MutableList<in T>, condition: Boolean, item: () -> T) {
    // The lambda runs only here, so a false condition costs no construction.
    if (condition) {
        list.add(item())
    }
}
