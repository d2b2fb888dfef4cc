/*
 * Clears the configuration by delegating to the repository. With the shown implementation, that
 * removes the stored copy and resets the cache to empty.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository

class ClearConfigurationUseCaseImpl(
    private val userConfigurationRepository: UserConfigurationRepository
) : ClearConfigurationUseCase {
    override suspend operator fun invoke() {
        userConfigurationRepository.clearUserConfiguration()
    }
}
