/*
 * Adapts Adjust tracking to the Tracker interface by forwarding every call to a
 * SwitchableAdjustTracker built from the AdjustInstance, a no-op implementation and the concrete
 * tracker. configure passes the config's Adjust section to the delegate's applyState, and both
 * tracking methods go to its trackEvent.
 */
package tracking

import com.adjust.sdk.AdjustInstance
import de.bravivan.contract.tracking.core.model.TrackingEvent as CoreTrackingEvent
import de.bravivan.tracking.adjust.model.NoOpAdjust
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import tracking.adjust.ConcreteAdjustTracker
import tracking.adjust.SwitchableAdjustTracker
import tracking3.TrackingConfig

internal class AdjustTracker(
    adjust: AdjustInstance,
    concreteAdjustTracker: ConcreteAdjustTracker
): Tracker {
    private val delegate = SwitchableAdjustTracker(
        adjust = adjust,
        noOpInterface = NoOpAdjust,
        concreteInterface = concreteAdjustTracker
    )

    override fun track(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>) {
        // additionalParameter is not forwarded; only the event reaches the delegate.
        delegate.trackEvent(trackingEvent)
    }

    override fun configure(config: TrackingConfig) {
        delegate.applyState(config.adjust)
    }

    override fun trackEvent(trackingEvent: CoreTrackingEvent) {
        delegate.trackEvent(trackingEvent)
    }
}
