/*
 * Dagger factory producing ResetUserTrackingOptInUseCaseImpl from a PrivacySettingsRepository
 * obtained via a provider.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetUserTrackingOptInUseCaseImpl_Factory implements Factory<ResetUserTrackingOptInUseCaseImpl> {
  /**
   * Stored as a provider, so no repository is requested until get runs.
   */
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public ResetUserTrackingOptInUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  @Override
  public ResetUserTrackingOptInUseCaseImpl get() {
    // Each call fetches a repository from the provider and builds a fresh use case around it.
    return newInstance(privacySettingsRepositoryProvider.get());
  }

  public static ResetUserTrackingOptInUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new ResetUserTrackingOptInUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  /**
   * Constructs the use case from a repository already in hand, with no provider involved.
   */
  public static ResetUserTrackingOptInUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new ResetUserTrackingOptInUseCaseImpl(privacySettingsRepository);
  }
}
