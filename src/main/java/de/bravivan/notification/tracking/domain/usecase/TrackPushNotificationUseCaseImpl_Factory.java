/*
 * Builds TrackPushNotificationUseCaseImpl objects from two dependencies, a TrackEventUseCase and a
 * LegacyTrackPushNotificationUseCase, each reached through its own provider. Both providers are
 * stored by the constructor and resolved only in get(), which then calls newInstance with the two
 * results. The two create overloads take a matching pair of providers, either both javax.inject or
 * both Dagger, and mixing the kinds has no overload.
 */
package de.bravivan.notification.tracking.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackPushNotificationUseCaseImpl_Factory implements Factory<TrackPushNotificationUseCaseImpl> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  /**
   * A Factory of the legacy use case also satisfies this Provider type, so one factory can feed
   * the other.
   */
  private final Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider;

  public TrackPushNotificationUseCaseImpl_Factory(
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider) {
    this.trackEventProvider = trackEventProvider;
    this.legacyTrackPushNotificationUseCaseProvider = legacyTrackPushNotificationUseCaseProvider;
  }

  @Override
  public TrackPushNotificationUseCaseImpl get() {
    // Java evaluates arguments left to right, so trackEvent is resolved before the legacy use
    // case, and if the first provider throws, the second is never asked.
    return newInstance(trackEventProvider.get(), legacyTrackPushNotificationUseCaseProvider.get());
  }

  public static TrackPushNotificationUseCaseImpl_Factory create(
      javax.inject.Provider<TrackEventUseCase> trackEventProvider,
      javax.inject.Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider) {
    // Each provider is adapted separately before both go to the constructor.
    return new TrackPushNotificationUseCaseImpl_Factory(Providers.asDaggerProvider(trackEventProvider), Providers.asDaggerProvider(legacyTrackPushNotificationUseCaseProvider));
  }

  public static TrackPushNotificationUseCaseImpl_Factory create(
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<LegacyTrackPushNotificationUseCase> legacyTrackPushNotificationUseCaseProvider) {
    return new TrackPushNotificationUseCaseImpl_Factory(trackEventProvider, legacyTrackPushNotificationUseCaseProvider);
  }

  /**
   * The argument order must match the use case constructor: the event tracker first, then the
   * legacy use case.
   */
  public static TrackPushNotificationUseCaseImpl newInstance(TrackEventUseCase trackEvent,
      LegacyTrackPushNotificationUseCase legacyTrackPushNotificationUseCase) {
    return new TrackPushNotificationUseCaseImpl(trackEvent, legacyTrackPushNotificationUseCase);
  }
}
