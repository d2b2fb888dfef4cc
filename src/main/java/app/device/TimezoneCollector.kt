/*
 * Reports the default time zone's id and its offset from UTC at this instant, so daylight saving
 * is included.
 */
package app.device

import android.content.Context
import java.util.TimeZone

/**
 * Gathers the time zone and its current offset from UTC in minutes.
 */
internal class TimezoneCollector : DetailSource.DetailCollector {
    override val name: String
        get() = "b5d274"

    override fun collect(context: Context): Map<String, String?> {
        val timeZone = TimeZone.getDefault()
        // The millisecond offset is divided by 60000; for example, one hour ahead (3_600_000)
        // becomes "60".
        return mapOf(
            "TZID" to timeZone.id,
            "TZOF" to (timeZone.getOffset(System.currentTimeMillis()) / 60000).toString(),
        )
    }
}
