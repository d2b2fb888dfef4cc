/*
 * Wraps firstOrNull as an object function; an empty list gives null.
 */
package util

/** List helpers of the adapters (written from `MessageListAdapter`, which reads a bind's first payload). */
object CollectionExtensions {
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
