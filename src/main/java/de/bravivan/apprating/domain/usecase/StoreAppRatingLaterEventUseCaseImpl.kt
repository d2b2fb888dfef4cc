/*
 * Records that the user chose to rate later, stamped with the current time, without suspending the
 * caller.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreAppRatingLaterEventUseCase
import de.bravivan.rating.domain.RatingParamsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import time.TimeProvider

class StoreAppRatingLaterEventUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
    private val timeProvider: TimeProvider,
    private val coroutineScope: CoroutineScope,
) : StoreAppRatingLaterEventUseCase {
    override operator fun invoke() {
        // Fire-and-forget: invoke returns at once, and now() is read only when the launched block
        // runs, not at the call.
        coroutineScope.launch {
            ratingParamsRepository.storeAppRatingLaterEvent(timeProvider.now())
        }
    }
}
