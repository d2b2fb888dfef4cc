/*
 * Copies the discounted and base product ids from a ProductResponse into a legacy product pair.
 */
package payment.productoffer.mapping

import mapper.Mapper
import de.bravivan.payment.contract.domain.model.ProductPair
import de.bravivan.payment.productoffer.data.model.ProductResponse

/**
 * No other ProductResponse fields are used, so policies, name and runtime are dropped here.
 */
class ProductPairLegacyMapper() : Mapper<ProductResponse, ProductPair.ProductPairLegacy> {

    override fun map(from: ProductResponse): ProductPair.ProductPairLegacy =
        ProductPair.ProductPairLegacy(
            discountedProductId = from.discountedProductId,
            baseProductId = from.baseProductId
        )
}
