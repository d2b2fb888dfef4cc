/*
 * Removes the given chiffres from the held snapshot through the repository.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

class RemoveInvalidUserIdsFromSnapshotUseCase(private val snapshotListRepository: SnapshotListRepository) {
    fun removeInvalidUserIds(invalidUserIds: List<String>) {
        // An empty list skips the repository call entirely.
        if (invalidUserIds.isNotEmpty()) {
            snapshotListRepository.removeInvalidUserIds(invalidUserIds)
        }
    }
}
