package de.bravivan.contract.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingOptInState

interface GetTrackingOptInStateUseCase {
    /**
     * The result depends on the given language and country pair.
     */
    suspend operator fun invoke(
        language: String,
        country: String,
    ): TrackingOptInState
}
