/*
 * Declares a resettable purchase store that loads purchases as the payment contract's Result and
 * keeps update listeners.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

import reset.Resettable
import de.bravivan.payment.contract.domain.model.Result
import de.bravivan.payment.contract.inapppurchase.domain.usecase.PurchasesRepositoryUpdatedListener

interface PurchasesRepository : Resettable {
    fun addPurchasesUpdatedListener(
        listener: PurchasesRepositoryUpdatedListener,
        sendCurrent: Boolean = false
    )

    fun removePurchasesUpdatedListener(listener: PurchasesRepositoryUpdatedListener)
    suspend fun loadPurchasesSuspend(): Result

    override fun reset()
}
