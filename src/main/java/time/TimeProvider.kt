package time

/**
 * The current time in milliseconds since the epoch, and the length of debounce windows; replaceable
 * in tests.
 */
interface TimeProvider {
    fun now(): Long

    fun currentTimeMillis(): Long = now()

    fun debounceTimeout(millis: Long): Long = millis
}
