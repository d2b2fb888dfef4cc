/*
 * Callback contract for purchase query updates.
 */
package de.bravivan.payment.contract.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.Result

/**
 * Told each time the purchases repository has a new purchase query result.
 */
interface PurchasesRepositoryUpdatedListener {
    /**
     * The update carries the contract Result model, not the core Result that the repositories
     * return.
     */
    fun onPurchasesUpdated(result: Result)
}
