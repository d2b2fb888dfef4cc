/*
 * Each id becomes one product entry of the given type, and all entries go into a single query
 * built by the injected builders.
 */
package app.usecase

import app.data.CrashLogger
import com.android.billingclient.api.QueryProductDetailsParams

/**
 * Builds a product details query from the injected builders. An empty id list can't be sent to the
 * store; it is logged and queried with no products.
 */
class BillingParamsCreator(
    private val crashLogger: CrashLogger,
    private val paramsBuilder: QueryProductDetailsParams.Builder,
    private val productBuilder: QueryProductDetailsParams.Product.Builder,
) : ProductDetailsParamsFactory {

    override fun create(productIds: List<String>, productType: String): QueryProductDetailsParams {
        if (productIds.isEmpty()) {
            crashLogger.logMessage("Product details queried without product ids for type $productType")
        }
        // Keeps the input order: ids ["a", "b"] with type "subs" give two products, a then b, both
        // of type subs.
        val products = productIds.map { productId ->
            productBuilder
                .setProductId(productId)
                .setProductType(productType)
                .build()
        }
        return paramsBuilder
            .setProductList(products)
            .build()
    }
}
