/*
 * Resets the user's tracking opt-in through a single repository call per invocation, suspending
 * until that call finishes.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.ResetUserTrackingOptInUseCase

class ResetUserTrackingOptInUseCaseImpl(private val privacySettingsRepository: PrivacySettingsRepository) :
    ResetUserTrackingOptInUseCase {

    override suspend operator fun invoke() {
        privacySettingsRepository.resetUserTrackingOptIn()
    }
}
