/*
 * Builds SaveSearchSettingsUseCase for Dagger on top of DistanceSearchPermissionRepositoryImpl,
 * the same repository type that GetSearchSettingsUseCase_Factory injects. The provider is kept
 * under a field named searchSettingsRepositoryProvider, and construction stores only that
 * provider. get resolves it per call, and newInstance creates a new use case each time.
 */
package de.bravivan.searchsettings.core.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import searchsettings.core.data.DistanceSearchPermissionRepositoryImpl;

public final class SaveSearchSettingsUseCase_Factory implements Factory<SaveSearchSettingsUseCase> {
    private final Provider<DistanceSearchPermissionRepositoryImpl> searchSettingsRepositoryProvider;

    public SaveSearchSettingsUseCase_Factory(Provider<DistanceSearchPermissionRepositoryImpl> searchSettingsRepositoryProvider) {
        this.searchSettingsRepositoryProvider = searchSettingsRepositoryProvider;
    }

    public static SaveSearchSettingsUseCase_Factory create(javax.inject.Provider<DistanceSearchPermissionRepositoryImpl> provider) {
        return new SaveSearchSettingsUseCase_Factory(Providers.asDaggerProvider(provider));
    }

    /**
     * Usable without any provider when a repository instance already exists. get routes through it
     * too, so within this factory the use case is built in one place.
     */
    public static SaveSearchSettingsUseCase newInstance(DistanceSearchPermissionRepositoryImpl distanceSearchPermissionRepositoryImpl) {
        return new SaveSearchSettingsUseCase(distanceSearchPermissionRepositoryImpl);
    }

    public static SaveSearchSettingsUseCase_Factory create(Provider<DistanceSearchPermissionRepositoryImpl> provider) {
        return new SaveSearchSettingsUseCase_Factory(provider);
    }

    @Override
    public SaveSearchSettingsUseCase get() {
        return newInstance(this.searchSettingsRepositoryProvider.get());
    }
}
