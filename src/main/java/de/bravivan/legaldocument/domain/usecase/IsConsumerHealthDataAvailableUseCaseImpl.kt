/*
 * Reports consumer health data as unavailable, always returning false without any lookup.
 */
package de.bravivan.legaldocument.domain.usecase

import de.bravivan.contract.legaldocument.domain.usecase.IsConsumerHealthDataAvailableUseCase

class IsConsumerHealthDataAvailableUseCaseImpl: IsConsumerHealthDataAvailableUseCase {
    override suspend operator fun invoke(): Boolean {
        return false
    }
}
