/*
 * Clears locally held sort options in the background.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository
import de.bravivan.messenger.sortingoptions.domain.usecase.ResetSortOptionsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Clears the stored sort options (e.g. at logout) in the given scope; no remote call is made.
 */
class ResetSortOptionsUseCaseImpl(
    private val sortOptionsRepository: SortOptionsRepository,
    private val coroutineScope: CoroutineScope
) : ResetSortOptionsUseCase {
    override fun reset() {
        // reset returns at once; the clearing runs later in the injected scope, and not at all if
        // that scope is already cancelled.
        coroutineScope.launch {
            sortOptionsRepository.resetLocalSortOptions()
        }
    }
}
