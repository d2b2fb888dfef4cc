/*
 * Callback interface that receives each change of the premium purchase status.
 */
package de.bravivan.payment.contract.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus

interface PremiumPurchaseStatusObserver {
    fun onPremiumPurchaseStatusChanged(status: PremiumPurchaseStatus)
}
