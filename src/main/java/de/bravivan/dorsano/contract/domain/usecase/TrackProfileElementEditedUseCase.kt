package de.bravivan.dorsano.contract.domain.usecase

import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin

/**
 * Tracks that an element of the own profile was edited from the given origin.
 */
interface TrackProfileElementEditedUseCase {
    operator fun invoke(origin: EditProfileElementTrackingOrigin)
}
