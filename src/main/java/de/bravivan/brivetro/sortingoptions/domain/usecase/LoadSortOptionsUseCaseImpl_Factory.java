/*
 * Produces LoadSortOptionsUseCaseImpl objects for Dagger. The single SortOptionsRepository
 * provider is kept as given and queried lazily inside get(). get() feeds the result to
 * newInstance. The javax.inject create overload first adapts its argument via
 * Providers.asDaggerProvider, then uses the same constructor as the Dagger-typed overload.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class LoadSortOptionsUseCaseImpl_Factory implements Factory<LoadSortOptionsUseCaseImpl> {
    private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

    public LoadSortOptionsUseCaseImpl_Factory(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
    }

    public static LoadSortOptionsUseCaseImpl_Factory create(javax.inject.Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new LoadSortOptionsUseCaseImpl_Factory(Providers.asDaggerProvider(sortOptionsRepositoryProvider));
    }

    /**
     * Plain constructor call with no provider involved, usable when the repository is already at
     * hand.
     */
    public static LoadSortOptionsUseCaseImpl newInstance(SortOptionsRepository sortOptionsRepository) {
        return new LoadSortOptionsUseCaseImpl(sortOptionsRepository);
    }

    public static LoadSortOptionsUseCaseImpl_Factory create(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new LoadSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
    }

    @Override
    public LoadSortOptionsUseCaseImpl get() {
        // The provider is consulted anew per call, so each returned use case gets whatever
        // repository the binding yields at that moment.
        return newInstance(this.sortOptionsRepositoryProvider.get());
    }
}
