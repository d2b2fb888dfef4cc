/*
 * Fetches a paywall web link from the API and turns the outcome into a Result. The product type is
 * first mapped to the API's link type, and then the API is called. An API failure becomes
 * Result.Error carrying the API's throwable. A successful response is passed through the response
 * mapper to produce a WebLink.
 */
package paywall.remote

import mapper.Mapper
import de.bravivan.core.models.Result
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.paywall.hybrid.data.model.PaymentLinkResponse
import de.bravivan.paywall.hybrid.data.model.ProductLinkType
import de.bravivan.paywall.hybrid.data.remote.api.PaywallLinkApi
import de.bravivan.paywall.hybrid.domain.model.WebLink
import network.result.ApiResult
import profile.mapping.MappingException

class PaywallLinkRemoteDataSourceImpl(
    private val paywallLinkApi: PaywallLinkApi,
    private val productLinkTypeMapper: Mapper<ProductType, ProductLinkType>,
    private val responseLinkMapper: Mapper<PaymentLinkResponse, WebLink?>
) : PaywallLinkRemoteDataSource {

    /**
     * A null from the response mapper means the response could not become a link. That case yields
     * Result.Error with a MappingException built from the response's string form.
     */
    private fun mapResponse(
        response: PaymentLinkResponse
    ): Result<WebLink> =
        responseLinkMapper.map(response)
            ?.let { data -> Result.Success(data) }
            ?: Result.Error(MappingException(response.toString()))

    override suspend fun getPaywallLink(
        locale: String,
        productId: String,
        productType: ProductType
    ): Result<WebLink> {
        val mappedProductLinkType = productLinkTypeMapper.map(productType)
        val response = paywallLinkApi.getPaywallLink(
            locale,
            productId,
            mappedProductLinkType
        )
        return when (response) {
            is ApiResult.ApiFailure -> Result.Error(response.toThrowable())
            is ApiResult.Success -> mapResponse(response.entity)
        }
    }
}
