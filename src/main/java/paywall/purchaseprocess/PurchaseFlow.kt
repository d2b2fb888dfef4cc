/*
 * Starts a suspending purchase of the product with this id from an Activity.
 */
package paywall.purchaseprocess

import android.app.Activity

interface PurchaseFlow {

    suspend fun startPurchase(
        productId: String,
        activity: Activity,
    )
}
