/*
 * Derives an availability flag by mapping each emission of the repository's sort option state.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AreValidSortOptionsAvailableUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : AreValidSortOptionsAvailableUseCase {

    override fun invoke(): Flow<Boolean> {
        // Checks only that the list is non-empty, not isValid, so an empty selected option still
        // yields true; repeated equal booleans are not filtered.
        return sortOptionsRepository.getSortOptions().map { it.sortingOptionsList.isNotEmpty() }
    }
}
