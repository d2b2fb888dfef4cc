/*
 * Builds SelectEssexUseCase instances for Dagger from two providers, one for
 * DataAndSettingsRepository and one for EssexToSearchGenderMapper. create stores both providers in
 * a new factory. get resolves each of them and passes the results to newInstance, which calls the
 * use case constructor with the repository first and the mapper second. newInstance can also be
 * called directly with ready-made dependencies.
 */
package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.messenger.app.settings.datasettings.domain.mapper.EssexToSearchGenderMapper;
import de.bravivan.messenger.app.settings.datasettings.domain.repository.DataAndSettingsRepository;

public final class SelectEssexUseCase_Factory implements Factory<SelectEssexUseCase> {
    private final Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider;

    private final Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider;

    public SelectEssexUseCase_Factory(
            Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider,
            Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider) {
        this.dataAndSettingsRepositoryProvider = dataAndSettingsRepositoryProvider;
        this.essexToSearchGenderMapperProvider = essexToSearchGenderMapperProvider;
    }

    @Override
    public SelectEssexUseCase get() {
        // Both providers are queried on every get call, repository first and then mapper, matching
        // the constructor's parameter order. Swapping the arguments would not compile, since the
        // types differ.
        return newInstance(dataAndSettingsRepositoryProvider.get(), essexToSearchGenderMapperProvider.get());
    }

    public static SelectEssexUseCase_Factory create(
            Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider,
            Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider) {
        return new SelectEssexUseCase_Factory(dataAndSettingsRepositoryProvider, essexToSearchGenderMapperProvider);
    }

    public static SelectEssexUseCase newInstance(
            DataAndSettingsRepository dataAndSettingsRepository,
            EssexToSearchGenderMapper essexToSearchGenderMapper) {
        return new SelectEssexUseCase(dataAndSettingsRepository, essexToSearchGenderMapper);
    }
}
