/*
 * Dagger factory producing UserTrackingOptInStoredUseCaseImpl, passing in a
 * PrivacySettingsRepository taken from a provider.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTrackingOptInStoredUseCaseImpl_Factory implements Factory<UserTrackingOptInStoredUseCaseImpl> {
  /**
   * The provider is resolved only inside get, so creating the factory does not create a
   * repository.
   */
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public UserTrackingOptInStoredUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  @Override
  public UserTrackingOptInStoredUseCaseImpl get() {
    // Returns a new use case on every call, built on the repository the provider currently yields.
    return newInstance(privacySettingsRepositoryProvider.get());
  }

  public static UserTrackingOptInStoredUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new UserTrackingOptInStoredUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  /**
   * Builds the use case directly for callers that already have a repository instance.
   */
  public static UserTrackingOptInStoredUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new UserTrackingOptInStoredUseCaseImpl(privacySettingsRepository);
  }
}
