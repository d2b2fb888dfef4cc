/*
 * Forwards a full sort state to the repository.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions

class SaveSortOptionsUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : SaveSortOptionsUseCase {
    override suspend fun invoke(sortOptions: SortOptions) {
        // Passed as given, so an invalid state with no options or an empty key is not rejected
        // here.
        sortOptionsRepository.saveSortOptions(sortOptions)
    }
}
