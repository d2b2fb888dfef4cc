/*
 * Abstracts the source of the paywall link: callers get a Result wrapping a WebLink for an origin,
 * partner code and product type.
 */
package de.bravivan.paywall.hybrid.domain.repository

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.paywall.hybrid.domain.model.WebLink

interface PaywallLinkRepository {

    suspend fun getPaywallLink(origin: String?, partnerChiffre: String?, type: ProductType): Result<WebLink>
}
