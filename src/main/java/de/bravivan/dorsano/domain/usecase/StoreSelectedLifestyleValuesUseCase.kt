/*
 * Declares the suspending use case that saves chosen answer ids for one similarity and reports
 * success, a plain error, or an error carrying a message.
 */
package de.bravivan.dorsano.domain.usecase

interface StoreSelectedLifestyleValuesUseCase {
    suspend operator fun invoke(similarityId: Long, answerIds: Set<Long>): Result

    sealed class Result {
        object Success : Result()
        data class ErrorWithPayload(val errorMessage: String) : Result()
        object Error : Result()
    }
}
