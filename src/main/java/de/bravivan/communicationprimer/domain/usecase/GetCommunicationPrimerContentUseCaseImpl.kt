/*
 * Fetches primer content from the repository and converts the core Result into the use case's own
 * Result type, so callers never see the core type.
 */
package de.bravivan.communicationprimer.domain.usecase

import de.bravivan.communicationprimer.domain.CommunicationPrimerRepository
import de.bravivan.core.models.Result as PSEResult

class GetCommunicationPrimerContentUseCaseImpl(
    private val communicationPrimerRepository: CommunicationPrimerRepository,
) : GetCommunicationPrimerContentUseCase {
    override suspend fun invoke(): GetCommunicationPrimerContentUseCase.Result {
        val result = communicationPrimerRepository.getCommunicationPrimerContent()

        return when (result) {
            is PSEResult.Success -> GetCommunicationPrimerContentUseCase.Result.Success(result.data)
            is PSEResult.Error -> GetCommunicationPrimerContentUseCase.Result.Error
        }
    }
}
