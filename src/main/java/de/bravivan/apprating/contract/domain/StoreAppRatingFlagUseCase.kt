/*
 * Suspending, argument-free contract; callers wait until the rating flag is stored.
 */
package de.bravivan.apprating.contract.domain

interface StoreAppRatingFlagUseCase {
    suspend operator fun invoke()
}
