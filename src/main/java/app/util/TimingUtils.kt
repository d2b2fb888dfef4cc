package app.util

/**
 * Helpers for animation timings.
 */
object TimingUtils {
    /**
     * Moves and changes run side by side, so together they take as long as the longer of the two.
     */
    fun combineDurations(first: Long, second: Long): Long = maxOf(first, second)
}
