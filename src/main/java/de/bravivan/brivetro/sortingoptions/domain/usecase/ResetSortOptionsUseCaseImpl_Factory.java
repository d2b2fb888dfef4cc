/*
 * Builds ResetSortOptionsUseCaseImpl from two injected dependencies: a SortOptionsRepository and a
 * kotlinx CoroutineScope. The factory stores one provider for each. On every get() it resolves
 * both and passes them to newInstance in the constructor's order, repository first, then scope.
 * Both create overloads take arguments in that same order. The javax.inject overload wraps each
 * provider with Providers.asDaggerProvider before delegating.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

import kotlinx.coroutines.CoroutineScope;

public final class ResetSortOptionsUseCaseImpl_Factory implements Factory<ResetSortOptionsUseCaseImpl> {
    /**
     * Field declaration order differs from parameter order; only the constructor's parameter order
     * (repository, then scope) matters to callers.
     */
    private final Provider<CoroutineScope> coroutineScopeProvider;
    private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

    public ResetSortOptionsUseCaseImpl_Factory(Provider<SortOptionsRepository> sortOptionsRepositoryProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
        this.coroutineScopeProvider = coroutineScopeProvider;
    }

    public static ResetSortOptionsUseCaseImpl_Factory create(javax.inject.Provider<SortOptionsRepository> sortOptionsRepositoryProvider, javax.inject.Provider<CoroutineScope> coroutineScopeProvider) {
        return new ResetSortOptionsUseCaseImpl_Factory(Providers.asDaggerProvider(sortOptionsRepositoryProvider), Providers.asDaggerProvider(coroutineScopeProvider));
    }

    /**
     * Argument order must match the use case constructor.
     */
    public static ResetSortOptionsUseCaseImpl newInstance(SortOptionsRepository sortOptionsRepository, CoroutineScope coroutineScope) {
        return new ResetSortOptionsUseCaseImpl(sortOptionsRepository, coroutineScope);
    }

    public static ResetSortOptionsUseCaseImpl_Factory create(Provider<SortOptionsRepository> sortOptionsRepositoryProvider, Provider<CoroutineScope> coroutineScopeProvider) {
        return new ResetSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider, coroutineScopeProvider);
    }

    @Override
    public ResetSortOptionsUseCaseImpl get() {
        // Java evaluates arguments left to right, so the repository is fetched before the scope.
        // If the repository provider throws, the scope is never requested and no use case is
        // built.
        return newInstance(this.sortOptionsRepositoryProvider.get(), this.coroutineScopeProvider.get());
    }
}
