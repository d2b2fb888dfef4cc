/*
 * Produces SaveSortOptionsUseCaseImpl instances for Dagger. The factory stores a
 * SortOptionsRepository provider untouched and only queries it inside get(). get() then delegates
 * to newInstance for the actual constructor call. The javax.inject create overload adapts its
 * argument through Providers.asDaggerProvider and otherwise behaves like the Dagger-typed one.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class SaveSortOptionsUseCaseImpl_Factory implements Factory<SaveSortOptionsUseCaseImpl> {
    private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

    public SaveSortOptionsUseCaseImpl_Factory(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
    }

    public static SaveSortOptionsUseCaseImpl_Factory create(javax.inject.Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new SaveSortOptionsUseCaseImpl_Factory(Providers.asDaggerProvider(sortOptionsRepositoryProvider));
    }

    /**
     * Single place that calls the use case constructor; get() reuses it.
     */
    public static SaveSortOptionsUseCaseImpl newInstance(SortOptionsRepository sortOptionsRepository) {
        return new SaveSortOptionsUseCaseImpl(sortOptionsRepository);
    }

    public static SaveSortOptionsUseCaseImpl_Factory create(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new SaveSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
    }

    @Override
    public SaveSortOptionsUseCaseImpl get() {
        // No caching happens in this factory, so every call yields a separate use case.
        return newInstance(this.sortOptionsRepositoryProvider.get());
    }
}
