/*
 * Suspending, argument-free contract; callers wait until the install timestamp is stored.
 */
package de.bravivan.apprating.contract.domain

interface StoreAppInstallTimestampUseCase {
    suspend operator fun invoke()
}
