/*
 * Reads System.currentTimeMillis, which can jump when the device time is set.
 */
package time

/**
 * The device clock.
 */
class SystemTimeProvider : TimeProvider {
    override fun now(): Long = System.currentTimeMillis()
}
