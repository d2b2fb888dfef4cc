package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;

/**
 * Creates TrackLifestyleSearchClickUseCase objects for Dagger. Its only dependency, a
 * TrackEventUseCase, is pulled from the stored provider on each get() and passed to newInstance,
 * so every get() returns a new use case.
 */
public final class TrackLifestyleSearchClickUseCase_Factory implements Factory<TrackLifestyleSearchClickUseCase> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackLifestyleSearchClickUseCase_Factory(Provider<TrackEventUseCase> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackLifestyleSearchClickUseCase get() {
    return newInstance(trackEventProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider with Providers.asDaggerProvider before storing it.
   */
  public static TrackLifestyleSearchClickUseCase_Factory create(
      javax.inject.Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackLifestyleSearchClickUseCase_Factory(Providers.asDaggerProvider(trackEventProvider));
  }

  public static TrackLifestyleSearchClickUseCase newInstance(TrackEventUseCase trackEventUseCase) {
    return new TrackLifestyleSearchClickUseCase(trackEventUseCase);
  }

  public static TrackLifestyleSearchClickUseCase_Factory create(
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackLifestyleSearchClickUseCase_Factory(trackEventProvider);
  }
}
