/*
 * The in-app match-unlock offer. Its productPairs getter rebuilds the product list on every read.
 */
package de.bravivan.payment.contract.domain.model

import java.io.Serializable

/**
 * The in-app match-unlock part of an offer: three consumable products, each unlocking [MatchUnlockProductPair.amount] matches.
 */
data class MatchUnlockOffer(
    val discountInfo: IapDiscountInfo,
    val legalInfo: LegalInfo,
    val products: List<MatchUnlockProductPair>,
) : Serializable {
    /**
     * The products as plain base/discounted id pairs, in the same order.
     */
    val productPairs: List<ProductPair>
        get() = products.map {
            // Only the two ids survive, so readers of productPairs cannot see how many matches a
            // product unlocks.
            ProductPair.ProductPairLegacy(discountedProductId = it.discountedProductId, baseProductId = it.baseProductId)
        }
}
