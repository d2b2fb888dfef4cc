/*
 * Abstracts the current time so a fixed implementation can replace the system one.
 */
package time

/**
 * The wall-clock time in milliseconds since the epoch.
 */
interface Clock {
    fun getCurrentTimeMillis(): Long
}
