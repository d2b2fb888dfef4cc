/*
 * Passes straight through to the rating params repository to store the app rating flag; it takes
 * no input and returns nothing.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreAppRatingFlagUseCase
import de.bravivan.rating.domain.RatingParamsRepository

class StoreAppRatingFlagUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
) : StoreAppRatingFlagUseCase {
    override suspend operator fun invoke() {
        ratingParamsRepository.storeAppRatingFlag()
    }
}
