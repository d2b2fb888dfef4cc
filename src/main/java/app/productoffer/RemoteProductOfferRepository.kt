/*
 * Implements ProductOfferRepository by passing loadProductOffer straight to the remote data source
 * and returning its Result unchanged, with no caching or mapping.
 */
package app.productoffer

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository
import datasource.ProductOfferRemoteDataSource

class RemoteProductOfferRepository(private val remoteDataSource: ProductOfferRemoteDataSource) : ProductOfferRepository {
    override suspend fun loadProductOffer(): Result<ProductOffer> {
        return remoteDataSource.loadProductOffer()
    }
}
