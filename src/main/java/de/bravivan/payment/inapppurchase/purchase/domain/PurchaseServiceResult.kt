/*
 * Success carries the purchased product and Error carries a BillingErrorType; listeners receive it
 * through PurchaseProcessedListener.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.Product

/**
 * Outcome of processing one purchase.
 */
sealed class PurchaseServiceResult {
    data class Success(val product: Product) : PurchaseServiceResult()
    data class Error(val errorType: BillingErrorType) : PurchaseServiceResult()
}
