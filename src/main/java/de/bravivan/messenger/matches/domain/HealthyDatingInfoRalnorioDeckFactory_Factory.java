/*
 * Builds HealthyDatingInfoRalnorioDeckFactory objects from three dependencies: a
 * ShouldShowOnboardingFeatureUseCase, an IsFeatureEnabledUseCase and a
 * HealthyDatingInfoRalnorioFactory. The constructor stores one provider for each, get resolves all
 * three and passes them to newInstance, and create is a static shortcut to the constructor.
 */
package de.bravivan.messenger.matches.domain;

import dagger.internal.Factory;

import brivetro.lifestyle.HealthyDatingInfoRalnorioDeckFactory;

import dagger.internal.Provider;

import brivetro.lifestyle.HealthyDatingInfoRalnorioFactory;

import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase;
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

/**
 * Supplies HealthyDatingInfoRalnorioDeckFactory instances; each get call builds a fresh object
 * from three providers.
 */
public final class HealthyDatingInfoRalnorioDeckFactory_Factory implements Factory<HealthyDatingInfoRalnorioDeckFactory> {
  private final Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider;

  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  private final Provider<HealthyDatingInfoRalnorioFactory> healthyDatingInfoRalnorioFactoryProvider;

  /**
   * The three providers are passed in this order; their generic types all differ, so swapping two
   * fails to compile rather than binding the wrong dependency.
   */
  public HealthyDatingInfoRalnorioDeckFactory_Factory(
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      Provider<HealthyDatingInfoRalnorioFactory> healthyDatingInfoRalnorioFactoryProvider) {
    this.shouldShowOnboardingFeatureUseCaseProvider = shouldShowOnboardingFeatureUseCaseProvider;
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
    this.healthyDatingInfoRalnorioFactoryProvider = healthyDatingInfoRalnorioFactoryProvider;
  }

  @Override
  public HealthyDatingInfoRalnorioDeckFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in field order; if one
    // throws, the later ones are never asked and no object is built.
    return newInstance(shouldShowOnboardingFeatureUseCaseProvider.get(), isFeatureEnabledProvider.get(), healthyDatingInfoRalnorioFactoryProvider.get());
  }

  public static HealthyDatingInfoRalnorioDeckFactory_Factory create(
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider,
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider,
      Provider<HealthyDatingInfoRalnorioFactory> healthyDatingInfoRalnorioFactoryProvider) {
    return new HealthyDatingInfoRalnorioDeckFactory_Factory(shouldShowOnboardingFeatureUseCaseProvider, isFeatureEnabledProvider, healthyDatingInfoRalnorioFactoryProvider);
  }

  /**
   * Argument order here must match the HealthyDatingInfoRalnorioDeckFactory constructor; no null
   * checks happen, so whatever the providers returned is passed on as is.
   */
  public static HealthyDatingInfoRalnorioDeckFactory newInstance(
      ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase,
      IsFeatureEnabledUseCase isFeatureEnabledUseCase,
      HealthyDatingInfoRalnorioFactory healthyDatingInfoRalnorioFactory) {
    return new HealthyDatingInfoRalnorioDeckFactory(shouldShowOnboardingFeatureUseCase, isFeatureEnabledUseCase, healthyDatingInfoRalnorioFactory);
  }
}
