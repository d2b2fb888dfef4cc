/*
 * Maps a product type to the link type used when requesting paywall links.
 */
package paywall.link

import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.paywall.hybrid.data.model.ProductLinkType
import mapper.Mapper

class ProductLinkTypeMapper : Mapper<ProductType, ProductLinkType> {
    override fun map(from: ProductType): ProductLinkType {
        return when (from) {
            ProductType.MATCH_UNLOCK -> ProductLinkType.MATCH_UNLOCK
            // Premium and NONE both resolve to the subscription link; only MATCH_UNLOCK gets its
            // own.
            ProductType.PREMIUM,
            ProductType.NONE -> ProductLinkType.SUBSCRIPTION
        }
    }
}
