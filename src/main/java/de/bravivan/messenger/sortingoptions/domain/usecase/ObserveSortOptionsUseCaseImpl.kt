/*
 * Gives callers the repository's sort option state flow for reading the current value or observing
 * changes.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository
import de.bravivan.messenger.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

class ObserveSortOptionsUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : ObserveSortOptionsUseCase {
    /**
     * Passes through whatever flow the repository returns, with no mapping or filtering.
     */
    override fun invoke(): StateFlow<SortOptions> = sortOptionsRepository.getSortOptions()
}
