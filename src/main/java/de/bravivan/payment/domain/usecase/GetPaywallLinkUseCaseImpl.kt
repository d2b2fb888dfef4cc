/*
 * Implements the public paywall-link use case by forwarding its arguments unchanged to the
 * repository and returning that Result as is, with no checks or mapping added.
 */
package de.bravivan.payment.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.model.WebLink
import de.bravivan.payment.contract.domain.usecase.GetPaywallLinkUseCase
import de.bravivan.payment.domain.repository.PaywallLinkRepository

internal class GetPaywallLinkUseCaseImpl(private val paywallLinkRepository: PaywallLinkRepository) : GetPaywallLinkUseCase {

    override suspend fun invoke(origin: String, chiffre: String, productType: ProductType): Result<WebLink> {
        // There is no caching or retry here, so each call reaches the repository.
        return paywallLinkRepository.getPaywallLink(origin, chiffre, productType)
    }
}
