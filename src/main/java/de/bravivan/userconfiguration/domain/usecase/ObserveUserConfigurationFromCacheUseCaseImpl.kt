/*
 * Hands out the repository's observable configuration. Collectors see the current value and every
 * later update or clear, but subscribing loads nothing, so something else must call get or update.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.model.UserConfiguration
import kotlinx.coroutines.flow.Flow
import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository

class ObserveUserConfigurationFromCacheUseCaseImpl(
    private val userConfigurationRepository: UserConfigurationRepository
) : ObserveUserConfigurationFromCacheUseCase {
    override operator fun invoke(): Flow<UserConfiguration> =
        userConfigurationRepository.observeUserConfiguration()
}
