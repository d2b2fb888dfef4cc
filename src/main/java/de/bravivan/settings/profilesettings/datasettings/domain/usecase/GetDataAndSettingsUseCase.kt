/*
 * Loads the data and settings by passing the call straight to DataAndSettingsRepository and
 * returning its Result unchanged, success or failure, with no caching, retry or mapping of its
 * own.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.settings.profilesettings.datasettings.domain.models.DataAndSettings
import de.bravivan.settings.profilesettings.datasettings.domain.repository.DataAndSettingsRepository

class GetDataAndSettingsUseCase(private val dataAndSettingsRepository: DataAndSettingsRepository) {
    suspend operator fun invoke(): Result<DataAndSettings> = dataAndSettingsRepository.getDataAndSettings()
}
