/*
 * Calls the offer API once with a fixed store type and turns its ApiResult into the domain Result.
 * A success body goes through the injected mapper; a failure becomes an Error carrying the
 * throwable it converts to.
 */
package datasource

import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.productoffer.data.model.ProductOfferResponse
import de.bravivan.payment.productoffer.data.remote.api.ProductOfferApiV2
import mapper.Mapper
import network.result.ApiResult

/**
 * Loads the offer for the Google Play store from the v2 endpoint and maps it to the domain model.
 */
class ProductOfferRemoteDataSourceV2(
    private val productOfferApi: ProductOfferApiV2,
    private val productOfferMapper: Mapper<ProductOfferResponse, ProductOffer>,
) : ProductOfferRemoteDataSource {

    /**
     * The when covers both ApiResult branches, so every response ends as Success or Error, and the
     * mapper runs only on success.
     */
    override suspend fun loadProductOffer(): Result<ProductOffer> =
        when (val response = productOfferApi.getProductOffer(STORE_TYPE)) {
            is ApiResult.Success -> Result.Success(productOfferMapper.map(response.entity))
            is ApiResult.ApiFailure -> Result.Error(response.toThrowable())
        }

    /**
     * Passed as the store type on every call; the class has no other way to choose a store.
     */
    private companion object {
        const val STORE_TYPE = "GOOGLE_PLAY"
    }
}
