/*
 * Callback contract for purchase processing.
 */
package de.bravivan.payment.contract.inapppurchase.domain.usecase

import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceResult

/**
 * Told each time the purchase service has finished processing a purchase.
 */
interface PurchaseProcessedListener {
    /**
     * The result holds either the bought product or the billing error type, as defined by
     * PurchaseServiceResult.
     */
    fun onPurchaseProcessed(processingResult: PurchaseServiceResult)
}
