/*
 * Routes each tracking call to whichever tracker is currently active and switches it together with
 * Firebase analytics collection when the consent state changes. Until applyState is first called,
 * every event goes to the no-op tracker.
 */
package app.tracking.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import de.bravivan.tracking.core.model.State
import de.bravivan.tracking.core.model.TrackingEvent
import java.util.concurrent.atomic.AtomicReference

/**
 * Delegates to the supplied [noOpInterface] if the user [State] is unknown or disabled,
 * otherwise delegates to [concreteInterface].
 */
class ConsentAwareTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val noOpInterface: TrackingEventTracker,
    private val concreteInterface: TrackingEventTracker
) : TrackingEventTracker {

    /**
     * The atomic reference lets applyState and trackEvent run on different threads and see the
     * latest swap without locking.
     */
    private val activeTracker = AtomicReference<TrackingEventTracker>(noOpInterface)

    fun applyState(state: State) {
        when (state) {
            State.ENABLED -> {
                // Collection is enabled before the swap, so events that reach the concrete tracker
                // after the swap find collection already on.
                firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                activeTracker.set(concreteInterface)
            }
            State.DISABLED -> {
                firebaseAnalytics.setAnalyticsCollectionEnabled(false)
                activeTracker.set(noOpInterface)
            }
        }
    }

    override fun trackEvent(trackingEvent: TrackingEvent) =
        activeTracker.get().trackEvent(trackingEvent)

    override fun trackEvent(trackingEvent: de.bravivan.contract.tracking.core.model.TrackingEvent) =
        activeTracker.get().trackEvent(trackingEvent)

}
