/*
 * Creates the ProductOfferApi implementation from the supplied Retrofit instance, which determines
 * its configuration.
 */
package payment.productoffer.di

import de.bravivan.payment.productoffer.data.remote.api.ProductOfferApi
import retrofit2.Retrofit

class ProductOfferApiModule {

    fun provideProductOfferApi(retrofit: Retrofit): ProductOfferApi {
        return retrofit.create(ProductOfferApi::class.java)
    }
}
