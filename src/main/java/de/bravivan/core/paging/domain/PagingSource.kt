/*
 * Declares the storage and network operations a pager drives: streaming stored items, appending or
 * replacing pages, and fetching a page by key.
 */
package de.bravivan.core.paging.domain

import de.bravivan.core.models.Result
import de.bravivan.core.paging.domain.model.PageResponse
import kotlinx.coroutines.flow.Flow

interface PagingSource<Page : PageResponse, Item> {
    fun sourceOfTruth(): Flow<List<Item>>
    suspend fun savePage(page: Page)
    suspend fun clearAndSave(page: Page)
    /**
     * Pager.refresh passes its nullable initialPageKey here, while loadNextPage passes a key
     * derived from the stored items.
     */
    suspend fun fetchPage(key: Long?): Result<Page>
}
