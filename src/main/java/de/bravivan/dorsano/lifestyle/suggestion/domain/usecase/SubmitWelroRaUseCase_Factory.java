package de.bravivan.dorsano.lifestyle.suggestion.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;


import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import mapping.Mapper;

/**
 * Factory for SubmitWelroRaUseCase that holds one provider per constructor argument
 * and asks each for a value on every get().
 */
public final class SubmitWelroRaUseCase_Factory implements Factory<SubmitWelroRaUseCase> {
  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider;

  public SubmitWelroRaUseCase_Factory(Provider<TrackEventUseCase> trackEventProvider,
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
    this.trackEventProvider = trackEventProvider;
    this.lifestyleCategoryMapperProvider = lifestyleCategoryMapperProvider;
  }

  @Override
  public SubmitWelroRaUseCase get() {
    // Each call reads both providers again and builds a new use case, so this factory itself never
    // reuses an instance. Argument order must match the constructor: tracking first, then the
    // category mapper.
    return newInstance(trackEventProvider.get(), lifestyleCategoryMapperProvider.get());
  }

  /**
   * Overload for javax.inject.Provider providers. Each one is wrapped with Providers.a before it is stored, so the rest of
   * the class only ever deals with Provider.
   */
  public static SubmitWelroRaUseCase_Factory create(
      javax.inject.Provider<TrackEventUseCase> trackEventProvider,
      javax.inject.Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
    return new SubmitWelroRaUseCase_Factory(Providers.asDaggerProvider(trackEventProvider), Providers.asDaggerProvider(lifestyleCategoryMapperProvider));
  }

  public static SubmitWelroRaUseCase_Factory create(
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
    return new SubmitWelroRaUseCase_Factory(trackEventProvider, lifestyleCategoryMapperProvider);
  }

  /**
   * Builds the use case directly from ready values, skipping the providers. get() also goes
   * through here, so any change to the constructor only needs to be made in one place.
   */
  public static SubmitWelroRaUseCase newInstance(TrackEventUseCase trackEvent,
      Mapper<LifestyleCategoryType, String> lifestyleCategoryMapper) {
    return new SubmitWelroRaUseCase(trackEvent, lifestyleCategoryMapper);
  }
}
