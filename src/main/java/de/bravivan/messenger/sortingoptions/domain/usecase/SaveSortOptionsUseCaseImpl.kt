/*
 * Passes the given options to the repository for saving; the call is not suspending, so any
 * persistence work happens inside the repository.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository
import de.bravivan.messenger.sortingoptions.domain.model.SortOptions

class SaveSortOptionsUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : SaveSortOptionsUseCase {

    /**
     * No validation happens here, so an invalid instance, such as the default empty one, is
     * forwarded unchanged.
     */
    override operator fun invoke(sortOptions: SortOptions) {
        sortOptionsRepository.saveSortOptions(sortOptions)
    }
}
