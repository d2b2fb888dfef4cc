/*
 * Saves selected lifestyle answers by handing the similarity id and answer ids to the repository
 * and returning its Result as is, suspending while the repository works.
 */
package de.bravivan.dorsano.domain.usecase

import de.bravivan.dorsano.domain.SimilarityRepository

class StoreSelectedLifestyleValuesUseCaseImpl(private val similarityRepository: SimilarityRepository) :
    StoreSelectedLifestyleValuesUseCase {
    override suspend fun invoke(similarityId: Long, answerIds: Set<Long>): StoreSelectedLifestyleValuesUseCase.Result {
        return similarityRepository.postSimilarityValues(similarityId, answerIds)
    }
}
