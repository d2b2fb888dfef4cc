/*
 * A store purchase. isPurchasedOrPending is true when either flag is set; for example, a pending
 * purchase whose isPurchased is false still counts.
 */
package de.bravivan.payment.contract.domain.model

/**
 * A store purchase. [fromChiffre] is the account id the purchase was made for, empty if none.
 */
data class Purchase(
    val isAcknowledged: Boolean,
    val fromChiffre: String,
    val purchaseToken: String,
    val isPurchased: Boolean,
    val isPending: Boolean,
    val productId: String,
) {
    val isPurchasedOrPending: Boolean
        get() = isPurchased || isPending
}
