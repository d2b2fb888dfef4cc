package de.bravivan.dorsano.shared.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import tracking.ProfileElementEditedEvent

class TrackProfileElementEditedUseCase(private val trackEvent: TrackEventUseCase) {

    fun track(origin: EditProfileElementTrackingOrigin) {
        // NotNeeded means this origin sends no event.
        if (origin != EditProfileElementTrackingOrigin.NotNeeded) {
            trackEvent(ProfileElementEditedEvent(origin.subcategory, origin.targetId))
        }
    }
}
