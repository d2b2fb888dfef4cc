/*
 * Clears stored tracking preferences with one repository reset call per invocation; it adds no
 * logic of its own and returns nothing.
 */
package de.bravivan.tracking.privacysettings.domain

import de.bravivan.contract.tracking.privacysettings.domain.ResetTrackingPreferencesUseCase

class ResetTrackingPreferencesUseCaseImpl(private val privacySettingsRepository: PrivacySettingsRepository) :
    ResetTrackingPreferencesUseCase {

    override suspend operator fun invoke() {
        privacySettingsRepository.resetTrackingPreferences()
    }
}
