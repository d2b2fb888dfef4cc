/*
 * Binds abstract product-offer types to concrete instances. The remote data source contract is
 * satisfied by the V2 source, and the response-to-offer Mapper by ProductOfferMapper. Both methods
 * return their argument unchanged, so no new object is created here.
 */
package payment.productoffer.di

import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse
import datasource.ProductOfferRemoteDataSource
import datasource.ProductOfferRemoteDataSourceV2
import payment.productoffer.mapping.ProductOfferMapper
import mapper.Mapper

class ProductOfferDataModule {

    fun provideRemoteDataSource(remoteDataSourceV2: ProductOfferRemoteDataSourceV2): ProductOfferRemoteDataSource {
        return remoteDataSourceV2
    }

    fun provideProductOfferMapper(productOfferResponseToProductOfferMapper: ProductOfferMapper): Mapper<ProductOfferResponse, ProductOffer> {
        return productOfferResponseToProductOfferMapper
    }
}
