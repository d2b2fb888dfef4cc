/*
 * Delegates loading to the repository; results reach callers through the repository's state flow,
 * not a return value.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository

class LoadSortOptionsUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : LoadSortOptionsUseCase {
    override suspend fun invoke() {
        sortOptionsRepository.loadSortOptions()
    }
}
