/*
 * Declares the suspending, invokable entry point that turns an origin, a chiffre and a product
 * type into a Result holding a paywall WebLink.
 */
package de.bravivan.payment.contract.domain.usecase

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.model.WebLink

interface GetPaywallLinkUseCase {
    suspend operator fun invoke(origin: String, chiffre: String, productType: ProductType): Result<WebLink>
}
