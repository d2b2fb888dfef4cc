/*
 * Answers whether no tracking preferences are stored by forwarding straight to the repository; the
 * result type is whatever that repository call returns.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.AreNoTrackingPreferencesStoredUseCase

class AreNoTrackingPreferencesStoredUseCaseImpl(
    val privacySettingsRepository: PrivacySettingsRepository
) : AreNoTrackingPreferencesStoredUseCase {

    override suspend operator fun invoke() = privacySettingsRepository.areNoTrackingPreferencesStored()
}
