/*
 * Decides what the tracking document offers: ShowTextButton when the auth use case reports a
 * logged-in user, otherwise ShowNothing.
 */
package de.bravivan.legaldocument.domain.usecases

import de.bravivan.contract.auth.domain.usecase.IsUserAuthenticatedUseCase
import de.bravivan.legaldocument.domain.model.TrackingInterActionDisplayConfiguration

/**
 * The tracking document offers its preferences button to a logged-in member only.
 */
class GetTrackingInteractionDisplayConfigurationUseCase(
    private val isUserAuthenticated: IsUserAuthenticatedUseCase
) {

    /**
     * Each call suspends on a fresh auth check; the answer is not cached.
     */
    suspend fun getTrackingDisplayConfiguration(): TrackingInterActionDisplayConfiguration =
        if (isUserAuthenticated()) {
            TrackingInterActionDisplayConfiguration.ShowTextButton
        } else {
            TrackingInterActionDisplayConfiguration.ShowNothing
        }
}
