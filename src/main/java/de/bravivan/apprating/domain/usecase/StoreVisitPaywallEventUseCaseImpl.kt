/*
 * Records a paywall visit in the rating params repository by passing the call straight through; no
 * timestamp or other data is added here.
 */
package de.bravivan.apprating.domain.usecase

import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase
import de.bravivan.rating.domain.RatingParamsRepository

class StoreVisitPaywallEventUseCaseImpl(
    private val ratingParamsRepository: RatingParamsRepository,
) : StoreVisitPaywallEventUseCase {
    override suspend fun invoke() = ratingParamsRepository.storeVisitPaywallEvent()
}
