/*
 * Small helpers for building a list conditionally and for consuming a list first in, first out.
 */
package collections

import java.util.LinkedList
import java.util.Queue

/** Adds the element [block] gives only when [condition] holds. */
inline fun <T> MutableList<T>.addIf(condition: Boolean, block: () -> T) {
    if (condition) add(block())
}

/** The elements in their order, to be taken one by one with poll(). */
fun <T> List<T>.toQueue(): Queue<T> = LinkedList(this)
