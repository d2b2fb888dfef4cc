/*
 * Contract that every sort option use case below delegates to, each calling exactly one of its
 * methods.
 */
package de.bravivan.brivetro.sortingoptions.domain

import de.bravivan.brivetro.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the sort options of the suggestion list as one state; the snapshot answer refills them and
 * the member's choice changes the selected key.
 */
interface SortOptionsRepository {
    /**
     * A StateFlow, so readers can take the current value at once without suspending.
     */
    fun getSortOptions(): StateFlow<SortOptions>
    suspend fun saveSortOptions(sortOptions: SortOptions)
    suspend fun saveSelectedSortOption(key: String)
    suspend fun loadSortOptions()
    suspend fun resetLocalSortOptions()
}
