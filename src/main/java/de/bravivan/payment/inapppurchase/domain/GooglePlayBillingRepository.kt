/*
 * Domain port for asking Google Play about alternative billing.
 */
package de.bravivan.payment.inapppurchase.domain

import de.bravivan.payment.contract.domain.model.BillingResult

/**
 * Alternative (user choice) billing at Google Play.
 */
interface GooglePlayBillingRepository {
    suspend fun alternativeBillingAllowed(): BillingResult
    /**
     * The token is nullable, so callers must handle a missing token.
     */
    suspend fun getExternalTransactionToken(): String?
}
