/*
 * Sends an EDIT_PROFILE_ELEMENT tracking event tagged with the origin's subcategory, except for
 * the NotNeeded origin, which is ignored so callers can pass it without causing any tracking.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.dorsano.domain.model.EditProfileElementOrigin
import de.bravivan.tracking.core.model.TrackingEvent
import de.bravivan.tracking.core.model.TrackingParameter

import app.tracking2.TrackingService

class TrackProfileElementEditedUseCase(private val trackingService: TrackingService) {
    fun track(origin: EditProfileElementOrigin) {
        if (origin != EditProfileElementOrigin.NotNeeded) {
            trackingService.track(
                event = TrackingEvent.EDIT_PROFILE_ELEMENT,
                additionalParameters = setOf(TrackingParameter("subcategory", origin.subcategory)),
            )
        }
    }
}
