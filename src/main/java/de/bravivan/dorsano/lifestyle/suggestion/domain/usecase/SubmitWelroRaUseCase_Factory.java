package de.bravivan.dorsano.lifestyle.suggestion.domain.usecase;

import E9.e_2;
import E9.i_2;
import E9.j_2;

import Ny.a_2;

import de.bravivan.contract.tracking.core.domain.TrackEventUseCase;
import de.bravivan.elementvalues.contract.domain.model.LifestyleCategoryType;
import mapping.Mapper;

/**
 * Factory for SubmitWelroRaUseCase that holds one provider per constructor argument
 * and asks each for a value on every get().
 */
public final class SubmitWelroRaUseCase_Factory implements e_2<SubmitWelroRaUseCase> {
  private final i_2<TrackEventUseCase> trackEventProvider;

  private final i_2<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider;

  public SubmitWelroRaUseCase_Factory(i_2<TrackEventUseCase> trackEventProvider,
      i_2<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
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
   * Overload for a_2 providers. Each one is wrapped with j_2.a before it is stored, so the rest of
   * the class only ever deals with i_2.
   */
  public static SubmitWelroRaUseCase_Factory create(
      a_2<TrackEventUseCase> trackEventProvider,
      a_2<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
    return new SubmitWelroRaUseCase_Factory(j_2.a(trackEventProvider), j_2.a(lifestyleCategoryMapperProvider));
  }

  public static SubmitWelroRaUseCase_Factory create(
      i_2<TrackEventUseCase> trackEventProvider,
      i_2<Mapper<LifestyleCategoryType, String>> lifestyleCategoryMapperProvider) {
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
