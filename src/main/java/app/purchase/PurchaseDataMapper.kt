/*
 * Turns a domain Purchase into PurchaseData. Consumables carry the product id, token, price and
 * currency, while subscriptions carry only the product id and token.
 */
package app.purchase

import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.Purchase
import de.bravivan.payment.inapppurchase.purchase.model.PurchaseData

class PurchaseDataMapper {
    /**
     * Price and currency come from the Product argument and are not checked against
     * purchase.productId.
     */
    fun toConsumable(purchase: Purchase, product: Product): PurchaseData.Consumable {
        return PurchaseData.Consumable(
            purchase.productId,
            purchase.purchaseToken,
            product.priceAmountMicros,
            product.priceCurrencyCode
        )
    }

    fun toSubscription(purchase: Purchase): PurchaseData.Subscription {
        return PurchaseData.Subscription(purchase.productId, purchase.purchaseToken)
    }
}
