/*
 * Contract entry point that only forwards to the repository's assignDeviceId and adds no behavior
 * of its own.
 */
package de.bravivan.marketingpush.domain.usecase

import de.bravivan.contract.marketingpush.domain.usecase.AssignMarketingPushDeviceIdUseCase
import de.bravivan.marketingpush.domain.MarketingPushRepository

class AssignMarketingPushDeviceIdUseCaseImpl(
    private val marketingPushRepository: MarketingPushRepository,
) : AssignMarketingPushDeviceIdUseCase {
    override fun invoke() = marketingPushRepository.assignDeviceId()
}
