/*
 * Contract for loading the paywall offer that is currently shown to the user.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.payment.contract.domain.model.PaywallOffer

interface GetPaywallOfferUseCase {
    suspend operator fun invoke(): PaywallOffer
}
