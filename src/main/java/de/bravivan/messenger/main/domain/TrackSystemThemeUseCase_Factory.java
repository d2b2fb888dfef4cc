/*
 * Supplies TrackSystemThemeUseCase objects to Dagger, each built by newInstance from a
 * TrackEventUseCase that get() fetches from the stored provider on every call.
 */
package de.bravivan.messenger.main.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

public final class TrackSystemThemeUseCase_Factory implements Factory<TrackSystemThemeUseCase> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackSystemThemeUseCase_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackSystemThemeUseCase get() {
    return newInstance(trackEventProvider.get());
  }

  public static TrackSystemThemeUseCase_Factory create(Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackSystemThemeUseCase_Factory(trackEventProvider);
  }

  public static TrackSystemThemeUseCase_Factory create(
      javax.inject.Provider<TrackEventUseCase> trackEventProvider) {
    // This overload serves callers holding a javax.inject.Provider; the provider is adapted with
    // Providers.asDaggerProvider, and the factory otherwise behaves like the one from the create
    // above.
    return new TrackSystemThemeUseCase_Factory(Providers.asDaggerProvider(trackEventProvider));
  }

  /**
   * Usable without any provider, and get() also routes through it.
   */
  public static TrackSystemThemeUseCase newInstance(TrackEventUseCase trackEvent) {
    return new TrackSystemThemeUseCase(trackEvent);
  }
}
