/*
 * Invokable use case that yields the paywall WebLink for an origin, partner code and product type;
 * both codes may be null.
 */
package de.bravivan.paywall.hybrid.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.paywall.hybrid.domain.model.WebLink

interface GetPaywallLinkUseCase {
    suspend operator fun invoke(origin: String?, partnerChiffre: String?, type: ProductType): Result<WebLink>
}
