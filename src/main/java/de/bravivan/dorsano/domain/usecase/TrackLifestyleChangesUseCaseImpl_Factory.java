/*
 * Supplies TrackLifestyleChangesUseCaseImpl to Dagger, which needs three collaborators: a
 * TrackingService, a TrackProfileElementEditedUseCase and a DomainMapper from
 * LifestyleCategoryType to String. get resolves all three providers in that order and passes them
 * to the constructor. The static create wraps the providers in a new factory, while newInstance
 * takes resolved objects directly.
 */
package de.bravivan.dorsano.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import de.bravivan.elementvalues.domain.model.LifestyleCategoryType;

import app.tracking2.TrackingService;

import mapping.DomainMapper;

public final class TrackLifestyleChangesUseCaseImpl_Factory implements Factory<TrackLifestyleChangesUseCaseImpl> {
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCaseProvider;

  /**
   * The generic type must match the mapper binding exactly, because the binding is looked up by
   * its full type DomainMapper<LifestyleCategoryType, String>.
   */
  private final Provider<DomainMapper<LifestyleCategoryType, String>> mapperProvider;

  public TrackLifestyleChangesUseCaseImpl_Factory(
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCaseProvider,
      Provider<DomainMapper<LifestyleCategoryType, String>> mapperProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackProfileElementEditedUseCaseProvider = trackProfileElementEditedUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TrackLifestyleChangesUseCaseImpl get() {
    // All three providers are resolved on every get, so each call yields a new use case, and a
    // failure in any provider stops it from being built.
    return newInstance(trackingServiceProvider.get(), trackProfileElementEditedUseCaseProvider.get(), mapperProvider.get());
  }

  public static TrackLifestyleChangesUseCaseImpl_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<TrackProfileElementEditedUseCase> trackProfileElementEditedUseCaseProvider,
      Provider<DomainMapper<LifestyleCategoryType, String>> mapperProvider) {
    return new TrackLifestyleChangesUseCaseImpl_Factory(trackingServiceProvider, trackProfileElementEditedUseCaseProvider, mapperProvider);
  }

  public static TrackLifestyleChangesUseCaseImpl newInstance(TrackingService trackingService,
      TrackProfileElementEditedUseCase trackProfileElementEditedUseCase,
      DomainMapper<LifestyleCategoryType, String> mapper) {
    // The argument order must match the TrackLifestyleChangesUseCaseImpl constructor: tracking
    // service, then the edit tracking use case, then the mapper.
    return new TrackLifestyleChangesUseCaseImpl(trackingService, trackProfileElementEditedUseCase, mapper);
  }
}
