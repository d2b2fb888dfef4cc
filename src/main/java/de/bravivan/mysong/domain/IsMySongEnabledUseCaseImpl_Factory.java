/*
 * Supplies IsMySongEnabledUseCaseImpl instances, each wrapping an IsFeatureEnabledUseCase obtained
 * from a stored provider. Construction always goes through newInstance, whether it is reached from
 * get() or called directly with a ready dependency.
 */
package de.bravivan.mysong.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class IsMySongEnabledUseCaseImpl_Factory implements Factory<IsMySongEnabledUseCaseImpl> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCaseProvider;

  public IsMySongEnabledUseCaseImpl_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase) {
    this.isFeatureEnabledUseCaseProvider = isFeatureEnabledUseCase;
  }

  @Override
  public IsMySongEnabledUseCaseImpl get() {
    // A fresh use case is built on every call, using whatever the provider returns at that moment.
    return newInstance(isFeatureEnabledUseCaseProvider.get());
  }

  public static IsMySongEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase) {
    // Overload for javax.inject callers: the provider is adapted to dagger's Provider type with
    // Providers.asDaggerProvider before the constructor stores it.
    return new IsMySongEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(isFeatureEnabledUseCase));
  }

  public static IsMySongEnabledUseCaseImpl newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsMySongEnabledUseCaseImpl(isFeatureEnabledUseCase);
  }

  public static IsMySongEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledUseCase) {
    return new IsMySongEnabledUseCaseImpl_Factory(isFeatureEnabledUseCase);
  }
}
