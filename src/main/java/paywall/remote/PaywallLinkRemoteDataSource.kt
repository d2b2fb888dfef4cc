/*
 * Declares an asynchronous lookup of a paywall web link for a locale, product id and product type,
 * returned wrapped in a Result.
 */
package paywall.remote

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.paywall.hybrid.domain.model.WebLink

interface PaywallLinkRemoteDataSource {

    suspend fun getPaywallLink(
        locale: String,
        productId: String,
        productType: ProductType
    ): Result<WebLink>
}
