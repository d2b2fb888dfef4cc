/*
 * Reads the selected key from the repository state.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository

class GetSelectedSortOptionUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : GetSelectedSortOptionUseCase {
    /**
     * A snapshot of the value at call time; a later selection needs another call.
     */
    override fun invoke(): String = sortOptionsRepository.getSortOptions().value.selectedSortOption
}
