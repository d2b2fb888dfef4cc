/*
 * Puts the two cache clears behind one call, so the snapshot and the suggestion details are always
 * dropped together and neither is left on its own.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.BriveTroRepository
import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

class InvalidateSnapshotAndBriveTroUseCase(
    private val snapshotListRepository: SnapshotListRepository,
    private val briveTroRepository: BriveTroRepository
) {
    /**
     * Drops the held snapshot and the cached suggestions, so the next load asks the server again.
     */
    fun invalidateCaches() {
        snapshotListRepository.invalidateCache()
        briveTroRepository.clearCachedSuggestions()
    }
}
