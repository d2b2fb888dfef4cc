/*
 * Builds IsValleZoEnabledUseCaseImpl objects for Dagger around an IsFeatureEnabledUseCase obtained
 * from the stored provider. get() resolves the toggle use case on every call and passes it to
 * newInstance, so every instance it returns wraps whatever the provider yields at that moment.
 */
package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

/**
 * Dagger factory for IsValleZoEnabledUseCaseImpl; it depends only on the generic
 * feature toggle check, not on the featured-profile repository.
 */
public final class IsValleZoEnabledUseCaseImpl_Factory implements Factory<IsValleZoEnabledUseCaseImpl> {
  /**
   * Holds the source of the toggle check, which becomes the use case's only constructor argument.
   */
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  public IsValleZoEnabledUseCaseImpl_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  @Override
  public IsValleZoEnabledUseCaseImpl get() {
    // Nothing is cached, so each call produces a new use case.
    return newInstance(isFeatureEnabledProvider.get());
  }

  public static IsValleZoEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    // Wraps the javax.inject provider so both create overloads produce the same factory type.
    return new IsValleZoEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(isFeatureEnabledProvider));
  }

  public static IsValleZoEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    return new IsValleZoEnabledUseCaseImpl_Factory(isFeatureEnabledProvider);
  }

  /**
   * Static, letting callers build the use case from a toggle check they already have.
   */
  public static IsValleZoEnabledUseCaseImpl newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsValleZoEnabledUseCaseImpl(isFeatureEnabledUseCase);
  }
}
