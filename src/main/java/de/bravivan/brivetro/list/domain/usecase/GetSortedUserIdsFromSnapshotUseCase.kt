/*
 * Returns the whole chiffre list of a sort option's snapshot and turns any failure into an empty
 * list. GetSnapshotUseCase, by contrast, cuts a window and reports errors.
 */
package de.bravivan.brivetro.list.domain.usecase

import de.bravivan.brivetro.list.domain.repository.SnapshotListRepository

class GetSortedUserIdsFromSnapshotUseCase(private val snapshotListRepository: SnapshotListRepository) {
    /**
     * All chiffres of the held snapshot in their sorted order; empty when it can't be loaded.
     */
    suspend fun getSortedSnapshotUserIds(sortingOption: String): List<String> =
        snapshotListRepository.getSnapshotList(sortingOption)
            .getEntityOrNull()
            ?.partnerSuggestionListSnaphot
            .orEmpty()
}
