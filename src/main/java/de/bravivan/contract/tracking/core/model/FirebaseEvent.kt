/*
 * Only the name is required; method and type default to null.
 */
package de.bravivan.contract.tracking.core.model

/**
 * An event for Firebase Analytics, logged under [firebaseEventName].
 */
interface FirebaseEvent : TrackingEvent {
    val firebaseEventName: String
    val method: String?
        get() = null
    val type: String?
        get() = null
}
