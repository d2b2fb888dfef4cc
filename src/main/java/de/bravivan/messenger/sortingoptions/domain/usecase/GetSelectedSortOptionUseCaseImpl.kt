/*
 * Reads the selected sort option synchronously from the repository's current state snapshot.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository

class GetSelectedSortOptionUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : GetSelectedSortOptionUseCase {
    override fun invoke(): String {
        // Takes the value at call time without waiting for any load, so it can differ before and
        // after loading.
        return sortOptionsRepository.getSortOptions().value.selectedSortOption
    }
}
