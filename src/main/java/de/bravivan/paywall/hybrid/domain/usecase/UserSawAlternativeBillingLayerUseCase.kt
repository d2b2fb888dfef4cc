/*
 * Records that the user has seen the alternative billing dialog by forwarding the call to the
 * shared repository.
 */
package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.paywall.hybrid.domain.repository.ShouldShowAlternativeBillingLayerRepository

class UserSawAlternativeBillingLayerUseCase(
    private val shouldShowAlternativeBillingLayerRepository: ShouldShowAlternativeBillingLayerRepository
) {
    operator fun invoke() {
        shouldShowAlternativeBillingLayerRepository.userSawAlternativeBillingDialog()
    }
}
