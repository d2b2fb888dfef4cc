/*
 * Forwards each use case invocation straight to the repository's suspending initialize.
 */
package de.bravivan.user.settings.domain.usecase

import de.bravivan.contract.user.settings.domain.usecase.InitializeBaseSettingsUseCase
import de.bravivan.user.settings.domain.BaseSettingsRepository

class InitializeBaseSettingsUseCaseImpl(
    private val baseSettingsRepository: BaseSettingsRepository
): InitializeBaseSettingsUseCase {

    /**
     * Any exception thrown by initialize reaches the caller unchanged.
     */
    override suspend fun invoke() = baseSettingsRepository.initialize()
}
