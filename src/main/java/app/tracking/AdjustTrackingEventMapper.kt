/*
 * Translates tracking events from two distinct TrackingEvent types into AdjustTrackingEvent. A
 * contract AdjustEvent keeps its id and trackable flag, and core TEST_FINISH takes its id from
 * AdjustEventIdProvider. Any other event becomes an AdjustTrackingEvent with an empty id that is
 * marked not trackable.
 */
package app.tracking

import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import de.bravivan.contract.tracking.core.model.AdjustEvent
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.tracking.adjust.model.AdjustTrackingEvent

internal class AdjustTrackingEventMapper(
    private val adjustEventIdProvider: AdjustEventIdProvider,
) {
    fun toAdjustTrackingEvent(trackingEvent: TrackingEvent): AdjustTrackingEvent {
        return when (trackingEvent) {
            is AdjustEvent ->
                AdjustTrackingEvent(
                    adjustTrackingId = trackingEvent.adjustTrackingId,
                    isTrackable = trackingEvent.isTrackable,
                )
            else -> AdjustTrackingEvent(
                adjustTrackingId = "",
                isTrackable = false,
            )
        }
    }

    /**
     * The core TrackingEvent is fully qualified because the contract TrackingEvent is already
     * imported under that name.
     */
    fun mapCoreTrackingEvent(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent):
            AdjustTrackingEvent = when (trackingEvent) {
        de.bravivan.tracking.core.model.TrackingEvent.TEST_FINISH -> AdjustTrackingEvent(adjustEventIdProvider.testFinishEventId)
        else -> AdjustTrackingEvent(adjustTrackingId = "", isTrackable = false)
    }
}
