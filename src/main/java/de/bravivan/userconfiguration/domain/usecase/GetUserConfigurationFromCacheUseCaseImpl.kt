/*
 * Returns the repository's cached configuration as it is now. Before any restore or load it is the
 * empty configuration, so every get falls back to its default.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration
import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository

class GetUserConfigurationFromCacheUseCaseImpl(
    private val userConfigurationRepository: UserConfigurationRepository
) : GetUserConfigurationFromCacheUseCase {
    override operator fun invoke(): UserConfiguration =
        userConfigurationRepository.getCachedUserConfiguration()
}
