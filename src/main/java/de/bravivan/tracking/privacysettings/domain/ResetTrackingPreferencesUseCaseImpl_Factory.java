/*
 * Dagger factory producing ResetTrackingPreferencesUseCaseImpl, with its PrivacySettingsRepository
 * supplied through a provider.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetTrackingPreferencesUseCaseImpl_Factory implements Factory<ResetTrackingPreferencesUseCaseImpl> {
  /**
   * Holding the provider rather than a repository defers the lookup to each get call.
   */
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public ResetTrackingPreferencesUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  @Override
  public ResetTrackingPreferencesUseCaseImpl get() {
    // A new use case is created per call, wrapping the repository the provider gives at that
    // moment.
    return newInstance(privacySettingsRepositoryProvider.get());
  }

  public static ResetTrackingPreferencesUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new ResetTrackingPreferencesUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository construct the use case without Dagger.
   */
  public static ResetTrackingPreferencesUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new ResetTrackingPreferencesUseCaseImpl(privacySettingsRepository);
  }
}
