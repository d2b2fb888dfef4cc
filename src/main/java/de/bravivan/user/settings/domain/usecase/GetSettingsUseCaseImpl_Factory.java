/*
 * Produces GetSettingsUseCaseImpl objects wired to a BaseSettingsRepository: create() wraps a
 * provider into a factory, and each get() asks that provider for a repository and passes it
 * through newInstance to the constructor.
 */
package de.bravivan.user.settings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.user.settings.domain.BaseSettingsRepository;

public final class GetSettingsUseCaseImpl_Factory implements Factory<GetSettingsUseCaseImpl> {
  /**
   * Holding a provider rather than a repository defers the lookup until get() runs.
   */
  private final Provider<BaseSettingsRepository> baseSettingsRepositoryProvider;

  public GetSettingsUseCaseImpl_Factory(
      Provider<BaseSettingsRepository> baseSettingsRepositoryProvider) {
    this.baseSettingsRepositoryProvider = baseSettingsRepositoryProvider;
  }

  @Override
  public GetSettingsUseCaseImpl get() {
    return newInstance(baseSettingsRepositoryProvider.get());
  }

  public static GetSettingsUseCaseImpl_Factory create(
      Provider<BaseSettingsRepository> baseSettingsRepositoryProvider) {
    return new GetSettingsUseCaseImpl_Factory(baseSettingsRepositoryProvider);
  }

  public static GetSettingsUseCaseImpl_Factory create(
      javax.inject.Provider<BaseSettingsRepository> baseSettingsRepositoryProvider) {
    // Converts the javax.inject.Provider with Providers.asDaggerProvider before storing it, so the
    // field keeps its dagger.internal type.
    return new GetSettingsUseCaseImpl_Factory(Providers.asDaggerProvider(baseSettingsRepositoryProvider));
  }

  public static GetSettingsUseCaseImpl newInstance(
      BaseSettingsRepository baseSettingsRepository) {
    return new GetSettingsUseCaseImpl(baseSettingsRepository);
  }
}
