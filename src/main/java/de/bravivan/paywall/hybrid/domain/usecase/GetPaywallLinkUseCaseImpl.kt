/*
 * Fulfils GetPaywallLinkUseCase by passing every argument straight to the repository and returning
 * its Result unchanged, with no mapping, caching or error handling of its own.
 */
package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.paywall.hybrid.domain.model.WebLink
import de.bravivan.paywall.hybrid.domain.repository.PaywallLinkRepository

class GetPaywallLinkUseCaseImpl(private val paywallLinkRepository: PaywallLinkRepository) : GetPaywallLinkUseCase {

    override suspend operator fun invoke(origin: String?, partnerChiffre: String?, type: ProductType): Result<WebLink> {
        return paywallLinkRepository.getPaywallLink(origin, partnerChiffre, type)
    }
}
