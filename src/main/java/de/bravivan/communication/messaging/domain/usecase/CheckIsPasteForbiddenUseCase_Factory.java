/*
 * Builds CheckIsPasteForbiddenUseCase objects from three providers kept in final fields: the
 * word-diff counter, the feature-enabled check and the tracking service. The constructor and
 * create() only store these providers, so nothing is resolved at that point. get() pulls one value
 * from each provider in that fixed order and hands them to newInstance, which calls the use case
 * constructor.
 */
package de.bravivan.communication.messaging.domain.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

import app.tracking2.TrackingService;

public final class CheckIsPasteForbiddenUseCase_Factory implements Factory<CheckIsPasteForbiddenUseCase> {
  private final Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider;

  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public CheckIsPasteForbiddenUseCase_Factory(
      Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.countWordsDiffUseCaseProvider = countWordsDiffUseCaseProvider;
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Every call asks each provider again and constructs a new use case, so this factory caches
   * nothing. Whether the dependencies are shared between use cases depends only on what the
   * providers return.
   */
  @Override
  public CheckIsPasteForbiddenUseCase get() {
    return newInstance(countWordsDiffUseCaseProvider.get(), isFeatureEnabledProvider.get(), trackingServiceProvider.get());
  }

  public static CheckIsPasteForbiddenUseCase_Factory create(
      Provider<CountWordsDiffUseCase> countWordsDiffUseCaseProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new CheckIsPasteForbiddenUseCase_Factory(countWordsDiffUseCaseProvider, isFeatureEnabledProvider, trackingServiceProvider);
  }

  /**
   * Static, so code that already holds the three dependencies can build the use case without a
   * factory. It passes them to the constructor in the same order they are declared here.
   */
  public static CheckIsPasteForbiddenUseCase newInstance(CountWordsDiffUseCase countWordsDiffUseCase,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase, TrackingService trackingService) {
    return new CheckIsPasteForbiddenUseCase(countWordsDiffUseCase, isFeatureEnabledUseCase, trackingService);
  }
}
