/*
 * Dagger bindings for outgoing match requests: a Retrofit-generated API and a pager that
 * PagerFactory builds from the injected paging source and next-page-key strategy. Neither binding
 * has a scope, so each injection point receives a newly built pager.
 */
package app.matchrequest.outgoing

import dagger.Module
import dagger.Provides

import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.matchrequest.outgoing.data.model.OutgoingMatchRequestResponse
import de.bravivan.matchrequest.outgoing.data.remote.OutgoingMatchRequestApi
import de.bravivan.matchrequest.outgoing.domain.model.OutgoingMatchRequest

import retrofit2.Retrofit

@Module
abstract class OutgoingMatchRequestModule {
    @Module
    companion object {
        /**
         * The paging source turns OutgoingMatchRequestResponse data into OutgoingMatchRequest
         * items, and the strategy is typed on those items.
         */
        @Provides
        internal fun providePager(
            pagingSource: PagingSource<OutgoingMatchRequestResponse, OutgoingMatchRequest>,
            pagerFactory: PagerFactory,
            nextPageKeyStrategy: NextPageKeyStrategy<OutgoingMatchRequest>
        ): Pager<OutgoingMatchRequest> {
            // 20 items per page, last parameter left at its default
            return pagerFactory.create(
                20,
                pagingSource,
                null,
                nextPageKeyStrategy
            )
        }

        /**
         * Retrofit builds the implementation from the interface's annotations, using the base URL
         * and converters of the injected Retrofit instance.
         */
        @Provides
        internal fun provideApi(retrofit: Retrofit): OutgoingMatchRequestApi {
            return retrofit.create(OutgoingMatchRequestApi::class.java)
        }
    }
}
