/*
 * Answers whether the alternative billing layer should be shown by handing the question straight
 * to the repository, with no logic, caching or error handling of its own.
 */
package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.paywall.hybrid.domain.repository.ShouldShowAlternativeBillingLayerRepository
import de.bravivan.paywall.hybrid.domain.usecase.model.ShowAlternativeBillingLayerResult

class ShouldShowAlternativeBillingLayerUseCaseImpl(
    private val shouldShowAlternativeBillingLayerRepository: ShouldShowAlternativeBillingLayerRepository
) : ShouldShowAlternativeBillingLayerUseCase {
    override operator fun invoke(): ShowAlternativeBillingLayerResult {
        return shouldShowAlternativeBillingLayerRepository.shouldShowAlternativeBillingDialog()
    }
}
