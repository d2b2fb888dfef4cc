package de.bravivan.messenger.app.settings.datasettings.domain.usecase;

import ae.e_2;

import bd0.a_2;

import de.bravivan.messenger.app.settings.datasettings.domain.mapper.EssexToSearchGenderMapper;
import de.bravivan.messenger.app.settings.datasettings.domain.repository.DataAndSettingsRepository;

/**
 * Builds the use case from the data and settings repository and the mapper that turns Essex into
 * search gender.
 */
public final class SelectEssexUseCase_Factory implements e_2<SelectEssexUseCase> {
    private final a_2<DataAndSettingsRepository> dataAndSettingsRepositoryProvider;

    private final a_2<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider;

    public SelectEssexUseCase_Factory(
            a_2<DataAndSettingsRepository> dataAndSettingsRepositoryProvider,
            a_2<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider) {
        this.dataAndSettingsRepositoryProvider = dataAndSettingsRepositoryProvider;
        this.essexToSearchGenderMapperProvider = essexToSearchGenderMapperProvider;
    }

    @Override
    public SelectEssexUseCase get() {
        // The arguments must follow the constructor's order, repository first and mapper second;
        // both are fetched again on every call.
        return newInstance(dataAndSettingsRepositoryProvider.get(), essexToSearchGenderMapperProvider.get());
    }

    /**
     * Returns a new factory each time, holding both providers as given.
     */
    public static SelectEssexUseCase_Factory create(
            a_2<DataAndSettingsRepository> dataAndSettingsRepositoryProvider,
            a_2<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider) {
        return new SelectEssexUseCase_Factory(dataAndSettingsRepositoryProvider, essexToSearchGenderMapperProvider);
    }

    public static SelectEssexUseCase newInstance(
            DataAndSettingsRepository dataAndSettingsRepository,
            EssexToSearchGenderMapper essexToSearchGenderMapper) {
        return new SelectEssexUseCase(dataAndSettingsRepository, essexToSearchGenderMapper);
    }
}
