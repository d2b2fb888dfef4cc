/*
 * Turns the billing client's product query into the data layer's response, keeping the product
 * details on success and only the response code on error.
 */
package remote

import app.billing.di.GooglePlayBillingClient

/**
 * Queries the store's product details through the Play billing client.
 */
class RemoteProductsDataSource(private val billingClient: GooglePlayBillingClient) {

    suspend fun fetchProducts(productIds: List<String>): RemoteProductsResponse =
        when (val result = billingClient.queryProducts(productIds)) {
            is GooglePlayBillingClient.ProductQueryResult.Success -> RemoteProductsResponse.Success(result.productDetails)
            is GooglePlayBillingClient.ProductQueryResult.Error -> RemoteProductsResponse.Failure(result.responseCode)
        }
}
