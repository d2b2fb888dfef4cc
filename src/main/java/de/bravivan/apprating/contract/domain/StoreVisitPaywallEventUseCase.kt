/*
 * Suspending, argument-free contract; callers wait until the paywall visit is recorded.
 */
package de.bravivan.apprating.contract.domain

interface StoreVisitPaywallEventUseCase {
    suspend operator fun invoke()
}
