/*
 * Implements reset by clearing only the local sort options through the repository; it triggers no
 * reload itself.
 */
package de.bravivan.messenger.sortingoptions.domain.usecase

import de.bravivan.messenger.sortingoptions.domain.SortOptionsRepository

class ResetSortOptionsUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : ResetSortOptionsUseCase {
    override fun reset() {
        sortOptionsRepository.resetLocalSortOptions()
    }
}
