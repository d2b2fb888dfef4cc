/*
 * Looks up the tracking opt-in state for a country and language pair by delegating to the
 * repository, passing both strings through unchanged.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.core.domain.model.TrackingOptInState
import de.bravivan.contract.tracking.privacysettings.domain.GetTrackingOptInStateUseCase

internal class GetTrackingOptInStateUseCaseImpl(val privacySettingsRepository: PrivacySettingsRepository) :
    GetTrackingOptInStateUseCase {

    override suspend operator fun invoke(country: String, language: String): TrackingOptInState =
        privacySettingsRepository.getTrackingOptInState(country, language)
}
