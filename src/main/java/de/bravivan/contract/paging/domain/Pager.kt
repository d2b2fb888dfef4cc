/*
 * Callers collect stream() and drive it with loadNextPage() and refresh(); only refresh reports
 * whether it succeeded.
 */
package de.bravivan.contract.paging.domain

import de.bravivan.contract.paging.domain.model.PagerResult
import kotlinx.coroutines.flow.Flow

/**
 * Loads a list page by page; the stream carries the stored items with the pager's state.
 */
interface Pager<Item> {
    /**
     * Gives no success flag, unlike refresh.
     */
    suspend fun loadNextPage()

    /**
     * Fetches the first page again and replaces the stored items; false when the fetch failed.
     */
    suspend fun refresh(): Boolean

    fun stream(): Flow<PagerResult<Item>>
}
