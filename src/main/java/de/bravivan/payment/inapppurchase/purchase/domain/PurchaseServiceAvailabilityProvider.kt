/*
 * Synchronous check of whether purchases can be processed right now.
 */
package de.bravivan.payment.inapppurchase.purchase.domain

interface PurchaseServiceAvailabilityProvider {
    fun isPurchaseServiceAvailable(): Boolean
}
