/*
 * Starts an in-app purchase: it looks up the product details by id, runs the Google Play purchase
 * with the given activity, and passes the billing result and purchases to the purchase service.
 */
package inapppurchase.view

import android.app.Activity
import app.billing.di.GooglePlayBillingClient
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import purchase.data.GooglePlayProductsRepository
import paywall.purchaseprocess.PurchaseFlow

class GooglePlayBillingFlowLauncher(
    private val googlePlayBillingClient: GooglePlayBillingClient,
    private val productsRepository: GooglePlayProductsRepository,
    private val purchaseService: PurchaseService,
) : PurchaseFlow {
    override suspend fun startPurchase(productId: String, activity: Activity) {
        val productDetails = productsRepository.getProductDetails(productId)
        // When the repository finds no details for the id, the !! throws NullPointerException and
        // no purchase flow starts.
        val purchaseResult = googlePlayBillingClient.purchaseProduct(activity, productDetails!!)
        purchaseService.onPurchasesForSingleSkuUpdated(purchaseResult.billingResult, purchaseResult.purchasesForSku)
    }
}
