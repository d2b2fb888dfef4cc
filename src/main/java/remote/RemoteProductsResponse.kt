/*
 * Holds the outcome of a product query; because the class is sealed, a caller must handle both
 * cases.
 */
package remote

import com.android.billingclient.api.ProductDetails

/**
 * The store's answer to a product query: the product details, or the store's response code.
 */
sealed class RemoteProductsResponse {
    data class Success(val productDetails: List<ProductDetails>) : RemoteProductsResponse()

    data class Failure(val responseCode: Int) : RemoteProductsResponse()
}
