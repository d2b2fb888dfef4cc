/*
 * Exposes random-user creation as a callable use case that delegates to
 * InternalBackstageRepository.
 */
package de.bravivan.messenger.app.settings.debugsettings.domain.usecase

import backstage.InternalBackstageRepository
import de.bravivan.core.models.Result
import de.bravivan.messenger.app.settings.debugsettings.domain.model.RandomUser

class CreateRandomUserUseCase internal constructor(
    private val internalBackstageRepository: InternalBackstageRepository,
) {
    /**
     * Returns the repository's Result unchanged; being suspend, it must run within a coroutine.
     */
    suspend operator fun invoke(): Result<RandomUser> = internalBackstageRepository.createRandomUser()
}
