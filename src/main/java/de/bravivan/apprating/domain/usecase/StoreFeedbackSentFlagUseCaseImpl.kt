/*
 * Marks in the rating params repository that feedback was sent, returning whatever the
 * repository's store call returns.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreFeedbackSentFlagUseCase
import de.bravivan.rating.domain.RatingParamsRepository

class StoreFeedbackSentFlagUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
) : StoreFeedbackSentFlagUseCase {
    override suspend operator fun invoke() = ratingParamsRepository.storeFeedbackSentFlag()
}
