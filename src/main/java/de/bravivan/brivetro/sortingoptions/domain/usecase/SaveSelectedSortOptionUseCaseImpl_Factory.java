/*
 * Supplies SaveSelectedSortOptionUseCaseImpl objects to Dagger through the Factory interface. It
 * keeps only a SortOptionsRepository provider and resolves it lazily: get() fetches the repository
 * and delegates to newInstance, which runs the constructor. Two create overloads exist so callers
 * holding either a javax.inject or a Dagger provider end up with the same factory.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class SaveSelectedSortOptionUseCaseImpl_Factory implements Factory<SaveSelectedSortOptionUseCaseImpl> {
    private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

    public SaveSelectedSortOptionUseCaseImpl_Factory(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
    }

    public static SaveSelectedSortOptionUseCaseImpl_Factory create(javax.inject.Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new SaveSelectedSortOptionUseCaseImpl_Factory(Providers.asDaggerProvider(sortOptionsRepositoryProvider));
    }

    /**
     * Bypasses providers entirely; useful where a repository instance is already known, such as
     * direct construction outside the graph.
     */
    public static SaveSelectedSortOptionUseCaseImpl newInstance(SortOptionsRepository sortOptionsRepository) {
        return new SaveSelectedSortOptionUseCaseImpl(sortOptionsRepository);
    }

    public static SaveSelectedSortOptionUseCaseImpl_Factory create(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new SaveSelectedSortOptionUseCaseImpl_Factory(sortOptionsRepositoryProvider);
    }

    @Override
    public SaveSelectedSortOptionUseCaseImpl get() {
        // Returns a newly constructed object per call, never a cached one.
        return newInstance(this.sortOptionsRepositoryProvider.get());
    }
}
