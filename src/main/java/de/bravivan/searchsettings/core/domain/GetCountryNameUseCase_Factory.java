/*
 * Builds GetCountryNameUseCase for Dagger around a SearchOptionsRepository, although the stored
 * provider is named searchSettingsRepositoryProvider. The provider is queried only inside get,
 * once per call. newInstance wraps each repository it returns in a new use case.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetCountryNameUseCase_Factory implements Factory<GetCountryNameUseCase> {
    private final Provider<SearchOptionsRepository> searchSettingsRepositoryProvider;

    public GetCountryNameUseCase_Factory(Provider<SearchOptionsRepository> searchSettingsRepositoryProvider) {
        this.searchSettingsRepositoryProvider = searchSettingsRepositoryProvider;
    }

    public static GetCountryNameUseCase_Factory create(javax.inject.Provider<SearchOptionsRepository> provider) {
        return new GetCountryNameUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    /**
     * Takes the repository directly, with no provider involved. get also goes through this method,
     * so both paths construct the use case the same way.
     */
    public static GetCountryNameUseCase newInstance(SearchOptionsRepository repository) {
        return new GetCountryNameUseCase(repository);
    }

    public static GetCountryNameUseCase_Factory create(Provider<SearchOptionsRepository> provider) {
        return new GetCountryNameUseCase_Factory(provider);
    }

    @Override
    public GetCountryNameUseCase get() {
        return newInstance(this.searchSettingsRepositoryProvider.get());
    }
}
