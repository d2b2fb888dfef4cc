/*
 * Builds LoadCompatibilityCheckDataUseCaseImpl objects for Dagger from two injected providers, a
 * CompatibilityCheckRepository and a PaletteProvider. The factory stores the providers when it is
 * constructed and reads them only in get(), so each dependency is resolved when an instance is
 * requested rather than when the factory is built. The static create overloads accept either
 * javax.inject or dagger.internal providers. newInstance skips providers entirely for callers that
 * already hold the dependencies.
 */
package de.bravivan.compatibilitycheck.domain.usecase;

import app.dispatch.PaletteProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import de.bravivan.compatibilitycheck.domain.CompatibilityCheckRepository;

public final class LoadCompatibilityCheckDataUseCaseImpl_Factory implements Factory<LoadCompatibilityCheckDataUseCaseImpl> {
  private final Provider<CompatibilityCheckRepository> repositoryProvider;

  private final Provider<PaletteProvider> dispatcherProvider;

  public LoadCompatibilityCheckDataUseCaseImpl_Factory(
      Provider<CompatibilityCheckRepository> repositoryProvider,
      Provider<PaletteProvider> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoadCompatibilityCheckDataUseCaseImpl get() {
    // Every call constructs a new use case. Whether the repository and dispatcher are shared
    // between instances depends on the scoping of the providers passed in.
    return new LoadCompatibilityCheckDataUseCaseImpl(
        repositoryProvider.get(), dispatcherProvider.get());
  }

  public static LoadCompatibilityCheckDataUseCaseImpl_Factory create(
      javax.inject.Provider<CompatibilityCheckRepository> repositoryProvider,
      javax.inject.Provider<PaletteProvider> dispatcherProvider) {
    return new LoadCompatibilityCheckDataUseCaseImpl_Factory(
        Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static LoadCompatibilityCheckDataUseCaseImpl_Factory create(
      Provider<CompatibilityCheckRepository> repositoryProvider,
      Provider<PaletteProvider> dispatcherProvider) {
    return new LoadCompatibilityCheckDataUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static LoadCompatibilityCheckDataUseCaseImpl newInstance(
      CompatibilityCheckRepository repository, PaletteProvider dispatcher) {
    return new LoadCompatibilityCheckDataUseCaseImpl(repository, dispatcher);
  }
}
