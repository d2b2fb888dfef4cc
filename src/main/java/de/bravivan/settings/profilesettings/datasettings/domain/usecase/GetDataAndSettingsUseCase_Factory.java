/*
 * Builds GetDataAndSettingsUseCase objects for Dagger. On each get call it takes a
 * DataAndSettingsRepository from the stored provider and passes it to the use case constructor
 * through newInstance. The two create overloads take either a javax.inject or a Dagger provider,
 * and both end in the same constructor; the javax one is wrapped first.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.settings.profilesettings.datasettings.domain.repository.DataAndSettingsRepository;

public final class GetDataAndSettingsUseCase_Factory implements Factory<GetDataAndSettingsUseCase> {
  private final Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider;

  public GetDataAndSettingsUseCase_Factory(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
    this.dataAndSettingsRepositoryProvider = dataAndSettingsRepositoryProvider;
  }

  @Override
  public GetDataAndSettingsUseCase get() {
    // The repository is fetched on every call, so the provider's own scoping decides whether
    // separate use cases share one repository.
    return newInstance(dataAndSettingsRepositoryProvider.get());
  }

  public static GetDataAndSettingsUseCase_Factory create(
      javax.inject.Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
    // Wrapping the javax.inject provider as a Dagger Provider lets the field keep a single type.
    return new GetDataAndSettingsUseCase_Factory(Providers.asDaggerProvider(dataAndSettingsRepositoryProvider));
  }

  public static GetDataAndSettingsUseCase_Factory create(
      Provider<DataAndSettingsRepository> dataAndSettingsRepositoryProvider) {
    return new GetDataAndSettingsUseCase_Factory(dataAndSettingsRepositoryProvider);
  }

  /**
   * Constructs the use case directly from a repository, so callers that already hold one need no
   * provider.
   */
  public static GetDataAndSettingsUseCase newInstance(
      DataAndSettingsRepository dataAndSettingsRepository) {
    return new GetDataAndSettingsUseCase(dataAndSettingsRepository);
  }
}
