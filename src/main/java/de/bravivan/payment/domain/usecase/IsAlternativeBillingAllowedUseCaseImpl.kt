/*
 * Decides whether alternative billing may be used: with the force toggle on the answer is
 * BillingResult.Ok, otherwise it is whatever the Google Play Billing repository reports.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.payment.contract.domain.model.BillingResult
import de.bravivan.payment.contract.domain.usecase.IsAlternativeBillingAllowedUseCase
import de.bravivan.payment.domain.model.ForceAlternativeBillingAllowedToggle
import de.bravivan.payment.inapppurchase.domain.GooglePlayBillingRepository

class IsAlternativeBillingAllowedUseCaseImpl(
    private val googlePlayBillingRepository: GooglePlayBillingRepository,
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase
): IsAlternativeBillingAllowedUseCase {
    override suspend fun invoke(): BillingResult {
        // The toggle is checked first, so when it is on the repository is never queried and its
        // answer is overridden.
        return if(isFeatureEnabledUseCase(ForceAlternativeBillingAllowedToggle)) {
            BillingResult.Ok
        } else {
            googlePlayBillingRepository.alternativeBillingAllowed()
        }
    }
}
