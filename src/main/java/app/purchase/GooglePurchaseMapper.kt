package app.purchase

import com.android.billingclient.api.Purchase as GooglePurchase
import de.bravivan.payment.contract.domain.model.Purchase

class GooglePurchaseMapper {
    /**
     * A null a() yields an empty string. products.first() throws if the purchase lists no
     * products.
     */
    fun toPurchase(googlePurchase: GooglePurchase): Purchase {
        return Purchase(
            googlePurchase.g(),
            googlePurchase.a()?.a() ?: "",
            googlePurchase.purchaseToken,
            googlePurchase.d() == 1,
            googlePurchase.d() == 2,
            googlePurchase.products.first()
        )
    }
}
