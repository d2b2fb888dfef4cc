/*
 * Declares the sort option store, which exposes current options as a state flow alongside save, a
 * suspending load and a local reset.
 */
package de.bravivan.messenger.sortingoptions.domain

import de.bravivan.messenger.sortingoptions.domain.model.SortOptions
import kotlinx.coroutines.flow.StateFlow

interface SortOptionsRepository {
    fun getSortOptions(): StateFlow<SortOptions>
    fun saveSortOptions(sortOptions: SortOptions)
    suspend fun loadSortOptions()
    fun resetLocalSortOptions()
}
