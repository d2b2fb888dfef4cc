/*
 * Stores the current time as the moment the rating dialog was shown; unlike the rate-later use
 * case, it suspends until the repository write finishes.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreAppRatingShownTimestampUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import time.TimeProvider

class StoreAppRatingShownTimestampUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val timeProvider: TimeProvider,
) : StoreAppRatingShownTimestampUseCase {
    override suspend operator fun invoke() {
        ratingParamsRepository.storeAppRatingShownTimestamp(timeProvider.now())
    }
}
