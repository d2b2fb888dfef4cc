/*
 * The function returns nothing and may suspend, so any added parameters must end up on the event
 * passed in.
 */
package tracking

import de.bravivan.tracking.dwh.model.DwhTrackingEvent

/**
 * Adds parameters that every DWH event carries (ids, versions and the like) to an event.
 */
interface ParameterInjector {
    suspend fun inject(event: DwhTrackingEvent)
}
