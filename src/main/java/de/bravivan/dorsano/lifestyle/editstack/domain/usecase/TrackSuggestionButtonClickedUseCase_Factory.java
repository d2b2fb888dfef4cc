package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Creates TrackSuggestionButtonClickedUseCase objects for Dagger. get() resolves the stored
 * TrackEventUseCase provider on every call and passes the result to newInstance, so each call
 * yields a new use case.
 */
public final class TrackSuggestionButtonClickedUseCase_Factory implements Factory<TrackSuggestionButtonClickedUseCase> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackSuggestionButtonClickedUseCase_Factory(
      Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackSuggestionButtonClickedUseCase get() {
    return newInstance(trackEventProvider.get());
  }

  public static TrackSuggestionButtonClickedUseCase_Factory create(
      javax.inject.Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackSuggestionButtonClickedUseCase_Factory(Providers.asDaggerProvider(trackEventProvider));
  }

  /**
   * Static, so a caller holding a TrackEventUseCase can build the use case directly, without going
   * through a provider.
   */
  public static TrackSuggestionButtonClickedUseCase newInstance(
      TrackEventUseCase trackEventUseCase) {
    return new TrackSuggestionButtonClickedUseCase(trackEventUseCase);
  }

  public static TrackSuggestionButtonClickedUseCase_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackSuggestionButtonClickedUseCase_Factory(trackEventProvider);
  }
}
