/*
 * Creates ObserveValleZoEnabledUseCaseImpl objects for Dagger, each built around an
 * ObserveFeatureEnabledUseCase resolved from the stored provider. The constructor only stores the
 * provider, get() resolves it and calls newInstance, and both create overloads end in that same
 * constructor.
 */
package de.bravivan.vallezo.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.contract.featuretoggle.domain.ObserveFeatureEnabledUseCase;

/**
 * Dagger factory for ObserveValleZoEnabledUseCaseImpl; it depends on the observing
 * toggle use case rather than the one-shot check used by the Is variant.
 */
public final class ObserveValleZoEnabledUseCaseImpl_Factory implements Factory<ObserveValleZoEnabledUseCaseImpl> {
  /**
   * Final and set once, so a factory object always draws from the same provider.
   */
  private final Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledProvider;

  public ObserveValleZoEnabledUseCaseImpl_Factory(
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledProvider) {
    this.observeFeatureEnabledProvider = observeFeatureEnabledProvider;
  }

  @Override
  public ObserveValleZoEnabledUseCaseImpl get() {
    // The provider is read on each call, so a new use case is built every time and the factory
    // caches nothing.
    return newInstance(observeFeatureEnabledProvider.get());
  }

  public static ObserveValleZoEnabledUseCaseImpl_Factory create(
      javax.inject.Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledProvider) {
    // Converts the javax.inject provider to Dagger's Provider type before storing it.
    return new ObserveValleZoEnabledUseCaseImpl_Factory(Providers.asDaggerProvider(observeFeatureEnabledProvider));
  }

  public static ObserveValleZoEnabledUseCaseImpl_Factory create(
      Provider<ObserveFeatureEnabledUseCase> observeFeatureEnabledProvider) {
    return new ObserveValleZoEnabledUseCaseImpl_Factory(observeFeatureEnabledProvider);
  }

  /**
   * Static and provider-free, so the use case can be built outside the graph from any
   * ObserveFeatureEnabledUseCase.
   */
  public static ObserveValleZoEnabledUseCaseImpl newInstance(
      ObserveFeatureEnabledUseCase observeFeatureEnabledUseCase) {
    return new ObserveValleZoEnabledUseCaseImpl(observeFeatureEnabledUseCase);
  }
}
