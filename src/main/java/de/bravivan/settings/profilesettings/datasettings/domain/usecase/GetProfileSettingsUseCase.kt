/*
 * Loads the profile settings by passing the call straight to ProfileSettingsRepository; the
 * repository's Result, success or failure, reaches the caller unchanged.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.models.ProfileSettings
import de.bravivan.settings.profilesettings.datasettings.domain.repository.ProfileSettingsRepository

class GetProfileSettingsUseCase(private val profileSettingsRepository: ProfileSettingsRepository) {
    suspend operator fun invoke(): Result<ProfileSettings> = profileSettingsRepository.getProfileSettings()
}
