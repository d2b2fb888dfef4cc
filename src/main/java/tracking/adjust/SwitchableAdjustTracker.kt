package tracking.adjust

import adjust.AdjustTracker
import com.adjust.sdk.AdjustInstance
import de.bravivan.tracking.adjust.model.NoOpAdjust
import de.bravivan.tracking.core.model.State
import de.bravivan.tracking.core.model.TrackingEvent
import java.util.concurrent.atomic.AtomicReference

/**
 * A tracker decorator around the Adjust SDK that allows runtime switching between enabled and disabled states
 * by delegating event tracking either to a concrete or a no-op implementation of [AdjustTracker].
 * Uses [AtomicReference] to manage the currently active [AdjustTracker] in a thread-safe manner,
 * ensuring visibility and atomicity of updates across threads.
 *
 * The actual enabled/disabled state is controlled via the [applyState] function, which also adjusts
 * the tracking behavior of the [adjust] SDK instance accordingly.
 *
 * Event tracking is delegated to either [noOpInterface] or [concreteInterface] based on the current switch state;
 * until a state is applied, events go to [NoOpAdjust].
 */
internal class SwitchableAdjustTracker(
    private val adjust: AdjustInstance,
    private val noOpInterface: AdjustTracker,
    private val concreteInterface: AdjustTracker,
) : AdjustTracker {

    /**
     * Starts at NoOpAdjust rather than noOpInterface, so events before the first applyState are
     * dropped even if noOpInterface would differ.
     */
    private val activeTracker = AtomicReference<AdjustTracker>(NoOpAdjust)

    /**
     * The SDK is toggled before the delegate swaps, so for a brief moment events can still reach
     * the old tracker after disable.
     */
    fun applyState(state: State) = when (state) {
        State.ENABLED -> {
            adjust.setEnabled(true)
            activeTracker.set(concreteInterface)
        }
        State.DISABLED -> {
            adjust.setEnabled(false)
            activeTracker.set(noOpInterface)
        }
    }

    /**
     * Reads the reference once per call, so a concurrent switch affects only later events, never
     * one halfway through.
     */
    override fun trackEvent(trackingEvent: TrackingEvent) {
        activeTracker.get().trackEvent(trackingEvent)
    }

    override fun trackEvent(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent) {
        activeTracker.get().trackEvent(trackingEvent)
    }
}
