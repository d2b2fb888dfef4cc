/*
 * Creates DeviceVerificationResetResendCodeStateUseCase objects for Dagger from a single
 * DeviceVerificationBlockedRepository provider. The create overloads normalise the provider type,
 * get() resolves the repository on every call, and newInstance passes it to the use case
 * constructor, so each get() returns a new use case.
 */
package de.bravivan.authentication.verification.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository;

public final class DeviceVerificationResetResendCodeStateUseCase_Factory implements Factory<DeviceVerificationResetResendCodeStateUseCase> {
  private final Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider;

  public DeviceVerificationResetResendCodeStateUseCase_Factory(
      Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider) {
    this.deviceVerificationBlockedRepositoryProvider = deviceVerificationBlockedRepositoryProvider;
  }

  public static DeviceVerificationResetResendCodeStateUseCase_Factory create(
      javax.inject.Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider so the field always
    // holds the Dagger provider type.
    return new DeviceVerificationResetResendCodeStateUseCase_Factory(Providers.asDaggerProvider(deviceVerificationBlockedRepositoryProvider));
  }

  public static DeviceVerificationResetResendCodeStateUseCase_Factory create(
      Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider) {
    return new DeviceVerificationResetResendCodeStateUseCase_Factory(deviceVerificationBlockedRepositoryProvider);
  }

  public static DeviceVerificationResetResendCodeStateUseCase newInstance(
      DeviceVerificationBlockedRepository deviceVerificationBlockedRepository) {
    return new DeviceVerificationResetResendCodeStateUseCase(deviceVerificationBlockedRepository);
  }

  @Override
  public DeviceVerificationResetResendCodeStateUseCase get() {
    // The repository is looked up here rather than in the constructor, so each use case receives
    // whatever the provider returns at the time of the call.
    return newInstance(deviceVerificationBlockedRepositoryProvider.get());
  }
}
