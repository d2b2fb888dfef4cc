/*
 * Creates ObserveSortOptionsUseCaseImpl on demand for Dagger's graph. Construction of the factory
 * only stores the SortOptionsRepository provider; nothing is resolved until get(). get() pulls the
 * repository and hands it to newInstance. The javax.inject create overload adapts its provider
 * with Providers.asDaggerProvider so both overloads share one constructor.
 */
package de.bravivan.brivetro.sortingoptions.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.brivetro.sortingoptions.domain.SortOptionsRepository;

public final class ObserveSortOptionsUseCaseImpl_Factory implements Factory<ObserveSortOptionsUseCaseImpl> {
    private final Provider<SortOptionsRepository> sortOptionsRepositoryProvider;

    public ObserveSortOptionsUseCaseImpl_Factory(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        this.sortOptionsRepositoryProvider = sortOptionsRepositoryProvider;
    }

    /**
     * Lets callers holding only a javax.inject.Provider obtain the factory; the wrapper makes it
     * usable as a Dagger provider field.
     */
    public static ObserveSortOptionsUseCaseImpl_Factory create(javax.inject.Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new ObserveSortOptionsUseCaseImpl_Factory(Providers.asDaggerProvider(sortOptionsRepositoryProvider));
    }

    public static ObserveSortOptionsUseCaseImpl newInstance(SortOptionsRepository sortOptionsRepository) {
        return new ObserveSortOptionsUseCaseImpl(sortOptionsRepository);
    }

    public static ObserveSortOptionsUseCaseImpl_Factory create(Provider<SortOptionsRepository> sortOptionsRepositoryProvider) {
        return new ObserveSortOptionsUseCaseImpl_Factory(sortOptionsRepositoryProvider);
    }

    @Override
    public ObserveSortOptionsUseCaseImpl get() {
        // Builds a new ObserveSortOptionsUseCaseImpl every time; a failure inside the provider's
        // get() surfaces here and no instance is made.
        return newInstance(this.sortOptionsRepositoryProvider.get());
    }
}
