/*
 * Declares one callback that receives the result of completing pending purchases.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

interface PendingPurchaseCompletionCallback {
    fun onPurchasesCompletionResult(result: de.bravivan.core.models.Result<Unit>)
}
