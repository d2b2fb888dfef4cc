package paywall.purchaseprocess

import de.bravivan.payment.contract.domain.model.BillingResult

/**
 * Generic interface for a billing process.
 */
interface BillingProcess {
    /**
     * Suspends until the billing flow finishes and returns its outcome as a BillingResult.
     */
    suspend fun run(): BillingResult
}
