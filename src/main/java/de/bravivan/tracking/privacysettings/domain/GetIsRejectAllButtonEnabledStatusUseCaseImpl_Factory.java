/*
 * Hands Dagger a GetIsRejectAllButtonEnabledStatusUseCaseImpl built around a
 * PrivacySettingsRepository. The repository provider is stored at construction; each get asks it
 * for a repository and passes that to newInstance, giving a new use case per call. Whether
 * repeated calls share one repository depends on the provider passed in.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory implements Factory<GetIsRejectAllButtonEnabledStatusUseCaseImpl> {
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  @Override
  public GetIsRejectAllButtonEnabledStatusUseCaseImpl get() {
    return newInstance(privacySettingsRepositoryProvider.get());
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, since the field
   * and constructor take Dagger's Provider type.
   */
  public static GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory create(
      javax.inject.Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory(Providers.asDaggerProvider(privacySettingsRepositoryProvider));
  }

  public static GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new GetIsRejectAllButtonEnabledStatusUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  public static GetIsRejectAllButtonEnabledStatusUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new GetIsRejectAllButtonEnabledStatusUseCaseImpl(privacySettingsRepository);
  }
}
