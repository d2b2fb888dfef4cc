/*
 * Builds TrackPushNotificationUseCaseImpl objects for Dagger from two dependencies: a
 * TrackEventUseCase and a LegacyTrackPushNotificationUseCase. get() resolves both providers on
 * every call, tracking event first and legacy second, and passes them to newInstance, which calls
 * the constructor. Each call therefore returns a new use case, and the legacy dependency may
 * itself be built fresh by its own provider.
 */
package de.bravivan.rtm.notifications.tracking.domain.usecase;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackPushNotificationUseCaseImpl_Factory implements Factory<TrackPushNotificationUseCaseImpl> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider;

  public TrackPushNotificationUseCaseImpl_Factory(Provider<TrackEventUseCase> trackEventProvider,
      Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider) {
    this.trackEventProvider = trackEventProvider;
    this.legacyTrackPushNotificationUseCaseProvider = legacyTrackPushNotificationUseCaseProvider;
  }

  public static TrackPushNotificationUseCaseImpl_Factory create(
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider) {
    // The argument order must match the constructor. Both parameters are providers, but of
    // different types, so a swap would not compile.
    return new TrackPushNotificationUseCaseImpl_Factory(trackEventProvider, legacyTrackPushNotificationUseCaseProvider);
  }

  public static TrackPushNotificationUseCaseImpl newInstance(TrackEventUseCase trackEventUseCase,
      LegacyTrackPushNotificationUseCase legacyTrackPushNotificationUseCase) {
    return new TrackPushNotificationUseCaseImpl(trackEventUseCase, legacyTrackPushNotificationUseCase);
  }

  @Override
  public TrackPushNotificationUseCaseImpl get() {
    // Each get() resolves the trackEventProvider before the legacy provider. If either provider
    // throws, no use case is built.
    return newInstance(trackEventProvider.get(), legacyTrackPushNotificationUseCaseProvider.get());
  }
}
