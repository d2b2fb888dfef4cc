/*
 * Adapts Firebase Analytics tracking to the Tracker interface by wrapping a delegate built from
 * FirebaseAnalytics, the NoOpFirebase implementation and the concrete FirebaseEventTracker.
 * configure hands the config's Firebase section to the delegate's applyState, and both tracking
 * methods forward the event to its trackEvent.
 */
package tracking

import com.google.firebase.analytics.FirebaseAnalytics
import de.bravivan.contract.tracking.core.model.TrackingEvent as CoreTrackingEvent
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter
import de.bravivan.tracking.firebase.model.NoOpFirebase
import tracking3.TrackingConfig
import app.tracking.firebase.FirebaseEventTracker as ConcreteFirebaseTracker
import app.tracking.firebase.ConsentAwareTracker as SwitchableFirebaseTracker

class FirebaseTracker(
    concreteFirebaseTracker: ConcreteFirebaseTracker,
    firebaseAnalytics: FirebaseAnalytics
):Tracker {
    private val delegate = SwitchableFirebaseTracker(
        firebaseAnalytics = firebaseAnalytics,
        noOpInterface = NoOpFirebase,
        concreteInterface = concreteFirebaseTracker
    )

    override fun track(trackingEvent: TrackingEvent, additionalParameter: Set<TrackingParameter>) {
        // As in the Adjust tracker, additional parameters are ignored and only the event is
        // forwarded.
        delegate.trackEvent(trackingEvent)

    }

    override fun configure(config: TrackingConfig) {
        delegate.applyState(config.firebase)
    }

    override fun trackEvent(trackingEvent: CoreTrackingEvent) {
        delegate.trackEvent(trackingEvent)
    }
}
