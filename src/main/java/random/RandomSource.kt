/*
 * Gives out random Long ids.
 */
package random

import kotlin.random.Random

/**
 * Random ids, e.g. for a compose key that is new on every bind.
 */
object RandomSource {
    /**
     * This can be any Long, negative included. Uniqueness is not checked, so a repeat is unlikely
     * but possible.
     */
    fun nextId(): Long = Random.nextLong()
}
