/*
 * Returns whatever settings the repository holds right now, without loading. With
 * BaseSettingsRepositoryImpl, these are the defaults mapped from no response until initialize
 * succeeds.
 */
package de.bravivan.user.settings.domain.usecase

import de.bravivan.contract.user.settings.domain.model.Settings
import de.bravivan.contract.user.settings.domain.usecase.GetSettingsUseCase
import de.bravivan.user.settings.domain.BaseSettingsRepository

class GetSettingsUseCaseImpl(
    private val baseSettingsRepository: BaseSettingsRepository
) : GetSettingsUseCase {

    override fun invoke(): Settings = baseSettingsRepository.settings
}
