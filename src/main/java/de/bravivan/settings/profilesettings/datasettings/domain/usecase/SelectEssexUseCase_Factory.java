/*
 * Builds SelectEssexUseCase objects for Dagger from two dependencies, a DataAndSettingsRepository
 * and an EssexToSearchGenderMapper. Each get call asks both stored providers for a value and
 * passes them to newInstance, repository first, which calls the constructor. Either create
 * overload may be used; the javax.inject variant wraps each provider as a Dagger Provider and then
 * reaches the same constructor as the Dagger variant.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.settings.profilesettings.datasettings.domain.mapper.EssexToSearchGenderMapper;
import de.bravivan.settings.profilesettings.datasettings.domain.repository.DataAndSettingsRepository;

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
    // Both providers are queried on every call, repository before mapper, so whether use cases
    // share a mapper or repository depends on each provider's scoping.
    return newInstance(dataAndSettingsRepositoryProvider.get(), essexToSearchGenderMapperProvider.get());
  }

  public static SelectEssexUseCase_Factory create(
      javax.inject.Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider,
      javax.inject.Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider) {
    // Each javax.inject provider is wrapped separately so that both fields hold Dagger providers.
    return new SelectEssexUseCase_Factory(Providers.asDaggerProvider(dataAndSettingsRepositoryProvider), Providers.asDaggerProvider(essexToSearchGenderMapperProvider));
  }

  public static SelectEssexUseCase_Factory create(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider,
      Provider<EssexToSearchGenderMapper> essexToSearchGenderMapperProvider) {
    return new SelectEssexUseCase_Factory(dataAndSettingsRepositoryProvider, essexToSearchGenderMapperProvider);
  }

  /**
   * This is the construction path get uses; callers already holding both dependencies can call it
   * directly, passing them in repository, mapper order.
   */
  public static SelectEssexUseCase newInstance(
      DataAndSettingsRepository dataAndSettingsRepository,
      EssexToSearchGenderMapper essexToSearchGenderMapper) {
    return new SelectEssexUseCase(dataAndSettingsRepository, essexToSearchGenderMapper);
  }
}
