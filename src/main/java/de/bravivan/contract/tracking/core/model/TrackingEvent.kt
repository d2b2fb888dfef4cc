package de.bravivan.contract.tracking.core.model

/**
 * An event the app tracks. Each tracking service picks the events meant for it by their kind
 * ([DwhEvent], [FirebaseEvent], [AdjustEvent]); one event may be of several kinds.
 */
interface TrackingEvent {
    /**
     * Extra key/value parameters sent with the event.
     */
    val additionalParameters: Map<String, String>
        get() = emptyMap()

    /**
     * False events are dropped by every tracker.
     */
    val isTrackable: Boolean
        get() = true
}
