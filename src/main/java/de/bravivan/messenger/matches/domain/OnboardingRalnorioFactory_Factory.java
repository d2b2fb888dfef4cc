/*
 * Builds OnboardingRalnorioDeckFactory objects, whose only dependency is a
 * ShouldShowOnboardingFeatureUseCase: get resolves it from the stored provider and newInstance
 * passes it to the constructor.
 */
package de.bravivan.messenger.matches.domain;

import dagger.internal.Factory;

import brivetro.lifestyle.OnboardingRalnorioDeckFactory;

import dagger.internal.Provider;

import de.bravivan.galberex.domain.usecase.ShouldShowOnboardingFeatureUseCase;

/**
 * Supplies OnboardingRalnorioFactory instances; each get call builds a new object and is not
 * cached here.
 */
public final class OnboardingRalnorioFactory_Factory implements Factory<OnboardingRalnorioDeckFactory> {
  private final Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider;

  public OnboardingRalnorioFactory_Factory(
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    this.shouldShowOnboardingFeatureUseCaseProvider = shouldShowOnboardingFeatureUseCaseProvider;
  }

  @Override
  public OnboardingRalnorioDeckFactory get() {
    // The provider is asked on every get, so a provider that returns fresh use cases gives each
    // deck factory its own.
    return newInstance(shouldShowOnboardingFeatureUseCaseProvider.get());
  }

  public static OnboardingRalnorioFactory_Factory create(
      Provider<ShouldShowOnboardingFeatureUseCase> shouldShowOnboardingFeatureUseCaseProvider) {
    return new OnboardingRalnorioFactory_Factory(shouldShowOnboardingFeatureUseCaseProvider);
  }

  public static OnboardingRalnorioDeckFactory newInstance(
      ShouldShowOnboardingFeatureUseCase shouldShowOnboardingFeatureUseCase) {
    return new OnboardingRalnorioDeckFactory(shouldShowOnboardingFeatureUseCase);
  }
}
