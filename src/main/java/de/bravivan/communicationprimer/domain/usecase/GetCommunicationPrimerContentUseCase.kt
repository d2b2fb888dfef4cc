/*
 * Contract for fetching primer content, reporting either the content string or a bare error.
 */
package de.bravivan.communicationprimer.domain.usecase

interface GetCommunicationPrimerContentUseCase {
    sealed class Result {
        object Error : Result()
        data class Success(val content: String) : Result()
    }

    suspend operator fun invoke(): Result
}
