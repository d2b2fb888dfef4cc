/*
 * Converts between DwhTrackingEvent and its stored form, which adds an attempt counter. The stored
 * uid comes from the first parameter with key "uid", or from a fresh UUID when there is none. New
 * records start at zero attempts, and converting back keeps only the parameters.
 */
package tracking.dwh.data

import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.dwh.model.DwhTrackingEvent
import de.bravivan.tracking.dwh.model.DwhTrackingEventWithAttempts
import uuid.UuidProvider

class DwhTrackingEventMapper(private val uuidProvider: UuidProvider) {
    private fun List<TrackingParameter>.findOrCreateUid(): String {
        return find { it.key == "uid" }?.value ?: uuidProvider.createUuid()
    }

    fun toDwhTrackingEventWithAttempts(trackingEvent: DwhTrackingEvent) = DwhTrackingEventWithAttempts(
        uid = trackingEvent.parameters.findOrCreateUid(),
        attempts = 0,
        combinedParameters = trackingEvent.parameters
    )

    fun toDwhTrackingEvent(dwhTrackingEventWithAttempts: DwhTrackingEventWithAttempts) = DwhTrackingEvent(
        parameters = *dwhTrackingEventWithAttempts.combinedParameters.toTypedArray()
    )
}
