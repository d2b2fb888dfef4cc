/*
 * fetchPage gets one page by key; savePage stores it, clearAndSave first empties the store, and
 * sourceOfTruth emits the stored list.
 */
package de.bravivan.contract.paging.domain

import de.bravivan.contract.paging.domain.model.PageResponse
import de.bravivan.core.models.Result
import kotlinx.coroutines.flow.Flow

/**
 * Where a pager fetches its pages and stores them; the source of truth is the stored list.
 */
interface PagingSource<Page : PageResponse, Item> {
    fun sourceOfTruth(): Flow<List<Item>>

    /**
     * A null key asks for the first page.
     */
    suspend fun fetchPage(page: Long?): Result<Page>

    suspend fun savePage(response: Page)

    suspend fun clearAndSave(response: Page)
}
