/*
 * Reports whether a user tracking opt-in is stored by returning the repository's answer unchanged,
 * suspending while it is fetched.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.UserTrackingOptInStoredUseCase

class UserTrackingOptInStoredUseCaseImpl(private val privacySettingsRepository: PrivacySettingsRepository) :
    UserTrackingOptInStoredUseCase {

    override suspend operator fun invoke() = privacySettingsRepository.getUserTrackingOptInStored()
}
