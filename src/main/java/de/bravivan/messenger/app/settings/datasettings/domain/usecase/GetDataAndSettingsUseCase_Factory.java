/*
 * Builds GetDataAndSettingsUseCase instances for Dagger from a provider of
 * DataAndSettingsRepository. create returns a new factory around the given provider. get resolves
 * the repository and hands it to newInstance, which calls the use case constructor. Callers that
 * already hold a repository can call newInstance directly.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.messenger.app.settings.datasettings.domain.repository.DataAndSettingsRepository;

public final class GetDataAndSettingsUseCase_Factory implements Factory<GetDataAndSettingsUseCase> {
    private final Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider;

    public GetDataAndSettingsUseCase_Factory(
            Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
        this.dataAndSettingsRepositoryProvider = dataAndSettingsRepositoryProvider;
    }

    @Override
    public GetDataAndSettingsUseCase get() {
        // The repository is looked up through the provider each time, so each use case gets
        // whatever instance the provider supplies at that call.
        return newInstance(dataAndSettingsRepositoryProvider.get());
    }

    public static GetDataAndSettingsUseCase_Factory create(
            Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
        return new GetDataAndSettingsUseCase_Factory(dataAndSettingsRepositoryProvider);
    }

    public static GetDataAndSettingsUseCase newInstance(
            DataAndSettingsRepository dataAndSettingsRepository) {
        return new GetDataAndSettingsUseCase(dataAndSettingsRepository);
    }
}
