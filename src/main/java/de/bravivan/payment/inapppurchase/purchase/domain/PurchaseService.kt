/*
 * Declares the processing side used when pending purchases are completed, together with Play
 * Billing updates for a single SKU and a set of processed listeners that can be added or removed.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import de.bravivan.payment.contract.domain.model.Purchase
import com.android.billingclient.api.BillingResult
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchaseProcessedListener

interface PurchaseService {

    val purchaseProcessedListeners: Set<PurchaseProcessedListener>
    /**
     * Results are keyed by purchase, and the completion use case treats the call as failed only
     * when the map is non-empty and holds no Success.
     */
    suspend fun processPurchases(purchases: List<Purchase>): Map<Purchase, PurchaseServiceResult>
    suspend fun onPurchasesForSingleSkuUpdated(billingResult: BillingResult, purchases: List<out com.android.billingclient.api.Purchase>)
    fun addPurchasesProcessedListener(listener: PurchaseProcessedListener)
    fun removePurchasesProcessedListener(listener: PurchaseProcessedListener)
}
