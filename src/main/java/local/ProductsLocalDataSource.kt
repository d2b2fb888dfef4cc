/*
 * An in-memory cache of the store's product details by id and of the latest product set. Both can
 * be written and read from different threads.
 */
package local

import com.android.billingclient.api.ProductDetails
import de.bravivan.payment.contract.domain.model.ProductSet
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the store's product details by id (the purchase flow needs them) and the last loaded
 * product set.
 */
class ProductsLocalDataSource {
    private val productDetails = ConcurrentHashMap<String, ProductDetails>()

    @Volatile
    var products: ProductSet? = null
        private set

    fun cacheProductDetails(details: List<ProductDetails>) {
        // A later detail with the same productId replaces the earlier one; ids never cached give
        // null in getProductDetails.
        details.forEach { productDetails[it.productId] = it }
    }

    fun getProductDetails(productId: String): ProductDetails? = productDetails[productId]

    fun saveProducts(products: ProductSet) {
        this.products = products
    }
}
