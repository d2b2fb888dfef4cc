/*
 * Declares the domain-side source of paywall links, which takes the same inputs as the use case
 * and returns a WebLink Result.
 */
package de.bravivan.payment.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.model.WebLink

internal interface PaywallLinkRepository {
    suspend fun getPaywallLink(origin: String, chiffre: String, productType: ProductType): Result<WebLink>
}
