/*
 * Provides the ProductOfferRepository as a RemoteProductOfferRepository, building a new one around
 * the given remote data source on each call.
 */
package payment.productoffer.di

import de.bravivan.payment.productoffer.domain.repository.ProductOfferRepository
import app.productoffer.RemoteProductOfferRepository
import datasource.ProductOfferRemoteDataSource

class ProductOfferRepositoryModule {

    fun provideProductOfferRepository(productOfferRemoteDataSource: ProductOfferRemoteDataSource): ProductOfferRepository {
        return RemoteProductOfferRepository(productOfferRemoteDataSource)
    }
}
