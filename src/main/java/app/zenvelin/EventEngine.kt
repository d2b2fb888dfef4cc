/*
 * Declares the event store: events are recorded with fire, looked up by name or by resource id,
 * cleared with reset, and switched off with disable. Most calls suspend, while the observe methods
 * return flows that give live counts and time-window checks.
 */
package app.zenvelin

import kotlinx.coroutines.flow.Flow

/**
 * Counts named events (by name or by string resource id) and answers when and how often they
 * occurred.
 */
interface EventEngine {

    suspend fun alreadyOccured(resId: Int): Boolean

    suspend fun alreadyOccured(eventName: String?): Boolean

    suspend fun occurredInTimePeriod(eventName: String?, periodInMillis: Long): Boolean

    fun observeOccurredInTimePeriod(eventName: String, periodInMillis: Long): Flow<Boolean>

    suspend fun firstOccurred(resId: Int): Boolean

    suspend fun firstOccurred(eventName: String?): Boolean

    suspend fun isDisabled(id: Int): Boolean

    suspend fun count(id: Int): Int

    fun observeCount(eventName: String?): Flow<Int>

    suspend fun occurredNotInLast24Hours(eventNameId: Int): Boolean

    suspend fun fire(id: Int)

    suspend fun fire(eventName: String?)

    suspend fun disable(id: Int)

    suspend fun reset(id: Int)

    suspend fun reset(eventName: String?)
}
