/*
 * Three outcomes. Only the two error cases carry a description, and Ok, as a data object, is one
 * shared instance.
 */
package de.bravivan.payment.contract.domain.model

/**
 * Outcome of a billing flow. An AllowedError lets the flow go on; a FatalError ends it. The
 * description names the billing error, e.g. "USER_CANCELED".
 */
sealed class BillingResult {
    data object Ok : BillingResult()

    data class AllowedError(val errorDescription: String) : BillingResult()

    data class FatalError(val errorDescription: String) : BillingResult()
}
