/*
 * Saves one category's selected answer identifiers and reports the outcome as the use case's
 * Result.
 */
package de.bravivan.dorsano.domain

import de.bravivan.dorsano.domain.usecase.StoreSelectedLifestyleValuesUseCase

interface SimilarityRepository {
    suspend fun postSimilarityValues(
        similarityId: Long,
        answerIds: Set<Long>
    ): StoreSelectedLifestyleValuesUseCase.Result
}
