/*
 * Wraps epoch milliseconds with day arithmetic and ordering by the raw value. Instances are
 * immutable, so plusDays returns a new one.
 */
package time

import java.util.concurrent.TimeUnit

/**
 * A point in time in epoch milliseconds, now by default (written from the initial-view strategies,
 * with the members they call).
 */
class Timestamp(private val millis: Long = System.currentTimeMillis()) : Comparable<Timestamp> {

    fun plusDays(days: Int): Timestamp = Timestamp(millis + TimeUnit.DAYS.toMillis(days.toLong()))

    /**
     * Truncates toward zero: 47 hours after other gives 1, and 47 hours before gives -1.
     */
    fun daysSince(other: Timestamp): Long = TimeUnit.MILLISECONDS.toDays(millis - other.millis)

    fun seconds(): Long = TimeUnit.MILLISECONDS.toSeconds(millis)

    override fun compareTo(other: Timestamp): Int = millis.compareTo(other.millis)
}
