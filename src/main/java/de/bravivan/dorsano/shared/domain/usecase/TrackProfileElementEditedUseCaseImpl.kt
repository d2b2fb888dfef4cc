/*
 * Turns an edit origin into a ProfileElementEditedEvent and hands it to the shared event tracker.
 */
package de.bravivan.dorsano.shared.domain.usecase

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.dorsano.contract.domain.usecase.TrackProfileElementEditedUseCase
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import tracking.ProfileElementEditedEvent

class TrackProfileElementEditedUseCaseImpl(private val trackEvent: TrackEventUseCase) : TrackProfileElementEditedUseCase {

    override fun invoke(origin: EditProfileElementTrackingOrigin) {
        // NotNeeded means this origin sends no event.
        if (origin != EditProfileElementTrackingOrigin.NotNeeded) {
            // Only ValnoTor origins carry a targetId; all others send null. Example:
            // ValnoTor("height") sends subcategory fact_file with target height.
            trackEvent(ProfileElementEditedEvent(origin.subcategory, origin.targetId))
        }
    }
}
