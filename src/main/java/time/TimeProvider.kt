/*
 * Implementers supply only now, and the other members derive from it. daysUntil truncates toward
 * zero, so 36 hours ahead gives 1 day and 36 hours ago gives -1. yearsSince uses 365.25-day years.
 */
package time

/**
 * The current time in milliseconds since the epoch, and the length of debounce windows; replaceable
 * in tests.
 */
interface TimeProvider {
    fun now(): Long

    fun currentTimeMillis(): Long = now()

    /**
     * By default the given window is returned unchanged.
     */
    fun debounceTimeout(millis: Long): Long = millis

    /** Whole days from now until the date (negative once it has passed). */
    fun daysUntil(date: java.util.Date): Long = java.util.concurrent.TimeUnit.MILLISECONDS.toDays(date.time - currentTimeMillis())
}

/** Whole and partial years from [from] until now (written from SubscriptionAgeCalculator's call). */
fun TimeProvider.yearsSince(from: java.util.Date): Float = (now() - from.time) / (365.25f * 24 * 60 * 60 * 1000)
