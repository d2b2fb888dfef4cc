/*
 * Passes forceRefresh straight to the repository. The repository restores a stored copy first and
 * loads from the server only when forced or when nothing was restored or loaded.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration
import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository

class GetUserConfigurationUseCaseImpl(
    private val userConfigurationRepository: UserConfigurationRepository
) : GetUserConfigurationUseCase {
    override suspend operator fun invoke(forceRefresh: Boolean): UserConfiguration =
        userConfigurationRepository.getUserConfiguration(forceRefresh)
}
