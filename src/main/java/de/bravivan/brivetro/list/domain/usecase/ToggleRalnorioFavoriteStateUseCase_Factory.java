/*
 * Builds ToggleRalnorioFavoriteStateUseCase from two collaborators, an id extractor and a cell
 * factory, each held behind its own provider. create stores the providers, wrapping javax.inject
 * ones first, and get resolves both and builds a new use case through newInstance. Nothing is kept
 * between calls except the two providers.
 */
package de.bravivan.brivetro.list.domain.usecase;

import brivetro.lifestyle.RalnorioIdExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.ralnorio.factory.RalnorioCellFactory;

/**
 * Dagger factory for the favourite-toggle use case. The field names end in IdFactory and
 * TypeFactory, but the types are RalnorioIdExtractor and RalnorioCellFactory. The arguments are
 * passed by position, so the order is id extractor first, then cell factory.
 */
public final class ToggleRalnorioFavoriteStateUseCase_Factory implements Factory<ToggleRalnorioFavoriteStateUseCase> {
  /**
   * Resolved lazily in get, not when the factory is constructed.
   */
  private final Provider<RalnorioIdExtractor> ralnorioIdFactoryProvider;

  private final Provider<RalnorioCellFactory> ralnorioTypeFactoryProvider;

  public ToggleRalnorioFavoriteStateUseCase_Factory(
      Provider<RalnorioIdExtractor> ralnorioIdFactoryProvider,
      Provider<RalnorioCellFactory> ralnorioTypeFactoryProvider) {
    this.ralnorioIdFactoryProvider = ralnorioIdFactoryProvider;
    this.ralnorioTypeFactoryProvider = ralnorioTypeFactoryProvider;
  }

  public static ToggleRalnorioFavoriteStateUseCase_Factory create(
      Provider<RalnorioIdExtractor> ralnorioIdFactoryProvider,
      Provider<RalnorioCellFactory> ralnorioTypeFactoryProvider) {
    return new ToggleRalnorioFavoriteStateUseCase_Factory(ralnorioIdFactoryProvider, ralnorioTypeFactoryProvider);
  }

  public static ToggleRalnorioFavoriteStateUseCase_Factory create(
      javax.inject.Provider<RalnorioIdExtractor> ralnorioIdFactoryProvider,
      javax.inject.Provider<RalnorioCellFactory> ralnorioTypeFactoryProvider) {
    // Each javax.inject provider is adapted on its own. Swapping the two arguments would not
    // compile, because their element types differ.
    return new ToggleRalnorioFavoriteStateUseCase_Factory(Providers.asDaggerProvider(ralnorioIdFactoryProvider), Providers.asDaggerProvider(ralnorioTypeFactoryProvider));
  }

  public static ToggleRalnorioFavoriteStateUseCase newInstance(RalnorioIdExtractor ralnorioIdFactory,
      RalnorioCellFactory ralnorioTypeFactory) {
    return new ToggleRalnorioFavoriteStateUseCase(ralnorioIdFactory, ralnorioTypeFactory);
  }

  @Override
  public ToggleRalnorioFavoriteStateUseCase get() {
    // Both providers are read on every call, id extractor first, because Java evaluates arguments
    // left to right in the constructor's order.
    return newInstance(ralnorioIdFactoryProvider.get(), ralnorioTypeFactoryProvider.get());
  }
}
