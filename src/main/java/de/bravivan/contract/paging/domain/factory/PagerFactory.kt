/*
 * Callers provide the fetch-and-store source and the key rule, and the factory combines them into
 * a Pager, so one paging implementation serves every list.
 */
package de.bravivan.contract.paging.domain.factory

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.model.PageResponse
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy

/**
 * Creates the pager of one list: pages of pageSize items from pagingSource, starting at
 * initialKey, each later key taken from the stored items by nextPageKeyStrategy. A refresh lasts
 * at least refreshDelay ms.
 */
interface PagerFactory {
    /**
     * Page must be a PageResponse, so the pager can read canLoadMore; refreshDelay defaults to 0,
     * which sets no minimum.
     */
    fun <Page : PageResponse, Item> create(
        pageSize: Int,
        pagingSource: PagingSource<Page, Item>,
        initialKey: Long?,
        nextPageKeyStrategy: NextPageKeyStrategy<Item>,
        refreshDelay: Long = 0L,
    ): Pager<Item>
}
