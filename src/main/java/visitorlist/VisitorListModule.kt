/*
 * Dagger module that wires the visitor list: a visitor pager, the permission-loading use case,
 * mappers from permission responses to domain values, a local permission data source, and the
 * Retrofit visitors API. A single Mapper<String?, Mitigation> binding feeds both the response
 * mapper and the local data source, so mitigation strings are mapped by the same code in both
 * places. Every provider is unscoped, so each injection builds a fresh object.
 */
package visitorlist

import app.data.CrashLogger
import dagger.Module
import dagger.Provides
import de.bravivan.contract.paging.domain.Pager
import de.bravivan.contract.paging.domain.PagingSource
import de.bravivan.contract.paging.domain.factory.PagerFactory
import de.bravivan.contract.paging.domain.strategy.NextPageKeyStrategy
import de.bravivan.aldarex.visitor.data.remote.VisitorsApi
import de.bravivan.aldarex.visitor.data.remote.model.PermissionResponse
import de.bravivan.aldarex.visitor.data.remote.model.VisitorsPageResponse
import de.bravivan.aldarex.visitor.domain.VisitorsRepository
import de.bravivan.aldarex.visitor.domain.model.Mitigation
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.domain.model.VisitorListPermission
import de.bravivan.aldarex.visitor.domain.usecase.LoadVisitorListPermissionUseCase
import de.bravivan.aldarex.visitor.domain.usecase.LoadVisitorListPermissionUseCaseImpl
import datastore.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import mapper.Mapper
import aldarex.visitor.mapper.MitigationMapper
import aldarex.visitor.mapper.PermissionResponseMapper
import aldarex.visitor.mapper.VisitorListPermissionDtoMapper
import aldarex.visitor.mapper.VisitorListPermissionMapper
import retrofit2.Retrofit
import visitor.data.VisitorListPermissionLocalDataSource

@Module
abstract class VisitorListModule {

    companion object {
        /**
         * Pages start at key 0 and request 20 visitors each. The injected paging source and
         * next-key strategy are passed to the factory unchanged.
         */
        @Provides
        fun createVisitorsPager(
            pagerFactory: PagerFactory,
            pagingSource: PagingSource<VisitorsPageResponse, Visitor>,
            nextPageKeyStrategy: NextPageKeyStrategy<Visitor>,
        ): Pager<Visitor> = pagerFactory.create(
            pageSize = 20,
            pagingSource = pagingSource,
            initialKey = 0,
            nextPageKeyStrategy = nextPageKeyStrategy,
        )

        /**
         * Binds the use case interface to LoadVisitorListPermissionUseCaseImpl, backed by the
         * injected repository.
         */
        @Provides
        fun createLoadVisitorListPermissionUseCase(
            visitorsRepository: VisitorsRepository,
        ): LoadVisitorListPermissionUseCase {
            return LoadVisitorListPermissionUseCaseImpl(visitorsRepository)
        }

        /**
         * The returned mapper delegates mitigation strings to the shared mitigation mapper
         * binding.
         */
        @Provides
        fun createPermissionMapper(
            mitigationMapper: Mapper<String?, Mitigation>,
        ): Mapper<PermissionResponse, VisitorListPermission> {
            return PermissionResponseMapper(
                mitigationMapper = mitigationMapper
            )
        }

        /**
         * Wraps the CrashLogger in a MitigationMapper. This binding is reused by
         * createPermissionMapper and createVisitorListRepository.
         */
        @Provides
        fun createMitigationMapper(
            crashManager: CrashLogger
        ): Mapper<String?, Mitigation> = MitigationMapper(
            crashManager = crashManager
        )

        /**
         * The return type is inferred, so the binding is for the concrete
         * VisitorListPermissionLocalDataSource rather than an interface. Each call also creates a
         * new VisitorListPermissionMapper on top of the shared mitigation mapper, plus a
         * VisitorListPermissionDtoMapper.
         */
        @Provides
        fun createVisitorListRepository(
            coroutineScope: CoroutineScope,
            localStorage: PreferencesStore,
            mitigationMapper: Mapper<String?, Mitigation>,
        ) = VisitorListPermissionLocalDataSource(
            coroutineScope = coroutineScope,
            localStorage = localStorage,
            toDomainMapper = VisitorListPermissionMapper(
                mitigationMapper = mitigationMapper
            ),
            toDtoMapper = VisitorListPermissionDtoMapper(),
        )

        /**
         * Creates a Retrofit proxy for VisitorsApi from the injected Retrofit instance.
         */
        @Provides
        fun createVisitorsApi(retrofit: Retrofit): VisitorsApi =
            retrofit.create(VisitorsApi::class.java)
    }
}
