/*
 * Supplies GetSelectedSortOptionUseCaseImpl instances through Dagger's Factory interface. It holds
 * one provider for SortOptionsRepository and does not resolve it until get() is called. get() then
 * forwards the fetched repository to newInstance. Either create overload produces the factory,
 * depending on whether the caller has a javax.inject or a Dagger provider.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class GetSelectedSortOptionUseCaseImpl_Factory implements Factory<GetSelectedSortOptionUseCaseImpl> {
    private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

    public GetSelectedSortOptionUseCaseImpl_Factory(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
    }

    public static GetSelectedSortOptionUseCaseImpl_Factory create(javax.inject.Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new GetSelectedSortOptionUseCaseImpl_Factory(Providers.asDaggerProvider(sortOptionsRepositoryProvider));
    }

    /**
     * Lets a caller that already holds a repository build the use case without any provider; get()
     * goes through here too, so the constructor call lives in one place.
     */
    public static GetSelectedSortOptionUseCaseImpl newInstance(SortOptionsRepository sortOptionsRepository) {
        return new GetSelectedSortOptionUseCaseImpl(sortOptionsRepository);
    }

    public static GetSelectedSortOptionUseCaseImpl_Factory create(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new GetSelectedSortOptionUseCaseImpl_Factory(sortOptionsRepositoryProvider);
    }

    @Override
    public GetSelectedSortOptionUseCaseImpl get() {
        // A fresh GetSelectedSortOptionUseCaseImpl is constructed on every call.
        return newInstance(this.sortOptionsRepositoryProvider.get());
    }
}
