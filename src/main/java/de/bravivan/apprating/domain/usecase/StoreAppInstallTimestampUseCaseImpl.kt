/*
 * Stores the current time as the app install timestamp; the screen-view tracking later subtracts
 * it from now to report days since installation.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreAppInstallTimestampUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import time.TimeProvider

class StoreAppInstallTimestampUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val timeProvider: TimeProvider,
) : StoreAppInstallTimestampUseCase {
    override suspend operator fun invoke() {
        ratingParamsRepository.storeAppInstallTimestamp(timeProvider.now())
    }
}
