/*
 * Holds either the full purchase list or a billing error type, never both.
 */
package de.bravivan.payment.contract.domain.model

/**
 * Result of a purchases query at the store.
 */
sealed class Result {
    data class Success(val purchaseList: List<Purchase>) : Result()
    data class Error(val errorType: BillingErrorType) : Result()
}
