/*
 * Forwards the chosen key to the repository.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository

class SaveSelectedSortOptionUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository
) : SaveSelectedSortOptionUseCase {
    override suspend fun invoke(key: String) {
        // The key is passed as given; it is not checked against the known options here.
        sortOptionsRepository.saveSelectedSortOption(key)
    }
}
