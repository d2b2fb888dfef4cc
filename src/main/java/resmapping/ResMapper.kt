/*
 * Generic in both sides, so F and T can be any types.
 */
package resmapping

/**
 * Maps a value to the id of the Android resource that stands for it.
 */
interface ResMapper<F, T> {
    fun map(from: F): T
}
