/*
 * Builds GetProfileSettingsUseCase objects for Dagger. Each get call asks the stored provider for
 * a ProfileSettingsRepository and hands it to newInstance, which calls the constructor. Either
 * create overload works: the javax.inject variant wraps its provider as a Dagger Provider, then
 * reaches the same constructor as the Dagger variant.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.settings.profilesettings.datasettings.domain.repository.ProfileSettingsRepository;

public final class GetProfileSettingsUseCase_Factory implements Factory<GetProfileSettingsUseCase> {
  private final Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider;

  public GetProfileSettingsUseCase_Factory(
      Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider) {
    this.profileSettingsRepositoryProvider = profileSettingsRepositoryProvider;
  }

  @Override
  public GetProfileSettingsUseCase get() {
    // A repository is requested per call, so sharing between use cases depends only on how the
    // provider is scoped.
    return newInstance(profileSettingsRepositoryProvider.get());
  }

  public static GetProfileSettingsUseCase_Factory create(
      javax.inject.Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider) {
    // The wrapping step converts the javax.inject type so the stored field holds a Dagger Provider
    // either way.
    return new GetProfileSettingsUseCase_Factory(Providers.asDaggerProvider(profileSettingsRepositoryProvider));
  }

  public static GetProfileSettingsUseCase_Factory create(
      Provider<ProfileSettingsRepository> profileSettingsRepositoryProvider) {
    return new GetProfileSettingsUseCase_Factory(profileSettingsRepositoryProvider);
  }

  /**
   * This is the path get uses; it can also be called directly with a repository already in hand.
   */
  public static GetProfileSettingsUseCase newInstance(
      ProfileSettingsRepository profileSettingsRepository) {
    return new GetProfileSettingsUseCase(profileSettingsRepository);
  }
}
