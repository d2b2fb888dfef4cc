/*
 * Declares a suspending await whose timeout in milliseconds defaults to 2000.
 */
package de.bravivan.contract.tracking.adjust.domain

interface AdjustAttributionAwaiter {
    suspend fun await(timeoutMs: Long = 2000): Unit
}
