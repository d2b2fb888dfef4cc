/*
 * Maps the repository state to an availability flag.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AreValidSortOptionsAvailableUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : AreValidSortOptionsAvailableUseCase {
    /**
     * Checks only the list, so this is true even when the selected key is empty.
     */
    override fun invoke(): Flow<Boolean> =
        sortOptionsRepository.getSortOptions().map { it.sortingOptionsList.isNotEmpty() }
}
