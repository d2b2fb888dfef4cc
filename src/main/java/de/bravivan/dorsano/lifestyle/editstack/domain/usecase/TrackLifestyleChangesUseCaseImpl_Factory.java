package de.bravivan.dorsano.lifestyle.editstack.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import mapping.Mapper;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;

/**
 * Creates TrackLifestyleChangesUseCaseImpl from two providers: a mapper from LifestyleCategoryType
 * to String and a TrackEventUseCase. get() resolves the mapper first, then the tracking use case,
 * and hands both to newInstance in that order. Each call produces a new use case.
 */
public final class TrackLifestyleChangesUseCaseImpl_Factory implements Factory<TrackLifestyleChangesUseCaseImpl> {
  /**
   * Resolved anew on every get(); the factory holds the provider, never a resolved mapper.
   */
  private final Provider<Mapper<LifestyleCategoryType, String>> mapperProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  public TrackLifestyleChangesUseCaseImpl_Factory(
      Provider<Mapper<LifestyleCategoryType, String>> mapperProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    this.mapperProvider = mapperProvider;
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public TrackLifestyleChangesUseCaseImpl get() {
    return newInstance(mapperProvider.get(), trackEventProvider.get());
  }

  public static TrackLifestyleChangesUseCaseImpl_Factory create(
      javax.inject.Provider<Mapper<LifestyleCategoryType, String>> mapperProvider,
      javax.inject.Provider<TrackEventUseCase> trackEventProvider) {
    // Each of the two javax.inject providers is adapted separately before reaching the
    // constructor; the argument order must match the constructor's mapper-then-tracker order.
    return new TrackLifestyleChangesUseCaseImpl_Factory(Providers.asDaggerProvider(mapperProvider), Providers.asDaggerProvider(trackEventProvider));
  }

  public static TrackLifestyleChangesUseCaseImpl newInstance(
      Mapper<LifestyleCategoryType, String> mapper, TrackEventUseCase trackEventUseCase) {
    return new TrackLifestyleChangesUseCaseImpl(mapper, trackEventUseCase);
  }

  public static TrackLifestyleChangesUseCaseImpl_Factory create(
      Provider<Mapper<LifestyleCategoryType, String>> mapperProvider,
      Provider<TrackEventUseCase> trackEventProvider) {
    return new TrackLifestyleChangesUseCaseImpl_Factory(mapperProvider, trackEventProvider);
  }
}
