/*
 * Contract for fetching the product offer, wrapped in a success-or-error result.
 */
package datasource

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductOffer

interface ProductOfferRemoteDataSource {
    suspend fun loadProductOffer(): Result<ProductOffer>
}
