package time

/**
 * The current time in milliseconds since the epoch; replaceable in tests.
 */
interface TimeProvider {
    fun now(): Long

    fun currentTimeMillis(): Long = now()
}
