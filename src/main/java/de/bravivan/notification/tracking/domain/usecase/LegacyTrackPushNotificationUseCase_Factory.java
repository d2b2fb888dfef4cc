/*
 * Builds LegacyTrackPushNotificationUseCase objects that depend on a
 * PushNotificationTrackingRepository. The factory holds a provider for the repository, and each
 * get() resolves it and constructs the use case through newInstance. Because a Dagger Factory is
 * itself a Provider, this factory can be passed wherever a Provider of the legacy use case is
 * expected.
 */
package de.bravivan.notification.tracking.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.notification.tracking.domain.PushNotificationTrackingRepository;

public final class LegacyTrackPushNotificationUseCase_Factory implements Factory<LegacyTrackPushNotificationUseCase> {
  private final Provider<PushNotificationTrackingRepository> trackingRepositoryProvider;

  public LegacyTrackPushNotificationUseCase_Factory(
      Provider<PushNotificationTrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public LegacyTrackPushNotificationUseCase get() {
    // Each call returns a new use case, and the repository instance is whatever the provider gives
    // at that moment.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static LegacyTrackPushNotificationUseCase_Factory create(
      javax.inject.Provider<PushNotificationTrackingRepository> trackingRepositoryProvider) {
    // Adapts the javax.inject provider so the constructor only deals with Dagger's Provider.
    return new LegacyTrackPushNotificationUseCase_Factory(Providers.asDaggerProvider(trackingRepositoryProvider));
  }

  public static LegacyTrackPushNotificationUseCase_Factory create(
      Provider<PushNotificationTrackingRepository> trackingRepositoryProvider) {
    return new LegacyTrackPushNotificationUseCase_Factory(trackingRepositoryProvider);
  }

  public static LegacyTrackPushNotificationUseCase newInstance(
      PushNotificationTrackingRepository trackingRepository) {
    return new LegacyTrackPushNotificationUseCase(trackingRepository);
  }
}
