/*
 * Carries an event name, a trackable flag defaulting to true, and parameters copied into a list.
 */
package de.bravivan.tracking.firebase.model

import de.bravivan.tracking.core.model.TrackingParameter

class FirebaseTrackingEvent(
    val eventName: String,
    parameter: Array<TrackingParameter>,
    val isTrackable: Boolean = true
) {
    val parameter = listOf(*parameter)
}
