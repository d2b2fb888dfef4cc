/*
 * Supplies IsSyvaLioEnabledUseCaseImpl to Dagger by wrapping one IsFeatureEnabledUseCase provider.
 * get() resolves the provider and passes the value to newInstance. The create overloads accept
 * either javax.inject or Dagger providers.
 */
package de.bravivan.syvalio.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase;

public final class IsSyvaLioEnabledUseCaseImpl_Factory implements Factory<IsSyvaLioEnabledUseCaseImpl> {
  private final Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider;

  public IsSyvaLioEnabledUseCaseImpl_Factory(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    this.isFeatureEnabledProvider = isFeatureEnabledProvider;
  }

  @Override
  public IsSyvaLioEnabledUseCaseImpl get() {
    // The provider is resolved per call, and this factory caches nothing.
    return newInstance(isFeatureEnabledProvider.get());
  }

  public static IsSyvaLioEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    // The javax.inject provider is adapted so the constructor only ever sees Dagger's Provider
    // type.
    return new IsSyvaLioEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(isFeatureEnabledProvider));
  }

  public static IsSyvaLioEnabledUseCaseImpl_Factory create(
      Provider<IsFeatureEnabledUseCase> isFeatureEnabledProvider) {
    return new IsSyvaLioEnabledUseCaseImpl_Factory(isFeatureEnabledProvider);
  }

  public static IsSyvaLioEnabledUseCaseImpl newInstance(
      IsFeatureEnabledUseCase isFeatureEnabledUseCase) {
    return new IsSyvaLioEnabledUseCaseImpl(isFeatureEnabledUseCase);
  }
}
