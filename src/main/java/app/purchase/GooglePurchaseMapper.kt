package app.purchase

import com.android.billingclient.api.Purchase as GooglePurchase
import de.bravivan.payment.contract.domain.model.Purchase

class GooglePurchaseMapper {
    /**
     * A missing obfuscated account id yields an empty string. products.first() throws if the purchase lists no
     * products.
     */
    fun toPurchase(googlePurchase: GooglePurchase): Purchase {
        return Purchase(
            googlePurchase.isAcknowledged,
            googlePurchase.accountIdentifiers?.obfuscatedAccountId ?: "",
            googlePurchase.purchaseToken,
            googlePurchase.purchaseState == GooglePurchase.PurchaseState.PURCHASED,
            googlePurchase.purchaseState == GooglePurchase.PurchaseState.PENDING,
            googlePurchase.products.first()
        )
    }
}
