/*
 * Builds GetSearchSettingsUseCase for Dagger from a provider of
 * DistanceSearchPermissionRepositoryImpl, a type imported from searchsettings.core.data. The
 * provider is stored under the name searchSettingsRepositoryProvider. get pulls one repository
 * from the provider per call, and newInstance wraps it in a new use case.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import searchsettings.core.data.DistanceSearchPermissionRepositoryImpl;

public final class GetSearchSettingsUseCase_Factory implements Factory<GetSearchSettingsUseCase> {
    private final Provider<DistanceSearchPermissionRepositoryImpl> searchSettingsRepositoryProvider;

    public GetSearchSettingsUseCase_Factory(Provider<DistanceSearchPermissionRepositoryImpl> searchSettingsRepositoryProvider) {
        this.searchSettingsRepositoryProvider = searchSettingsRepositoryProvider;
    }

    public static GetSearchSettingsUseCase_Factory create(javax.inject.Provider<DistanceSearchPermissionRepositoryImpl> provider) {
        return new GetSearchSettingsUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    /**
     * Direct construction path that get also uses. Changing the use case's constructor parameter
     * type means changing this signature, the field type and both create overloads together.
     */
    public static GetSearchSettingsUseCase newInstance(DistanceSearchPermissionRepositoryImpl distanceSearchPermissionRepositoryImpl) {
        return new GetSearchSettingsUseCase(distanceSearchPermissionRepositoryImpl);
    }

    public static GetSearchSettingsUseCase_Factory create(Provider<DistanceSearchPermissionRepositoryImpl> provider) {
        return new GetSearchSettingsUseCase_Factory(provider);
    }

    @Override
    public GetSearchSettingsUseCase get() {
        return newInstance(this.searchSettingsRepositoryProvider.get());
    }
}
