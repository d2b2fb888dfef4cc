/*
 * Contract for loading primer content, reduced to either a payload-free Error or the content
 * string.
 */
package de.bravivan.messaging.primer.domain.usecase

interface GetCommunicationPrimerContentUseCase {

    sealed class Result {
        object Error : Result()
        data class Success(val content: String) : Result()
    }

    suspend operator fun invoke(): Result
}
