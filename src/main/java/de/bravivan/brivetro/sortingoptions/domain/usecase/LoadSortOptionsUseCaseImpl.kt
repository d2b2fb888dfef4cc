/*
 * Forwards the load to the repository.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository

class LoadSortOptionsUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : LoadSortOptionsUseCase {
    override suspend fun invoke() {
        // Suspends until the repository's load returns; any failure propagates to the caller.
        sortOptionsRepository.loadSortOptions()
    }
}
