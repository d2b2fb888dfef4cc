package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Creates TrackSuggestionButtonViewedUseCase objects for Dagger. Each get() resolves the
 * TrackEventUseCase provider again and passes the result to newInstance, so no use case is reused
 * between calls.
 */
public final class TrackSuggestionButtonViewedUseCase_Factory implements Factory<TrackSuggestionButtonViewedUseCase> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackSuggestionButtonViewedUseCase_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackSuggestionButtonViewedUseCase get() {
    return newInstance(trackEventProvider.get());
  }

  public static TrackSuggestionButtonViewedUseCase_Factory create(
      javax.inject.Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackSuggestionButtonViewedUseCase_Factory(Providers.asDaggerProvider(trackEventProvider));
  }

  public static TrackSuggestionButtonViewedUseCase newInstance(TrackEventUseCase trackEventUseCase
      ) {
    return new TrackSuggestionButtonViewedUseCase(trackEventUseCase);
  }

  /**
   * Overload taking a Dagger Provider, stored without adaptation; the javax.inject overload above
   * wraps its argument first.
   */
  public static TrackSuggestionButtonViewedUseCase_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackSuggestionButtonViewedUseCase_Factory(trackEventProvider);
  }
}
