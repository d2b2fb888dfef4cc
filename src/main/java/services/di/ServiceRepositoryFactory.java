/*
 * Dagger factory that builds a ServiceRepository around a PreferencesStore. get resolves the store
 * provider on every call and returns a new repository each time.
 */
package services.di;

import dagger.internal.Factory;
import javax.inject.Provider;

import datastore.PreferencesStore;

public final class ServiceRepositoryFactory implements Factory<ServiceRepository> {

    private final Provider<PreferencesStore> repositoryProvider;

    public ServiceRepositoryFactory(Provider<PreferencesStore> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ServiceRepositoryFactory create(Provider<PreferencesStore> repositoryProvider) {
        return new ServiceRepositoryFactory(repositoryProvider);
    }

    /**
     * Static wrapper around the constructor for a store that has already been resolved.
     */
    public static ServiceRepository newInstance(PreferencesStore repository) {
        return new ServiceRepository(repository);
    }

    @Override
    public ServiceRepository get() {
        return newInstance(repositoryProvider.get());
    }

}
