/*
 * Builds RenewVerificationCodeUseCase instances for Dagger from three providers: the
 * device-verification-blocked repository, the renew-verification-code repository and the tracking
 * service. A create overload turns javax.inject providers into Dagger providers, and the
 * constructor only stores them. Each get() call resolves all three and passes them to newInstance,
 * which calls the use case constructor. Nothing is cached here, so every get() yields a new use
 * case.
 */
package de.bravivan.authentication.dialog.resend.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.tracking2.TrackingService;

import de.bravivan.authentication.common.domain.DeviceVerificationBlockedRepository;
import de.bravivan.authentication.dialog.resend.domain.RenewVerificationCodeRepository;

public final class RenewVerificationCodeUseCase_Factory implements Factory<RenewVerificationCodeUseCase> {
  private final Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider;

  private final Provider<RenewVerificationCodeRepository> renewVerificationCodeRepositoryProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public RenewVerificationCodeUseCase_Factory(
      Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider,
      Provider<RenewVerificationCodeRepository> renewVerificationCodeRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    // Providers are stored instead of resolved values, so no dependency is looked up until get()
    // runs. There is no null check here, so a null provider fails only when get() dereferences it.
    this.deviceVerificationBlockedRepositoryProvider = deviceVerificationBlockedRepositoryProvider;
    this.renewVerificationCodeRepositoryProvider = renewVerificationCodeRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static RenewVerificationCodeUseCase_Factory create(
      javax.inject.Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider,
      javax.inject.Provider<RenewVerificationCodeRepository> renewVerificationCodeRepositoryProvider,
      javax.inject.Provider<TrackingService> trackingServiceProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so both create
    // overloads end up with the same field types and the same constructor.
    return new RenewVerificationCodeUseCase_Factory(Providers.asDaggerProvider(deviceVerificationBlockedRepositoryProvider), Providers.asDaggerProvider(renewVerificationCodeRepositoryProvider), Providers.asDaggerProvider(trackingServiceProvider));
  }

  public static RenewVerificationCodeUseCase_Factory create(
      Provider<DeviceVerificationBlockedRepository> deviceVerificationBlockedRepositoryProvider,
      Provider<RenewVerificationCodeRepository> renewVerificationCodeRepositoryProvider,
      Provider<TrackingService> trackingServiceProvider) {
    // An argument already typed as dagger.internal.Provider, a subtype of javax.inject.Provider,
    // selects this more specific overload and is stored without wrapping.
    return new RenewVerificationCodeUseCase_Factory(deviceVerificationBlockedRepositoryProvider, renewVerificationCodeRepositoryProvider, trackingServiceProvider);
  }

  public static RenewVerificationCodeUseCase newInstance(
      DeviceVerificationBlockedRepository deviceVerificationBlockedRepository,
      RenewVerificationCodeRepository renewVerificationCodeRepository,
      TrackingService trackingService) {
    return new RenewVerificationCodeUseCase(deviceVerificationBlockedRepository, renewVerificationCodeRepository, trackingService);
  }

  @Override
  public RenewVerificationCodeUseCase get() {
    // Java evaluates the three get() calls left to right, so the blocked repository is resolved
    // first. If one provider throws, the later ones are not called and no use case is built.
    return newInstance(deviceVerificationBlockedRepositoryProvider.get(), renewVerificationCodeRepositoryProvider.get(), trackingServiceProvider.get());
  }
}
