/*
 * Passes the repository's StateFlow through unchanged.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

class ObserveSortOptionsUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : ObserveSortOptionsUseCase {
    /**
     * No copy or mapping is made, so observers see every state the repository publishes.
     */
    override fun invoke(): StateFlow<SortOptions> = sortOptionsRepository.getSortOptions()
}
