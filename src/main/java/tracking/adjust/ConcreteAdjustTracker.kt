/*
 * Forwards app tracking events to the Adjust SDK. Each of the two event model types is first
 * mapped to an Adjust tracking event, and only trackable ones go further. For those, a coroutine
 * is launched that initializes the tracking instance manager, builds an SDK event from the
 * tracking id, and sends it if one is produced.
 */
package tracking.adjust

import adjust.AdjustTracker
import app.tracking.AdjustChiffreEventFactory
import app.tracking.AdjustTrackingEventMapper
import com.adjust.sdk.AdjustInstance
import de.bravivan.tracking.core.domain.TrackingInstanceManager
import de.bravivan.tracking.core.model.TrackingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConcreteAdjustTracker(
    private val adjustEventFactory: AdjustChiffreEventFactory,
    private val adjustInstance: AdjustInstance,
    private val adjustTrackingEventFactory: AdjustTrackingEventMapper,
    private val trackingInstanceManager: TrackingInstanceManager,
    private val coroutineScope: CoroutineScope
) : AdjustTracker {

    private suspend fun initialize() {
        trackingInstanceManager.initialize()
    }

    override fun trackEvent(trackingEvent: TrackingEvent) {
        val adjustTrackingEvent = adjustTrackingEventFactory.mapCoreTrackingEvent(trackingEvent)
        // Untrackable events are dropped on the calling thread, before any coroutine starts, so
        // they never trigger initialization.
        if (adjustTrackingEvent.isTrackable) {
            // The send runs on the injected scope, so trackEvent returns without waiting for
            // initialization or delivery.
            coroutineScope.launch {
                // Initialization is awaited before every send, ahead of building the event.
                initialize()
                val event = adjustEventFactory.createChiffreEvent(adjustTrackingEvent.adjustTrackingId)
                // A null result from the factory means nothing is sent, and no error is raised.
                if (event != null) {
                    adjustInstance.trackEvent(event)
                }
            }
        }
    }

    /**
     * This overload follows the same flow for the contract event model, which is mapped through
     * toAdjustTrackingEvent instead.
     */
    override fun trackEvent(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent) {
        val adjustTrackingEvent = adjustTrackingEventFactory.toAdjustTrackingEvent(trackingEvent)
        if (adjustTrackingEvent.isTrackable) {
            coroutineScope.launch {
                initialize()
                val event = adjustEventFactory.createChiffreEvent(adjustTrackingEvent.adjustTrackingId)
                if (event != null) {
                    adjustInstance.trackEvent(event)
                }
            }
        }
    }
}
