/*
 * A TrackingEventTracker whose trackEvent overloads, one for contract events and one for core
 * events, ignore their argument, so every event is dropped.
 */
package de.bravivan.tracking.firebase.model

import app.tracking.firebase.TrackingEventTracker
import de.bravivan.contract.tracking.core.model.TrackingEvent

object NoOpFirebase: TrackingEventTracker {
    override fun trackEvent(trackingEvent: TrackingEvent) {
        // no operation
    }

    override fun trackEvent(trackingEvent: de.bravivan.tracking.core.model.TrackingEvent) {
        // no operation
    }
}
