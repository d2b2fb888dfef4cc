/*
 * Dagger factory that builds AreNoTrackingPreferencesStoredUseCaseImpl around a
 * PrivacySettingsRepository taken from a provider.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreNoTrackingPreferencesStoredUseCaseImpl_Factory implements Factory<AreNoTrackingPreferencesStoredUseCaseImpl> {
  /**
   * Kept as a provider so the repository is looked up per get call, not when the factory is made.
   */
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public AreNoTrackingPreferencesStoredUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  @Override
  public AreNoTrackingPreferencesStoredUseCaseImpl get() {
    // Each call asks the provider for a repository and wraps it in a new use case object.
    return newInstance(privacySettingsRepositoryProvider.get());
  }

  public static AreNoTrackingPreferencesStoredUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new AreNoTrackingPreferencesStoredUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already have a repository.
   */
  public static AreNoTrackingPreferencesStoredUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new AreNoTrackingPreferencesStoredUseCaseImpl(privacySettingsRepository);
  }
}
