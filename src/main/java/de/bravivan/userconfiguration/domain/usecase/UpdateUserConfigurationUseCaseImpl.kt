/*
 * Forwards to the repository's reload. On success the answer is stored and cached; on failure the
 * Result.Error comes back and the cache is untouched.
 */
package de.bravivan.userconfiguration.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.userconfiguration.domain.model.UserConfiguration
import de.bravivan.userconfiguration.domain.repository.UserConfigurationRepository

class UpdateUserConfigurationUseCaseImpl(
    private val userConfigurationRepository: UserConfigurationRepository
) : UpdateUserConfigurationUseCase {
    override suspend operator fun invoke(): Result<UserConfiguration> =
        userConfigurationRepository.updateUserConfiguration()
}
