/*
 * Entry point that triggers the repository load of sort options.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

/**
 * Suspends until the repository has loaded the stored sort options.
 */
interface LoadSortOptionsUseCase {
    suspend operator fun invoke()
}
