/*
 * Contract for a service that listens for purchase repository updates and processed purchases. It
 * exposes the current PremiumPurchaseStatus, lets observers register and unregister, and can be
 * reset.
 */
package de.bravivan.payment.contract.inapppurchase.domain.usecase

import de.bravivan.payment.contract.domain.model.PremiumPurchaseStatus
import reset.Resettable

interface PremiumPurchaseStatusService : PurchasesRepositoryUpdatedListener, PurchaseProcessedListener, Resettable {
    fun init()
    fun getPremiumPurchaseStatus(): PremiumPurchaseStatus
    fun addPremiumPurchaseStatusObserver(observer: PremiumPurchaseStatusObserver, replay: Boolean = false)
    fun removePremiumPurchaseStateObserver(observer: PremiumPurchaseStatusObserver)
    override fun reset()
}
