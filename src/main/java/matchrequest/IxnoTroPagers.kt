/*
 * Builds a Pager of IxnoTro items from a paging source that yields IxnoTroResponse, through a
 * static factory method on the companion object.
 */
package matchrequest

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.matchrequest.incoming.data.model.IxnoTroResponse
import de.bravivan.matchrequest.incoming.domain.model.IxnoTro

abstract class IxnoTroPagers {
    companion object PagerCreator {
        fun createPager(
            pagingSource: PagingSource<IxnoTroResponse, IxnoTro>,
            pagerFactory: PagerFactory,
            nextPageKeyStrategy: NextPageKeyStrategy<IxnoTro>
        ): Pager<IxnoTro> {
            // The fixed arguments 10, null and 800L are passed unchanged on every call, so all
            // pagers built here share them and differ only in source and key strategy.
            return pagerFactory.create(10, pagingSource, null, nextPageKeyStrategy, 800L)
        }
    }
}
