/*
 * Builds AreValidSortOptionsAvailableUseCaseImpl objects under Dagger's Factory contract. The
 * factory keeps a provider for SortOptionsRepository. On every get() it asks that provider for a
 * repository and passes it to newInstance, which calls the constructor. The two create overloads
 * differ only in the provider type they accept; both end in the same constructor.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class AreValidSortOptionsAvailableUseCaseImpl_Factory implements Factory<AreValidSortOptionsAvailableUseCaseImpl> {
    /**
     * Stored but not queried here, so the repository is looked up only when get() runs.
     */
    private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

    public AreValidSortOptionsAvailableUseCaseImpl_Factory(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
    }

    /**
     * Accepts a plain javax.inject provider and wraps it with Providers.asDaggerProvider so the
     * field has a single type.
     */
    public static AreValidSortOptionsAvailableUseCaseImpl_Factory create(javax.inject.Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new AreValidSortOptionsAvailableUseCaseImpl_Factory(Providers.asDaggerProvider(sortOptionsRepositoryProvider));
    }

    public static AreValidSortOptionsAvailableUseCaseImpl newInstance(SortOptionsRepository sortOptionsRepository) {
        return new AreValidSortOptionsAvailableUseCaseImpl(sortOptionsRepository);
    }

    public static AreValidSortOptionsAvailableUseCaseImpl_Factory create(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new AreValidSortOptionsAvailableUseCaseImpl_Factory(sortOptionsRepositoryProvider);
    }

    @Override
    public AreValidSortOptionsAvailableUseCaseImpl get() {
        // Every call builds a new use case object; whether it receives the same repository as
        // earlier calls is decided by the provider's own binding.
        return newInstance(this.sortOptionsRepositoryProvider.get());
    }
}
