/*
 * Builds every pager by handing the caller's arguments, in the same order, to a PagerImpl. No
 * defaults, caching or checks are added here.
 */
package paging.factory

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.model.PageResponse
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import paging.data.PagerImpl

/**
 * Builds every list's pager on the one pager implementation.
 */
class PagerFactoryImpl : PagerFactory {
    /**
     * Each call constructs its own PagerImpl, so separate calls get separate pager instances.
     */
    override fun <Page : PageResponse, Item> create(
        pageSize: Int,
        pagingSource: PagingSource<Page, Item>,
        initialKey: Long?,
        nextPageKeyStrategy: NextPageKeyStrategy<Item>,
        refreshDelay: Long,
    ): Pager<Item> = PagerImpl(pageSize, pagingSource, initialKey, nextPageKeyStrategy, refreshDelay)
}
