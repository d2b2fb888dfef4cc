/*
 * Builds LegacyTrackPushNotificationUseCase objects for Dagger from a
 * PushNotificationTrackingRepository provider. get() resolves the repository on every call and
 * passes it to newInstance, which calls the constructor, so each call returns a new use case.
 * create() only wraps a provider. newInstance() takes a repository directly for code that already
 * has one.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase;

import de.bravivan.notification.tracking.domain.PushNotificationTrackingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyTrackPushNotificationUseCase_Factory implements Factory<LegacyTrackPushNotificationUseCase> {
  private final Provider<PushNotificationTrackingRepository> trackingRepositoryProvider;

  public LegacyTrackPushNotificationUseCase_Factory(
      Provider<PushNotificationTrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static LegacyTrackPushNotificationUseCase_Factory create(
      Provider<PushNotificationTrackingRepository> trackingRepositoryProvider) {
    return new LegacyTrackPushNotificationUseCase_Factory(trackingRepositoryProvider);
  }

  public static LegacyTrackPushNotificationUseCase newInstance(
      PushNotificationTrackingRepository trackingRepository) {
    return new LegacyTrackPushNotificationUseCase(trackingRepository);
  }

  @Override
  public LegacyTrackPushNotificationUseCase get() {
    // No instance is kept, so two get() calls give two distinct use case objects.
    return newInstance(trackingRepositoryProvider.get());
  }
}
