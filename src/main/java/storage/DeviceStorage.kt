/*
 * Both timestamps are nullable Longs, so callers must handle a missing value before they compare
 * times.
 */
package storage

/**
 * What the consent layer keeps on the device, as the initial-view strategies read it: when the
 * user's last consent decision was stored and when the first visit was (epoch milliseconds; null
 * when none).
 */
interface DeviceStorage {
    fun getStoredTimestamp(): Long?

    fun getFirstVisitTimestamp(): Long?
}
