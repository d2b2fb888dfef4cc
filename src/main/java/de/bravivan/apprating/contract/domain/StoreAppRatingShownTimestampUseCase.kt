/*
 * Suspending, argument-free contract; callers wait until the shown timestamp is stored.
 */
package de.bravivan.apprating.contract.domain

interface StoreAppRatingShownTimestampUseCase {
    suspend operator fun invoke()
}
