/*
 * Use case that delegates to DataAndSettingsRepository and returns its DataAndSettings unchanged,
 * so callers can invoke it like a suspending function.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase

import de.bravivan.messenger.app.settings.datasettings.domain.models.DataAndSettings
import de.bravivan.messenger.app.settings.datasettings.domain.repository.DataAndSettingsRepository

class GetDataAndSettingsUseCase(private val dataAndSettingsRepository: DataAndSettingsRepository) {
    suspend operator fun invoke(): DataAndSettings = dataAndSettingsRepository.getDataAndSettings()
}
