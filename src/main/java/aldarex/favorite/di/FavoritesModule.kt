/*
 * Builds the favorites paging and network pieces. A Pager of Favorite items comes from the given
 * PagerFactory, paging source and next-page-key strategy, and a FavoritesApi implementation is
 * generated by Retrofit. Both functions keep no state and can be called in any order.
 */
package aldarex.favorite.di

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.aldarex.favorite.data.remote.FavoritesApi
import de.bravivan.aldarex.favorite.data.remote.model.FavoritesPageResponse
import de.bravivan.aldarex.favorite.domain.model.Favorite
import retrofit2.Retrofit

abstract class FavoritesModule {

    companion object {

        /**
         * Pages hold 20 items. The third argument, 0L, is passed by position, so it must stay in
         * that slot of create.
         */
        fun createFavoritesPager(
            pagerFactory: PagerFactory,
            pagingSource: PagingSource<FavoritesPageResponse, Favorite>,
            nextPageKeyStrategy: NextPageKeyStrategy<Favorite>
        ): Pager<Favorite> = pagerFactory.create(
            pageSize = 20,
            pagingSource = pagingSource,
            0L,
            nextPageKeyStrategy = nextPageKeyStrategy
        )

        fun createFavoritesApi(retrofit: Retrofit): FavoritesApi =
            retrofit.create(FavoritesApi::class.java)

    }

}
