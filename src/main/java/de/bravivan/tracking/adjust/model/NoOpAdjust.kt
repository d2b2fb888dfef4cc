/*
 * An Adjust tracker that ignores events of both TrackingEvent types, so tracking calls send
 * nothing.
 */
package de.bravivan.tracking.adjust.model

import adjust.AdjustTracker
import de.bravivan.contract.tracking.core.model.TrackingEvent

internal object NoOpAdjust : AdjustTracker {
    override fun trackEvent(trackingEvent: TrackingEvent) {
        // no-op
    }

    override fun trackEvent(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent) {
        // no-op
    }
}
