/*
 * Dagger factory that creates GetTrackingOptInStateUseCaseImpl with a PrivacySettingsRepository
 * from an injected provider.
 */
package de.bravivan.tracking.privacysettings.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrackingOptInStateUseCaseImpl_Factory implements Factory<GetTrackingOptInStateUseCaseImpl> {
  /**
   * The repository is resolved lazily, inside get, not at factory construction.
   */
  private final Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider;

  public GetTrackingOptInStateUseCaseImpl_Factory(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    this.privacySettingsRepositoryProvider = privacySettingsRepositoryProvider;
  }

  @Override
  public GetTrackingOptInStateUseCaseImpl get() {
    // Builds a new use case object on every call, with whatever repository the provider returns
    // then.
    return newInstance(privacySettingsRepositoryProvider.get());
  }

  public static GetTrackingOptInStateUseCaseImpl_Factory create(
      Provider<PrivacySettingsRepository> privacySettingsRepositoryProvider) {
    return new GetTrackingOptInStateUseCaseImpl_Factory(privacySettingsRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, skipping the provider.
   */
  public static GetTrackingOptInStateUseCaseImpl newInstance(
      PrivacySettingsRepository privacySettingsRepository) {
    return new GetTrackingOptInStateUseCaseImpl(privacySettingsRepository);
  }
}
