/*
 * Adapts the repository's core Result into the use case's own Result, keeping the content string
 * on success.
 */
package de.bravivan.messaging.primer.domain.usecase

import de.bravivan.messaging.primer.domain.CommunicationPrimerRepository

class GetCommunicationPrimerContentUseCaseImpl(
    private val communicationPrimerRepository: CommunicationPrimerRepository
) : GetCommunicationPrimerContentUseCase {

    override suspend fun invoke(): GetCommunicationPrimerContentUseCase.Result {
        // Any repository error collapses to the single Error object, so its cause is not passed
        // upward to callers.
        return when (val result = communicationPrimerRepository.getCommunicationPrimerContent()) {
            is de.bravivan.core.models.Result.Success -> GetCommunicationPrimerContentUseCase.Result.Success(result.data)
            is de.bravivan.core.models.Result.Error -> GetCommunicationPrimerContentUseCase.Result.Error
        }
    }
}
